/*
 * Dialog listener that runs the default onShow, then opens the WAITING tab of my coupons.
 */
package com.teldadex.bridator.bulletin

import com.teldadex.common.dialogs.DialogListener
import app.mycoupons.MyCouponsTab

class ReserveCouponDialog(
    private val fragment: HRBulletinFragment
) : DialogListener {
    override fun onShow() {
        super.onShow()
        fragment.triggerOpenCouponTab(
            MyCouponsTab.WAITING.id
        )
    }
}
