/*
 * Closes the basket confirmation dialog when the warning it listens to is shown, cancelled or
 * positively clicked. On show, it also switches the host activity's tab to the shared coupons
 * screen when it can. Other events run only the interface defaults.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import com.teldadex.common.dialogs.DialogListener
import com.teldadex.bridator.BridaTorActivity
import com.teldadex.bridator.BridaTorScreen
import app.ext.isUnavailable
internal class SharedCouponsNavigationListener(
    private val dialog: BasketConfirmationDialog,
) : DialogListener {

    override fun onShow() {
        super.onShow()
        // Navigation needs an available dialog hosted by BridaTorActivity. Otherwise only the
        // dismiss below runs.
        if (!dialog.isUnavailable && dialog.requireActivity() is BridaTorActivity) {
            (dialog.requireActivity() as? BridaTorActivity)?.let { activity ->
                dialog.dismissWithClear()
                // dismissWithClear has already run at this point, so the tab switch uses the
                // activity captured beforehand.
                activity.hrTabHelper.selectItem(BridaTorScreen.SHARED_COUPONS)
            }
        }
        // This runs in every case, so a show that navigates calls dismissWithClear twice.
        dialog.dismissWithClear()
    }

    override fun onCancel() {
        super.onCancel()
        dialog.dismissWithClear()
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        dialog.dismissWithClear()
    }

    override fun onNegativeClick() {
        super.onNegativeClick()
    }

    override fun onNeutralClick() {
        super.onNeutralClick()
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
