package com.teldadex.bridator.bulletin.basket.savecoupon

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.teldadex.R

/**
 * Shown once a coupon has been saved under a name. The go-to button reports onSaved with that
 * name (the caller opens the saved coupons); the ok button reports onSaveCancelled.
 */
class SaveCouponDialogs : DialogFragment() {

    fun interface Callback {
        fun onSaved(name: String)

        fun onSaveCancelled() {}
    }

    private var callback: Callback? = null

    fun setListener(callback: Callback) {
        this.callback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val name = requireArguments().getString(KEY_NAME).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.coupon_saved)
            .setMessage(name)
            .setPositiveButton(R.string.hr_warning_button_go_my_coupons) { _, _ -> callback?.onSaved(name) }
            .setNegativeButton(R.string.hr_warning_button_ok) { _, _ -> callback?.onSaveCancelled() }
            .create()
    }

    companion object {
        private const val KEY_NAME = "name"

        val tag: String = SaveCouponDialogs::class.java.name

        fun newInstance(name: String): SaveCouponDialogs =
            SaveCouponDialogs().apply { arguments = bundleOf(KEY_NAME to name) }
    }
}
