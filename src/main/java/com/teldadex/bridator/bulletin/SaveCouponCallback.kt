/*
 * After a coupon is saved, asks the host activity's tab helper to open tab 4. A bundle passes
 * MyCouponsTab.SAVED.id under the coupons fragment's status key. The saved name itself is not
 * used.
 */
package com.teldadex.bridator.bulletin

import android.os.Bundle
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.bridator.bulletin.basket.savecoupon.SaveCouponDialogs
import app.mycoupons.MyCouponsTab
import app.mycoupons.HRMyCouponsFragment

class SaveCouponCallback(
    private val fragment: HRBulletinFragment
) : SaveCouponDialogs.Callback {
    override fun onSaved(name: String) {
        // Only BridaTorActivity can switch tabs. Any other host leaves the user where they are
        // after saving.
        val activity = fragment.requireActivity()

        if (activity is BridaTorActivity) {
            val bundle = Bundle().apply {
                putInt(HRMyCouponsFragment.couponStatusKey(), MyCouponsTab.SAVED.id)
            }

            activity.hrTabHelper
                .openTab(
                    4,
                    bundle
                )
        }
    }
}
