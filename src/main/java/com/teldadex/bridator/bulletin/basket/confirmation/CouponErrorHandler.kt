/*
 * Turns an exception from the balance flow into a UI error. It logs the cause, marks loading
 * complete and publishes a RequestError on the view model's error event, with the same codes as
 * the collector's error branch.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import app.balance2.BalanceDetailUiModel
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.core.RequestError
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.ext.setEventValue
import app.helpers.toErrorResponseType
import app.base.viewmodel.LoadingState
import app.result.Outcome
import timber.log.Timber

internal class CouponErrorHandler(
    private val viewModel: HRBasketConfirmationViewModel,
    private val isRequestedCancelledState: Boolean
) {

    suspend fun handle(cause: Throwable) {
        Timber.d(cause)
        // The cause is wrapped in an ErrorOutcome so that the code below reads the same error info
        // that the collector's error branch reads.
        val outcome: Outcome<BalanceDetailUiModel> = Outcome.ErrorOutcome(null, ErrorInfo(cause.toErrorResponseType()))
        viewModel.loadingState.setValue(LoadingState.COMPLETE)
        (outcome as? Outcome.ErrorOutcome)?.exception?.let { errorInfo ->
            val customError = RequestError(
                code = if (errorInfo.errorType == ErrorType.NO_CONNECTION) {
                    998
                } else {
                    1201
                },
                exceptionInfoList = mutableListOf(TeldadexApiError().apply {
                    // The API error keeps its default message when the error info has none.
                    errorInfo.message?.let {
                        message = it
                    }
                })
            )

            viewModel.errorEvent.setEventValue(customError)
        }
    }
}
