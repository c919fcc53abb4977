/*
 * Applies each balance outcome to the basket confirmation view model. A loading outcome sets the
 * loading state. A success ends loading, copies the balance onto the current member, publishes the
 * detail as a success state and fires the loading event when the cancelled-state flag is set. An
 * error ends loading and publishes a coded RequestError.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import app.balance2.BalanceDetailUiModel
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.core.RequestError
import app.ext.setEventValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.base.viewmodel.LoadingState
import app.result.Outcome
import app.balance.ResultState
import app.common.error.ErrorType

internal class CouponStatusCollector(
    private val viewModel: HRBasketConfirmationViewModel,
    private val isRequestedCancelledState: Boolean
) : FlowCollector<Outcome<BalanceDetailUiModel>> {

    override suspend fun emit(value: Outcome<BalanceDetailUiModel>) {
        when (value) {
            is Outcome.LoadingOutcome -> {
                viewModel.loadingState.setValue(LoadingState.LOADING)
            }

            is Outcome.SuccessOutcome -> {
                viewModel.loadingState.setValue(LoadingState.COMPLETE)
                // A success with null data only ends loading, and no state or event is published.
                value.data?.let { balanceDetail ->
                    balanceDetail.balance?.toDouble()?.let {
                        // The balance is written only when the response has one and there is a
                        // member.
                        viewModel.memberManager.member?.apply {
                            balance = it
                        }
                    }
                    // update replaces the status state with the new success state, whatever its
                    // previous value was.
                    viewModel.statusState.update { ResultState.SuccessState(balanceDetail) }
                    // The loading event fires only after the status state holds the new detail.
                    if (isRequestedCancelledState) {
                        viewModel.loadingEventLive.setValue(Unit)
                    }
                }
            }

            is Outcome.ErrorOutcome -> {
                viewModel.loadingState.setValue(LoadingState.COMPLETE)
                value.exception?.let { errorInfo ->
                    val customError = RequestError(
                        code = if (errorInfo.errorType == ErrorType.NO_CONNECTION) {
                            998
                        } else {
                            1201
                        },
                        exceptionInfoList = mutableListOf(TeldadexApiError().apply {
                            errorInfo.message?.let {
                                message = it
                            }
                        })
                    )
                    viewModel.errorEvent.setEventValue(customError)
                }
            }
        }
    }
}
