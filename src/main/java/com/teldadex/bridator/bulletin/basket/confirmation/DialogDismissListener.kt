/*
 * When the warning is shown, sends OnSaveFixedOddSettingDetailClick to the coupon view model. When
 * it is dismissed, compares the stored accept_low_odd_setting preference with the value the dialog
 * remembered, shows a settings-saved notice if they differ, and always finishes the dialog
 * afterwards.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import com.teldadex.common.dialogs.DialogListener
import com.teldadex.bridator.dialog.warnings.CouponWarningDialogs
import app.coupon.event.CouponEvent
import preferences.PreferencesHelper

internal class DialogDismissListener(
    private val dialog: BasketConfirmationDialog,
) : DialogListener {

    override fun onShow() {
        super.onShow()
        dialog.viewModel.onEvent(CouponEvent.OnSaveFixedOddSettingDetailClick)
    }

    override fun onCancel() {
        super.onCancel()
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
    }

    override fun onNegativeClick() {
        super.onNegativeClick()
    }

    override fun onNeutralClick() {
        super.onNeutralClick()
    }

    override fun onDismiss() {
        super.onDismiss()
        val isLowOddSettingAccepted = PreferencesHelper.getBoolean(
            dialog.preferenceStore.sharedPreferences,
            "accept_low_odd_setting",
            false,
        )
        // Example: a remembered false and a stored true differ, so the saved notice appears. Equal
        // values mean the setting did not change, and no notice is shown.
        val shouldShowSavedDialog = dialog.isLowOddSettingAccepted() != isLowOddSettingAccepted

        if (shouldShowSavedDialog) {
            CouponWarningDialogs.showFixedOddRateSettingSaved(dialog.requireActivity())
        }
        dialog.onDialogFinished()
    }
}
