/*
 * Receives the name typed into the save-coupon-name dialog and creates the save dialog for that
 * name. It attaches a SaveCouponCallback bound to the same fragment and shows the dialog in the
 * fragment's child fragment manager.
 */
package com.teldadex.bridator.bulletin

import com.teldadex.bridator.bulletin.basket.savecoupon.HRSaveCouponNameDialogFragment
import com.teldadex.bridator.bulletin.basket.savecoupon.SaveCouponDialogs

class CouponNameListener(
    private val fragment: HRBulletinFragment
) : HRSaveCouponNameDialogFragment.SubmitListener {
    override fun onSubmit(name: String) {
        with(
            SaveCouponDialogs.newInstance(name)
        ) {
            // The callback is attached before show, so it is in place as soon as the dialog
            // exists.
            setListener(
                SaveCouponCallback(
                    fragment = fragment
                )
            )
            show(
                fragment.childFragmentManager,
                SaveCouponDialogs.tag
            )
        }
    }
}
