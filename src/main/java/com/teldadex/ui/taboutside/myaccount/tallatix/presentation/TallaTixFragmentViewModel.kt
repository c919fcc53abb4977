/*
 * Loads the active recommend-a-friend campaign and the share info through two use-case flows and
 * publishes each result as LiveData for the fragment. Each load collects its flow on the IO
 * dispatcher and maps Loading to a LOADING state. A success or any failure becomes a posted model
 * followed by COMPLETE, with errors carried in the model's errorStatus and errorMessage.
 * Exceptions thrown while collecting become a NO_CONNECTION error model through a coroutine
 * exception handler.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.auth.biometric.MemberSession
import app.base.viewmodel.LoadingState
import app.common.error.ErrorModel2
import app.common.error.ErrorType
import app.result.Resource
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.RecommendFriendActiveCampaignUiModel
import com.teldadex.ui.taboutside.myaccount.tallatix.domain.model.RecommendFriendShareUiModel
import usecase.GetRecommendFriendActiveCampaignUseCase
import usecase.GetRecommendFriendShareInfoUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class TallaTixFragmentViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val getRecommendFriendActiveCampaignUseCase: GetRecommendFriendActiveCampaignUseCase,
    private val getRecommendFriendShareInfoUseCase: GetRecommendFriendShareInfoUseCase,
    val memberManager: MemberSession,
    private val appSpecsUtil: AppSpecRepository,

    ) : BaseViewModel() {

    private val activeCampaignLiveData = MutableLiveData<RecommendFriendActiveCampaignUiModel>()
    val activeCampaignState: LiveData<RecommendFriendActiveCampaignUiModel> = activeCampaignLiveData

    private val shareInfoLiveData = MutableLiveData<RecommendFriendShareUiModel?>()
    val shareInfoState: LiveData<RecommendFriendShareUiModel?> = shareInfoLiveData

    /**
     * A plain flag that this view model only stores; isInitialLoad reads and writes the same
     * value.
     */
    var initialLoad = true

    // The names the fragment reads: the two results, the expand flag, and the loading state that
    // updateState publishes through sessionExpiredEvent.
    val activeCampaign: LiveData<RecommendFriendActiveCampaignUiModel> get() = activeCampaignState
    val shareInfo: LiveData<RecommendFriendShareUiModel?> get() = shareInfoState
    var isInitialLoad: Boolean
        get() = initialLoad
        /**
         * Gives the setter the Java name setIsInitialLoad.
         */
        @JvmName("setIsInitialLoad")
        set(value) {
            initialLoad = value
        }
    val loadingState: LiveData<Any?> get() = sessionExpiredEvent

    fun clearShareInfo() {
        // This is a direct assignment, so it must run on the main thread. It drops the last share
        // result so that a new observer does not receive it again.
        shareInfoLiveData.value = null
    }

    fun loadActiveCampaign() {
        val flow = getRecommendFriendActiveCampaignUseCase.invoke()
        // Any exception during collection ends it and is reported as a single NO_CONNECTION error.
        // This includes a ClassCastException from the cast below.
        val cEH = CoroutineExceptionHandler { _, throwable ->
            Timber.d(throwable)
            val errors: List<ErrorModel2> = listOf(ErrorModel2(ErrorType.NO_CONNECTION))
            emitActiveCampaignError(Resource.Failure(null, errors).errors?.firstOrNull())
        }
        // Collection runs off the main thread, which is why results go out through postValue. Each
        // call starts a new, independent collection.
        viewModelScope.launch(dispatcherProvider.io + cEH) {
            flow.collect { resourceResult ->
                when (resourceResult) {
                    is Resource.Failure -> {
                        // A Failure with null or empty errors yields a model whose two error
                        // fields are both null.
                        emitActiveCampaignError(resourceResult.errors?.firstOrNull())
                    }
                    is Resource.Loading -> {
                        updateState(LoadingState.LOADING)
                    }
                    is Resource.Success -> {
                        // A Success with null data is reported as EMPTY_RESPONSE, so the observer
                        // still receives a model.
                        val model = resourceResult.data as RecommendFriendActiveCampaignUiModel?

                        if (model != null) {
                            activeCampaignLiveData.postValue(model)
                            updateState(LoadingState.COMPLETE)
                        } else {
                            emitActiveCampaignError(
                                ErrorModel2(type = ErrorType.EMPTY_RESPONSE)
                            )
                        }
                    }
                }
            }
        }
    }

    fun loadShareInfo(isQr: Boolean) {
        // isQr is only passed on to the use case; the rest of this method mirrors
        // loadActiveCampaign.
        val flow = getRecommendFriendShareInfoUseCase.invoke(isQr)
        val cEH = CoroutineExceptionHandler { _, throwable ->
            Timber.d(throwable)
            val errors: List<ErrorModel2> = listOf(ErrorModel2(ErrorType.NO_CONNECTION))
            emitShareInfoError(Resource.Failure(null, errors).errors?.firstOrNull())
        }
        viewModelScope.launch(dispatcherProvider.io + cEH) {
            flow.collect { resourceResult ->
                when (resourceResult) {
                    is Resource.Failure -> {
                        emitShareInfoError(resourceResult.errors?.firstOrNull())
                    }
                    is Resource.Loading -> {
                        updateState(LoadingState.LOADING)
                    }
                    is Resource.Success -> {
                        val model = resourceResult.data as RecommendFriendShareUiModel?

                        if (model != null) {
                            shareInfoLiveData.postValue(model)
                            updateState(LoadingState.COMPLETE)
                        } else {
                            emitShareInfoError(
                                ErrorModel2(type = ErrorType.EMPTY_RESPONSE)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun updateState (state: LoadingState){
        // postValue coalesces values: if LOADING and COMPLETE are both posted before the main
        // thread runs, observers may see only COMPLETE.
        sessionExpiredEvent.postValue(state)
    }

    /**
     * Errors go to the same LiveData as successes, so the observer tells them apart by
     * errorStatus. COMPLETE is posted so that the loading state ends either way.
     */
    private fun emitActiveCampaignError(error: ErrorModel2?) {
        val model = RecommendFriendActiveCampaignUiModel(
            errorStatus = error?.type,
            errorMessage = error?.message
        )
        activeCampaignLiveData.postValue(model)
        updateState(LoadingState.COMPLETE)
    }

    private fun emitShareInfoError(error: ErrorModel2?) {
        val model = RecommendFriendShareUiModel(
            errorStatus = error?.type,
            errorMessage = error?.message
        )
        shareInfoLiveData.postValue(model)
        updateState(LoadingState.COMPLETE)
    }
}
