/*
 * Serves as the coroutine exception handler for the pre-selection check. The throwable is logged
 * and wrapped in an error outcome built from toErrorResponseType. In a coroutine on scope, that
 * outcome goes through matching logic that acts on a success outcome. The logic pairs each
 * returned bet with a basket horse, copies odds and proposition status, writes back invalid
 * horses, publishes their messages on errorState and sets the multiple coupon flag.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.core.RequestError
import com.teldadex.bridator.bulletin.data.couponinfo.model.CheckPreSelectionResponseModel
import app.defaults.hasItems
import app.defaults.isNotNullOrEmpty
import app.defaults.toIntOrZero
import app.common.error.ErrorInfo
import app.ext.setEventValue
import app.helpers.toErrorResponseType
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.result.Outcome
import timber.log.Timber

/**
 * Turns an exception of the pre-selection check into an error outcome and runs it through the
 * pre-selection result handling on [scope].
 */
internal class PreSelectionErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val scope: CoroutineScope,
    private val viewModel: HRBasketConfirmationViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.d(exception)
        val flowOutcome: Outcome<CheckPreSelectionResponseModel> = Outcome.ErrorOutcome(
            data = null,
            error = ErrorInfo(toErrorResponseType(exception))
        )
        // The context is passed as received, Job included, so that Job becomes the parent of the
        // new coroutine.
        scope.launch(context) {
            if (flowOutcome is Outcome.SuccessOutcome) {
                // Each basket entry is a triple: first is compared with the bet's programId,
                // second with its raceNo, and third is the horse.
                val bulletinParamsList = viewModel.bulletinRepository.basket.horses
                val teldadexApiErrors: MutableList<TeldadexApiError> = ArrayList()
                flowOutcome.data
                    ?.bets?.forEach { bet ->
                        val horse = bulletinParamsList.find {
                            // A horse is kept only when the first value of the bet's first leg,
                            // passed through toIntOrZero, equals horse.number. Bets with no match
                            // are skipped without any message.
                            it.first == bet.programId &&
                                it.second == bet.raceNo
                        }?.third
                            ?.takeIf { horse ->
                                bet.legs.firstOrNull()?.firstOrNull().toIntOrZero() == horse.number
                            }
                            ?.apply {
                                ganyan = bet.odd
                                fobPropositionStatus = bet.fobPropositionStatus
                                // Odds and status are set for every matched bet, but only invalid
                                // ones are written back through updateHorse.
                                if (!bet.valid) {
                                    // The message is collected only when it is non-null and
                                    // non-empty; updateHorse runs either way.
                                    bet.errorMessage.isNotNullOrEmpty {
                                        teldadexApiErrors.add(
                                            TeldadexApiError().apply {
                                                setMessage(bet.errorMessage)
                                            }
                                        )
                                    }
                                    viewModel.bulletinRepository.updateHorse(bet.programId, bet.raceNo, this)
                                }
                            }
                    }
                // All collected messages go out together in one RequestError with code 103100.
                // Nothing is sent when none were collected.
                if (teldadexApiErrors.hasItems()) {
                    viewModel.errorState.setEventValue(
                        RequestError(
                            code = 103100,
                            errors = teldadexApiErrors
                        )
                    )
                }
                viewModel.getMultipleCouponFlag().setValue(viewModel.multipleCouponFlagView.value?.not())
            }
        }
    }
}
