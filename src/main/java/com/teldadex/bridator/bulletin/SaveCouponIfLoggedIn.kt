/*
 * For a logged-in session, builds the save-coupon-name dialog from the selected amount and a
 * MelbeBex sharing flag, sets its submit listener and shows it. When logged out it returns without
 * showing anything.
 */
package com.teldadex.bridator.bulletin

import com.teldadex.api.core.managers.SessionManager
import com.teldadex.common.enums.BetType2
import com.teldadex.bridator.bulletin.basket.savecoupon.HRSaveCouponNameDialogFragment

class SaveCouponIfLoggedIn(
    private val sessionState: SessionManager.LoginState,
    private val fragment: HRBulletinFragment
) {
    fun run() {
        if (!sessionState.isLogin()) {
            return
        }

        val isMelbeBexEnabled = fragment.appSpecsUtil.specs().isMelbeBexEnabled()
        val isAltiliGanyan = fragment.bulletinViewModel.repository.betType() ==
                BetType2.ALTILI_GANYAN
        // All three must hold: a shareable MelbeBex bulletin, bet type ALTILI_GANYAN and the spec
        // flag. For example, a shareable bulletin under another bet type gives false.
        val isMelbeBexSharing = fragment.bulletinViewModel.repository
            .bulletin()
            .melbeBexInfo()
            .isShareable() && isAltiliGanyan && isMelbeBexEnabled
        val dialog = HRSaveCouponNameDialogFragment.newInstance(
            fragment.getSelectedAmountOf(),
            isMelbeBexSharing,
        )
        dialog.setSubmitListener(fragment.getColumnCallbackOf())
        dialog.k4(
            fragment.m1(),
            HRSaveCouponNameDialogFragment.tag
        )
    }
}
