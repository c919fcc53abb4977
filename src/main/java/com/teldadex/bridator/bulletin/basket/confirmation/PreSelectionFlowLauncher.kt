/*
 * Drives the pre-selection check flow for HRBasketConfirmationViewModel. For each success outcome,
 * bets are matched to viewModel.repo.selectedRunners by program, race and horse number. Matched
 * horses take the bet's odds and proposition status, and invalid ones are written back with
 * updateSelection. Their non-empty messages are gathered into one error event on errorState before
 * the multiple coupon flag is set. An upstream exception is logged and wrapped as an error outcome
 * in the catch block, which holds its own copy of the same steps behind the same success check.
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import app.result.Outcome
import timber.log.Timber

/**
 * Collects the pre-selection check results, copies odds and proposition status onto the basket
 * horses and reports the messages of invalid bets.
 */
internal class PreSelectionFlowLauncher(
    private val flow: Flow<Outcome<CheckPreSelectionResponseModel>>,
    private val viewModel: HRBasketConfirmationViewModel
) {

    /**
     * Suspends until the flow completes, and collect runs in the caller's coroutine. Because catch
     * emits nothing, run returns normally after an upstream failure.
     */
    suspend fun run() {
        // catch sees only exceptions from upstream, not those thrown inside the collect block
        // below.
        flow.catch { cause ->
            Timber.d(cause)
            val flowOutcome: Outcome<CheckPreSelectionResponseModel> = Outcome.ErrorOutcome(
                error = null,
                errorInfo = ErrorInfo(cause.toErrorResponseType())
            )
            if (flowOutcome is Outcome.SuccessOutcome) {
                // Each picked runner carries talmetraId, compared with the bet's programId, and
                // raceId, compared with raceNo. Its tjkHorse is the candidate horse.
                val bulletinParamsList = viewModel.repo.selectedRunners
                val teldadexApiErrors: MutableList<TeldadexApiError> = ArrayList()
                flowOutcome.data
                    ?.bets?.forEach { bet ->
                        val horse = bulletinParamsList.find {
                            // find takes the first runner with both ids equal. Its horse is kept
                            // only when the first value of the bet's first leg, passed through
                            // toIntOrZero, equals horse.number.
                            it.talmetraId == bet.programId &&
                                it.raceId == bet.raceNo
                        }?.tjkHorse
                            ?.takeIf { horse ->
                                bet.legs.firstOrNull()?.firstOrNull().toIntOrZero() == horse.number
                            }
                            ?.apply {
                                ganyan = bet.odd
                                fobPropositionStatus = bet.fobPropositionStatus
                                // Odds and status above are set on every matched horse. Only
                                // invalid bets are written back with updateSelection, whether or
                                // not they carry a message.
                                if (!bet.valid) {
                                    bet.errorMessage.isNotNullOrEmpty {
                                        teldadexApiErrors.add(
                                            TeldadexApiError().apply {
                                                setMessage(bet.errorMessage)
                                            }
                                        )
                                    }
                                    viewModel.repo.updateSelection(bet.programId, bet.raceNo, this)
                                }
                            }
                    }
                if (teldadexApiErrors.hasItems()) {
                    viewModel.errorState.setEventValue(
                        RequestError(
                            code = 103100,
                            exceptionInfoList = teldadexApiErrors
                        )
                    )
                }
                viewModel.getMultipleCouponFlag().setValue(viewModel.multipleCouponFlagView.value?.not())
            }
        }.collect { outcome ->
            if (outcome is Outcome.SuccessOutcome) {
                // The picked runners are read again for each emitted outcome. Each entry's program
                // and race are matched against the bet.
                val bulletinParamsList = viewModel.repo.selectedRunners
                // A fresh list is made for each outcome, so messages from one emission never leak
                // into the error event of the next.
                val teldadexApiErrors: MutableList<TeldadexApiError> = ArrayList()
                outcome.data
                    ?.bets?.forEach { bet ->
                        val horse = bulletinParamsList.find {
                            it.talmetraId == bet.programId &&
                                it.raceId == bet.raceNo
                        }?.tjkHorse
                            ?.takeIf { horse ->
                                bet.legs.firstOrNull()?.firstOrNull().toIntOrZero() == horse.number
                            }
                            ?.apply {
                                // The horse object taken from selectedRunners is changed in place,
                                // so valid bets update it without any updateSelection call.
                                ganyan = bet.odd
                                fobPropositionStatus = bet.fobPropositionStatus
                                if (!bet.valid) {
                                    bet.errorMessage.isNotNullOrEmpty {
                                        teldadexApiErrors.add(
                                            TeldadexApiError().apply {
                                                setMessage(bet.errorMessage)
                                            }
                                        )
                                    }
                                    viewModel.repo.updateSelection(bet.programId, bet.raceNo, this)
                                }
                            }
                    }
                // Messages are published as one RequestError with code 103100, but only when at
                // least one invalid bet had a non-empty message.
                if (teldadexApiErrors.hasItems()) {
                    viewModel.errorState.setEventValue(
                        RequestError(
                            code = 103100,
                            exceptionInfoList = teldadexApiErrors
                        )
                    )
                }
                // Runs after every success outcome, even when no bet matched. The argument is the
                // negation of multipleCouponFlagView.value, or null when that is null.
                viewModel.getMultipleCouponFlag().setValue(viewModel.multipleCouponFlagView.value?.not())
            }
        }
    }
}
