/*
 * Closes the owning basket confirmation dialog with dismissWithClear as soon as the warning it
 * listens to is shown, cancelled or positively clicked. Negative, neutral and dismiss events only
 * run the interface defaults.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import com.teldadex.common.dialogs.DialogListener

internal class CouponDismissListener(
    private val dialog: BasketConfirmationDialog,
) : DialogListener {

    override fun onShow() {
        super.onShow()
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
