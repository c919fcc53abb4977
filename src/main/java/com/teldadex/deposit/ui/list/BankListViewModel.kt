/*
 * Fetches the bank list via AmountService.fetchConfig into a BankListUiState StateFlow that also
 * holds error details and an isSorted flag. Loading progress goes separately to
 * sessionExpiredEvent: LOADING, then COMPLETE or ERROR.
 */
package com.teldadex.deposit.ui.list

import app.analytics.AnalyticsUtil
import androidx.lifecycle.viewModelScope
import app.bank.BankListUiState
import app.payment.channel.BankList
import com.teldadex.common.ui.base.BaseViewModel
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.error2.NetworkErrorType
import payments.AmountService
import app.result.Outcome
import timber.log.Timber
import app.base.viewmodel.LoadingState

class BankListViewModel @Inject constructor(
    private val depositRepository: AmountService,
    private val analyticsUtil: AnalyticsUtil,
) : BaseViewModel() {

    private val _state = MutableStateFlow(BankListUiState())

    val stateFlow: StateFlow<BankListUiState>
        get() = _state

    private fun setLoadState(loadingState: LoadingState) {
        sessionExpiredEvent.setValue(loadingState)
    }

    private fun handleRequestError(requestError: ErrorInfo?) {
        // A null error and NO_CONNECTION both map to GENERAL with no message; only unlisted types
        // keep their message. Either way loading ends as COMPLETE, not ERROR.
        requestError?.let {
            when (it.type) {
                ErrorType.NO_CONNECTION -> setError(NetworkErrorType.GENERAL)
                ErrorType.EMPTY_RESPONSE -> setError(NetworkErrorType.EMPTY_RESPONSE)
                else -> setError(NetworkErrorType.GENERAL, it.message)
            }
        } ?: run { setError(NetworkErrorType.GENERAL) }
        sessionExpiredEvent.setValue(LoadingState.COMPLETE)
    }

    private fun updateBanks(data: BankList) {
        _state.update { it.copy(bankListUiModel = data) }
        sessionExpiredEvent.setValue(LoadingState.COMPLETE)
    }

    /**
     * Omitting errorMessage clears any earlier message, since null is written too.
     */
    private fun setError(errorType: NetworkErrorType, errorMessage: String? = null) {
        _state.update { it.copy(errorType = errorType, errorMessage = errorMessage) }
    }

    fun loadBanks() {
        viewModelScope.launch {
            setLoadState(LoadingState.LOADING)
            try {
                // The async block is awaited at once, so the fetch runs sequentially within this
                // coroutine.
                val deferredBanks = async {
                    depositRepository.fetchConfig()
                }.await()

                when (deferredBanks) {
                    is Outcome.SuccessOutcome -> deferredBanks.data?.let {
                        updateBanks(
                            it as BankList
                        )
                    }
                    is Outcome.ErrorOutcome -> handleRequestError(deferredBanks.exception)
                    else -> handleRequestError(deferredBanks.exception)
                }
            } catch (e: Exception) {
                // Any thrown exception, including that cast failure, ends loading as ERROR without
                // touching errorType.
                setLoadState(LoadingState.ERROR)
                Timber.d(e)
            }
        }
    }

    fun trackEvent(action: String?, label: String?, item: String?) {
        // The last two analytics arguments are always null.
        analyticsUtil.logEvent(action, label, item, null, null)
    }


    fun toggleExpanded() {
        // Each call flips isSorted; nothing else in state changes.
        _state.update { it.copy(isSorted = !it.isSorted) }
    }
}
