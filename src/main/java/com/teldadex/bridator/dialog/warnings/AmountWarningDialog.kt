package com.teldadex.bridator.dialog.warnings

import androidx.fragment.app.FragmentActivity
import com.teldadex.R
import com.teldadex.common.dialogs.DialogListener
import com.teldadex.common.dialogs.HRWarningDialogFragment

/**
 * The balance does not cover a coupon of the given (formatted) amount. The deposit button reports
 * onAccept, the save-coupon button, offered only with withCancel, onDecline, and closing the
 * dialog onCancel.
 */
object AmountWarningDialog {

    fun show(activity: FragmentActivity, listener: WarningDialogListener, amountText: String, withCancel: Boolean) {
        if (activity.isFinishing || activity.isDestroyed) return
        val data = HRWarningDialogFragment.Data(
            title = activity.getString(R.string.hr_warning_title_insufficient_balance),
            message = activity.getString(R.string.balance_not_enough_coupon) + "\n" + amountText,
            type = HRWarningDialogFragment.DialogType.ERROR,
            okButtonText = activity.getString(R.string.deposit_money),
            secondaryButtonText = if (withCancel) activity.getString(R.string.kaydet) else null
        )

        HRWarningDialogFragment.show(activity, object : DialogListener {
            override fun onPositiveClick() = listener.onAccept()

            override fun onNegativeClick() = listener.onDecline()

            override fun onCancel() = listener.onCancel()
        }, data, cancellable = true)
    }
}
