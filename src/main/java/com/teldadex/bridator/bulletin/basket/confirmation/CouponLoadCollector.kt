/*
 * Passes each loaded coupon ResultState straight to the dialog's applyCouponItem and adds no
 * handling of its own.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import app.balance.ResultState

internal class CouponLoadCollector(
    private val dialog: BasketConfirmationDialog,
) {

    suspend fun onCouponLoaded(item: ResultState) {
        dialog.applyCouponItem(item)
    }
}
