/*
 * On each signal, reads the accept_low_odd_setting preference (false if it is absent) and stores
 * it on the dialog. Then it shows the fixed-odd-rate change warning with the dialog's
 * lowOddListener and that value.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import com.teldadex.bridator.dialog.warnings.CouponWarningDialogs
import kotlinx.coroutines.flow.FlowCollector
import preferences.PreferencesHelper

internal class LowOddSettingCollector(
    private val dialog: BasketConfirmationDialog,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        val accepted = PreferencesHelper.getBoolean(
            dialog.preferenceStore.sharedPreferences,
            "accept_low_odd_setting",
            false,
        )
        // The value stored here is what DialogDismissListener later compares the preference
        // against.
        dialog.setLowOddSettingAccepted(accepted)
        CouponWarningDialogs.showFixedOddRateChangeError(
            dialog.requireActivity(),
            dialog.lowOddListener,
            "accept_low_odd_setting",
            dialog.isLowOddSettingAccepted(),
        )
    }
}
