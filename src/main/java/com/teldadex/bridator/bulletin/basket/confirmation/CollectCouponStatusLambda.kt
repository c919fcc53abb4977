/*
 * Collects a flow of balance outcomes: each emitted outcome goes to CouponStatusCollector, and an
 * exception thrown upstream goes to CouponErrorHandler, both built with the same view model and
 * flag.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import app.balance2.BalanceDetailUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import app.result.Outcome

internal class CollectCouponStatusLambda(
    private val safeFlow: Flow<Outcome<BalanceDetailUiModel>>,
    private val viewModel: HRBasketConfirmationViewModel,
    private val isRequestedCancelledState: Boolean
) {
    suspend operator fun invoke() {
        safeFlow
            .catch { CouponErrorHandler(viewModel, isRequestedCancelledState).handle(it) }
            .collect(CouponStatusCollector(viewModel, isRequestedCancelledState))
    }
}
