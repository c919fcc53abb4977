/*
 * Handles both outcomes of the save-coupon dialog by dismissing with clear. A successful save also
 * posts a fragment result asking to open My Coupons on the saved tab. couponName is not used.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.teldadex.bridator.bulletin.basket.savecoupon.SaveCouponDialogs
import app.mycoupons.MyCouponsTab as CouponTab

internal class SavedCouponsCallback(
    private val dialog: BasketConfirmationDialog,
) : SaveCouponDialogs.Callback {

    override fun onSaved(couponName: String) {
        dialog.dismissWithClear()
        dialog.setFragmentResult(
            "OPEN_MY_COUPONS_REQUEST_KEY",
            bundleOf("COUPON_TAB" to CouponTab.SAVED.id),
        )
    }

    override fun onSaveCancelled() {
        dialog.dismissWithClear()
    }
}
