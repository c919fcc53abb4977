/*
 * Collects the share view model's shareState into a new CouponShareStateCollector and suspends the
 * caller while collection runs.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

internal class CouponShareStateObserver(
    private val dialog: BasketConfirmationDialog,
) {

    suspend fun observe() {
        dialog.shareViewModel.shareState.collect(CouponShareStateCollector(dialog))
    }
}
