/*
 * Loads one payment channel's detail and publishes the result as a PaymentChannelState stream,
 * which starts as Empty. loadDetail reads the corporation and payment type ids from saved state,
 * sets Loading, calls fetchPage, and maps the Outcome to Success, Loading or an error state.
 * showError splits connection failures from other errors, and any exception thrown while loading
 * becomes a plain Error.
 */
package com.teldadex.deposit.ui.paymentchanneldetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.teldadex.common.ui.base.BaseViewModel
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import payments.AmountService
import app.result.Outcome
import com.teldadex.deposit.model.TransactionContentUiModel
import timber.log.Timber

class PaymentChannelDetailViewModel(
    private val handle: SavedStateHandle,
    private val depositRepository: AmountService
) : BaseViewModel() {

    private val corporationIdKey = "corporationId"
    private val paymentTypeIdKey = "paymentTypeId"

    private val mutableState: MutableStateFlow<PaymentChannelState> = MutableStateFlow(PaymentChannelState.Empty)
    val state: StateFlow<PaymentChannelState> = mutableState

    fun loadDetail() {
        viewModelScope.launch {
            try {
                mutableState.value = PaymentChannelState.Loading
                // A missing key falls back to 0, so the request is still sent with id 0 rather
                // than being skipped.
                val corporationId = handle.get<Int>(corporationIdKey) ?: 0
                val paymentTypeId = handle.get<Int>(paymentTypeIdKey) ?: 0
                when (val response = depositRepository.fetchPage(corporationId, paymentTypeId)) {
                    is Outcome.ErrorOutcome -> {
                        // When the exception is null, showError sets nothing, so the state stays
                        // Loading.
                        showError(response.exception)
                    }

                    is Outcome.LoadingOutcome -> {
                        mutableState.value = PaymentChannelState.Loading
                    }

                    is Outcome.SuccessOutcome -> {
                        // If data is some other type, the cast throws ClassCastException, which
                        // the catch below turns into Error().
                        mutableState.value = PaymentChannelState.Success(response.`data` as TransactionContentUiModel?)
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
                // The error carries no ErrorInfo here, only the fact that loading failed.
                mutableState.value = PaymentChannelState.Error()
            }
        }
    }

    private fun showError(requestError: ErrorInfo?) {
        requestError?.let {
            if (it.type == ErrorType.NO_CONNECTION) {
                mutableState.value = PaymentChannelState.ErrorNetwork
            } else {
                mutableState.value = PaymentChannelState.Error(it)
            }
        }
    }
}
