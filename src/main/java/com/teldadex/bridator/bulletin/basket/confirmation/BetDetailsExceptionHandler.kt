/*
 * Serves as the coroutine exception handler for the basket confirmation balance request. A thrown
 * exception is logged and wrapped in an error outcome whose ErrorInfo comes from
 * toErrorResponseType. The outcome is then relayed to HRBasketConfirmationViewModel from a new
 * coroutine on scope. There, a when over the outcome kind writes to the view model's loadingState,
 * statusState, the member's balance, loadingEventLive and errorState.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import app.balance.ResultState
import app.balance2.BalanceDetailUiModel
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.core.RequestError
import app.common.error.ErrorInfo
import app.ext.setEventValue
import app.helpers.toErrorResponseType
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.result.Outcome
import timber.log.Timber
import app.base.viewmodel.LoadingState

/**
 * Turns an exception of the balance request into an error outcome and runs it through the
 * balance result handling on [scope].
 */
internal class BetDetailsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val scope: CoroutineScope,
    private val viewModel: HRBasketConfirmationViewModel,
    private val shouldNotify: Boolean // Whether to emit the loading event after a successful balance update
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * The outcome is built here, synchronously, before the launch. All view model writes happen
     * later, inside the launched coroutine.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.d(exception)
        val flowOutcome: Outcome<BalanceDetailUiModel> = Outcome.ErrorOutcome(
            data = null,
            error = ErrorInfo(toErrorResponseType(exception))
        )
        // The handling runs in a coroutine launched on scope with the context passed in, minus
        // its job, not inside this callback.
        scope.launch(context.minusKey(Job)) {
            when (flowOutcome) {
                is Outcome.Loading -> viewModel.loadingState.setValue(LoadingState.LOADING)
                is Outcome.SuccessOutcome -> {
                    viewModel.loadingState.setValue(LoadingState.COMPLETE)
                    // statusState is updated whenever data is present. This holds even if
                    // balance.balance is null or getMember() returns null, in which case the
                    // member's balance is left unchanged.
                    flowOutcome.data?.let { balance ->
                        balance.balance?.toDouble()?.also { amount ->
                            viewModel.memberManager.getMember()?.balance = amount
                        }
                        viewModel.statusState.update { ResultState.SuccessState(balance) }
                        if (shouldNotify) {
                            viewModel.loadingEventLive.setValue(Unit)
                        }
                    }
                }
                is Outcome.ErrorOutcome -> {
                    // COMPLETE is set before the error check, so loading ends even when error is
                    // null and no error event is sent.
                    viewModel.loadingState.setValue(LoadingState.COMPLETE)
                    // The code string becomes an Int: exactly "998" gives 998, and any other
                    // value, null included, gives 1201.
                    flowOutcome.error?.let { error ->
                        viewModel.errorState.setEventValue(
                            RequestError(
                                code = if (error.code == "998") 998 else 1201,
                                errors = listOf(
                                    TeldadexApiError().apply {
                                        // A null message leaves setMessage uncalled on the new
                                        // TeldadexApiError.
                                        error.message?.also { setMessage(it) }
                                    }
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
