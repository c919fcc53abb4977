/*
 * Loads a member's profile and exposes it to the UI as a stream of ProfileState values.
 * loadProfile checks memberId, then collects the use case's Outcome flow on the IO dispatcher and
 * maps each emission into mutableState, which uiState exposes read-only. Exceptions thrown while
 * collecting go to a handler that publishes an error state instead. memberId must be set before
 * loadProfile is called.
 */
package com.quararo.melbebex.presentation.ui.myprofile

import androidx.lifecycle.viewModelScope
import com.teldadex.common.ui.base.BaseViewModel
import app.analytics.AnalyticsUtil
import app.analytics.DispatcherProvider
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.melbebex.model.GetMemberProfileUiModel
import profile.ProfileTab
import app.result.Outcome
import timber.log.Timber
import usecase.GetMemberProfileUseCase

class MelbeBexMyProfileViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val getMemberProfileUseCase: GetMemberProfileUseCase
) : BaseViewModel() {

    /**
     * Holds the single current state, which starts as None; every path in loadProfile writes it
     * through update.
     */
    private val mutableState: MutableStateFlow<ProfileState> =
        MutableStateFlow(ProfileState.None)
    val uiState = mutableState.asStateFlow()
    lateinit var navigator: AnalyticsUtil
    var profileJob: ProfileTab? = null
    var memberId: String = "";

    fun loadProfile() {
        // Catches exceptions that escape the IO collection below, logs them, and reports any of
        // them as a NO_CONNECTION error, whatever the real cause.
        val exceptionHandler: CoroutineExceptionHandler =
            CoroutineExceptionHandler { context, throwable ->
                Timber.d(throwable)
                val outcome: Outcome<GetMemberProfileUiModel> = Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
                // Publishes the failure in the context of the failed coroutine, minus its job
                viewModelScope.launch(context.minusKey(Job)) {
                    when (outcome) {
                        is Outcome.SuccessOutcome -> {
                            val data = outcome.data
                            if (data != null) {
                                mutableState.update { ProfileState.Success(data) }
                            } else {
                                mutableState.update { ProfileState.Error(outcome.exception) }
                            }
                        }
                        is Outcome.ErrorOutcome -> {
                            mutableState.update { ProfileState.Error(outcome.exception) }
                        }
                        is Outcome.LoadingOutcome -> {
                            mutableState.update { ProfileState.Loading }
                        }
                    }
                }
            }
        // A blank id, such as an empty or all-space string, skips the use case and reports
        // NOT_DEFINED at once.
        if(memberId.isNotBlank()){
            val response: Flow<Outcome<GetMemberProfileUiModel>> = getMemberProfileUseCase(memberId)
            // Collection runs on the IO dispatcher, and failures are routed to the handler above
            // rather than to default uncaught-exception handling.
            viewModelScope.launch(dispatcherProvider.io + exceptionHandler) {
                response.collect { outcome ->
                    when (outcome) {
                        is Outcome.SuccessOutcome -> {
                            val data = outcome.data
                            // A success with null data is shown as an error, passing along
                            // whatever exception the outcome holds.
                            if (data != null) {
                                mutableState.update { ProfileState.Success(data) }
                            } else {
                                mutableState.update { ProfileState.Error(outcome.exception) }
                            }
                        }
                        is Outcome.ErrorOutcome -> {
                            mutableState.update { ProfileState.Error(outcome.exception) }
                        }
                        is Outcome.LoadingOutcome -> {
                            // Each emission replaces the previous state, so the UI shows Loading
                            // until a later success or error arrives.
                            mutableState.update { ProfileState.Loading }
                        }
                    }
                }
            }

        }else{
            mutableState.update { ProfileState.Error(ErrorInfo(ErrorType.NOT_DEFINED)) }
        }

    }
}
