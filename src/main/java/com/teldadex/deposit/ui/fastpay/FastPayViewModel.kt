/*
 * Keeps the amount typed on the deposit screen, converts it to a BigDecimal and sends it through
 * AmountService.submitAmount, publishing progress and result in uiState. The state starts as
 * Loading and becomes Idle when a submission starts. It then becomes Success or Error depending on
 * the Outcome or on an exception, and resetState puts it back to Loading. The bank model read from
 * SavedStateHandle supplies the item of the analytics event sent before each submission.
 */
package com.teldadex.deposit.ui.fastpay

import app.analytics.AnalyticsUtil
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.deposit.model.TeldadexDirectBankListItemUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error2.ApiErrorType
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.fastpay.model.FastPayErrorModel
import app.fastpay.model.FastPayUiModel
import app.fastpay.model.ProcessPaymentUiModel
import payments.AmountService
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.result.Outcome
import timber.log.Timber

/**
 * Holds the amount entered on the FastPay screen, submits the deposit through
 * [AmountService] and exposes the result as [FastPayState].
 */
@HiltViewModel
class FastPayViewModel @Inject constructor(
    private val depositRepository: AmountService,
    val savedStateHandle: SavedStateHandle,
    private val analyticsUtil: AnalyticsUtil
): BaseViewModel() {

    /**
     * Only this class writes the flow; observers get the read-only uiState.
     */
    private val mutableUiState = MutableStateFlow<FastPayState>(FastPayState.Loading)
    val uiState: StateFlow<FastPayState> = mutableUiState

    /**
     * Expected in '1.234,56' form, which parseAmount relies on.
     */
    var amountText: String = "0,00"


    fun getBankModel(): TeldadexDirectBankListItemUIModel? {
        return savedStateHandle["bankModel"]
    }

    /**
     * '1.234,56' loses its '.' to give '1234,56', then the comma becomes a point, giving 1234.56.
     * Text that does not form a number, such as an empty string, makes toBigDecimal throw
     * NumberFormatException.
     */
    fun parseAmount(): BigDecimal {
        return amountText
            .replace(".", "")
            .replace(",", ".")
            .toBigDecimal()
    }

    fun submitDeposit(amount: BigDecimal, methodId: Int) {
        viewModelScope.launch {
            // The event is sent even when no bank model is stored; the item is then null.
            getBankModel().let { bank ->
                trackEvent(
                    "Ornekapp'tan Yatir", "Tutar Sayfasi Onayla", bank?.getProviderName())
            }


            try {
                // Set before the call so observers see that a request is running.
                mutableUiState.value = FastPayState.Idle
                val result = depositRepository.submitAmount(amount, methodId)
                handleResponse(result)
            } catch (exception: Exception) {
                Timber.d(exception)
                mutableUiState.value = FastPayState.Error(FastPayErrorModel(ApiErrorType.GENERAL))
            }
        }
    }

    private fun handleResponse(response: Outcome<*>) {
        when (response) {
            is Outcome.ErrorOutcome -> handleRequestError(response.exception)
            is Outcome.LoadingOutcome -> mutableUiState.value = FastPayState.Idle
            is Outcome.SuccessOutcome-> updateSuccessState(response)
        }
    }

    /**
     * When the state is already Success, its model is kept and only the payment part is replaced.
     * Otherwise a new model wraps the payment result.
     */
    private fun updateSuccessState(response: Outcome<*>) {
        val currentFastPay = (uiState.value as? FastPayState.Success)?.data

        val processPaymentUiModel = response.data as ProcessPaymentUiModel
        mutableUiState.value = when (currentFastPay) {
            null -> FastPayState.Success(FastPayUiModel(processPaymentUiModel))
            else -> FastPayState.Success(
                currentFastPay.withProcessPaymentUiModel(processPaymentUiModel)
            )
        }
    }

    private fun handleRequestError(requestError: ErrorInfo?) {
        // A null error or error type changes nothing. Connection and empty-response errors are
        // emitted without a message, and any other type becomes GENERAL carrying the error's
        // message.
        requestError?.type?.let { errorType ->
            when (errorType) {
                ErrorType.NO_CONNECTION -> emitError(
                    ApiErrorType.NO_CONNECTION,
                    null
                )
                ErrorType.EMPTY_RESPONSE -> emitError(
                    ApiErrorType.EMPTY_RESPONSE,
                    null
                )
                else -> emitError(ApiErrorType.GENERAL, requestError.message)
            }
        }
    }

    private fun emitError(errorType: ApiErrorType, errorMessage: String?) {
        mutableUiState.value = FastPayState.Error(FastPayErrorModel(errorType, errorMessage))
    }



    fun resetState() {
        mutableUiState.value = FastPayState.Loading
    }
    fun trackEvent(action: String?, label: String?, item: String?, paymentType: String? = null, verify: String? = null) {
        analyticsUtil.sendEvent(action, label, item, paymentType, verify)
    }

}
