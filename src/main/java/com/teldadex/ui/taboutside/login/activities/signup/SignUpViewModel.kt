/*
 * Loads the sign-up screen's list and reports progress through SignUpState values sent on events,
 * while the campaign banner lives in a separate TallaTixCampaignState. loadData fetches on the io
 * dispatcher and sends Loading, Success or Fail. observeBringFriendCampaign collects the campaign
 * flow. It builds each new state as a copy of the current one, so fields an update does not set
 * keep their earlier values. logout clears the cache when logout succeeds and otherwise sends the
 * error to logoutError.
 */
package com.teldadex.ui.taboutside.login.activities.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.events.KeyValuePairModel
import app.analytics.MelbeBexCacheRepository
import app.analytics.DispatcherProvider
import app.analytics.MemberInfoRepository
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.defaults.unboxOrFalse
import app.ext.setEventValue
import app.common.error.ErrorModel2
import app.ext.SharedViewModel
import app.member.state.MemberLogOutUiModel
import app.recommendfriend2.RecommendFriendActiveCampaignResponseUiModel
import app.result.Outcome
import com.teldadex.api.features.member.model.LogoutRequest
import com.teldadex.common.ui.base.BaseViewModel
import campaign.BringFriendCampaignUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import category.ErrorCategory
import deeplink.DeeplinkQueryRepository
import timber.log.Timber

class SignUpViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val getBringFriendActiveCampaignSignUpUseCase: BringFriendCampaignUseCase,
    val memberInfoRepository: MemberInfoRepository,
    private val deeplinkQueryRepository: DeeplinkQueryRepository,
    private val melbeBexCacheRepository: MelbeBexCacheRepository
) : BaseViewModel() {

    /**
     * Only this class writes the campaign state, and all writes use postValue, so they may come
     * from the io dispatcher; observers get the read-only state below.
     */
    private val mutableState = MutableLiveData<TallaTixCampaignState>()
    val state: LiveData<TallaTixCampaignState> = mutableState
    val events = SharedViewModel<SignUpState>()

    var keyValuePairModel: KeyValuePairModel? = null
    /**
     * Filled by loadData and kept, so a caller that passed showImmediately = false can read the
     * list here later.
     */
    var friends: List<KeyValuePairModel?>? = null

    // A failed logout's error, observed by the sign-up screen.
    val logoutError = SharedViewModel<ErrorModel2>()

    val loadingState get() = betList

    /**
     * Before the first post this falls back to a default state (inactive, no images, no error), so
     * copy() always has a base.
     */
    private val currentState: TallaTixCampaignState
        get() = state.value ?: TallaTixCampaignState()

    /**
     * Marks the campaign inactive and records the mapped category with the message; images are
     * kept because the state is copied. A type that maps to NOT_DEFINED goes to handleUnknownError
     * instead.
     */
    private fun handleError(errorResponse: ErrorInfo?) {
        val state = currentState
        val errorCategory = ErrorCategory.from(errorResponse?.type)
        val errorMessage = errorResponse?.message
        if (errorCategory == ErrorCategory.NOT_DEFINED) {
            handleUnknownError(errorResponse)
        } else {
            mutableState.postValue(
                state.copy(
                    isTallaTixCampaignActive = false,
                    error = Pair(errorCategory, errorMessage)
                )
            )
        }
    }

    /**
     * Replaces the images and clears any earlier error, so a success that follows a failure
     * removes the old error from the state.
     */
    private fun handleRecommendResult(response: RecommendFriendActiveCampaignResponseUiModel) {
        val state = currentState
        mutableState.postValue(
            state.copy(
                isTallaTixCampaignActive = response.isActive.unboxOrFalse(),
                images = response.images,
                error = null
            )
        )
    }

    private fun handleUnknownError(errorResponse: ErrorInfo?) {
        val state = currentState
        mutableState.postValue(
            state.copy(
                isTallaTixCampaignActive = false,
                error = Pair(ErrorCategory.NOT_DEFINED, errorResponse?.message)
            )
        )
    }

    private fun handleOutcome(outcome: Outcome<*>?) {
        when (outcome) {
            is Outcome.SuccessOutcome -> (outcome.data as RecommendFriendActiveCampaignResponseUiModel?)?.let { handleRecommendResult(it) }
            is Outcome.LoadingOutcome -> Unit
            is Outcome.ErrorOutcome -> handleError(outcome.exception)
            null -> Unit
        }
    }

    private fun handleState(state: MemberLogOutUiModel?) {
        // Only an explicit false with an error model sends a logoutError event; a null model or a
        // null flag does nothing.
        when (state?.loggedOut) {
            true -> melbeBexCacheRepository.clearCache()
            false -> state?.errorModel?.let { logoutError.setEventValue(it) }
            null -> Unit
        }
    }

    /**
     * Loading(true) is sent only when showLoading is true, and no Loading(false) ever follows. Any
     * exception from the fetch ends in a single Fail event.
     */
    fun loadData(showLoading: Boolean, showImmediately: Boolean) {
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                if (showLoading) {
                    events.setEventValue(
                        SignUpState.Loading(true)
                    )
                }

                friends = memberInfoRepository.getProfessions()

                if (showImmediately) {
                    events.setEventValue(
                        SignUpState.Success(friends)
                    )
                }

            } catch (e: Exception) {
                events.setEventValue(
                    SignUpState.Fail
                )
            }
        }
    }

    fun observeBringFriendCampaign() {
        // Every call starts another collector on the same scope, so calling this twice handles
        // each emission twice.
        getBringFriendActiveCampaignSignUpUseCase.execute()
            .also { flow ->
                viewModelScope.launch(
                    dispatcherProvider.io + CoroutineExceptionHandler { context, throwable ->
                        Timber.d(throwable)
                        // A failure while collecting is reported as a lost connection
                        val errorOutcome = Outcome.ErrorOutcome<RecommendFriendActiveCampaignResponseUiModel?>(
                            null,
                            ErrorInfo(ErrorType.NO_CONNECTION)
                        )
                        // The failed coroutine's Job is removed from the context so the new
                        // coroutine is parented to viewModelScope and is not cancelled with the
                        // failed one. The io dispatcher and the handler are kept.
                        viewModelScope.launch(context.minusKey(Job)) { handleOutcome(errorOutcome) }
                    }
                ) {
                    flow.collect { handleOutcome(it) }
                }
            }
    }

    fun logout(logoutRequest: LogoutRequest) {
        launchJob {
            catchErrors { memberInfoRepository.logout(logoutRequest) }
                .collect {
                    // Each emission of the logout flow is handed to handleState as a nullable
                    // MemberLogOutUiModel.
                    handleState(it as MemberLogOutUiModel?)
                }
        }
    }

    fun clearDeeplinkQuery() {
        deeplinkQueryRepository.clear()
    }
}
