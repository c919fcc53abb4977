/*
 * Shows contract text in a bottom sheet and runs the caller's callback only after the member ticks
 * a checkbox and presses the confirm button. The companion show() builds the fragment, stores the
 * contract and callback in plain fields, and hands it to showDialogOnMainThread. Those fields are
 * not saved to a bundle, so a recreated sheet closes itself in onViewCreated. onCreateDialog adds
 * a show listener that expands the sheet and dismisses the fragment once it collapses.
 * onCreateView renders the contract as HTML and wires the checkbox and button through tracking
 * helpers.
 */
package com.teldadex.bridator.premade_coupons.ui.shared

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.ui.binding.SharedFilterBaseBinding
import app.ext.trackCheckedChange
import app.ext.trackViewClick
import com.teldadex.R
import com.teldadex.common.ui.base.BaseDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CouponContractBottomSheetDialog : BaseDialogFragment() {

    companion object {
        /**
         * The contract is read as HTML markup; success runs only from the confirm button, right
         * after the sheet is dismissed.
         */
        fun show(fragmentManager: FragmentManager, contract: String, success: () -> Unit) {
            CouponContractBottomSheetDialog()
                .apply {
                    contractText = contract
                    successCallback = success
                }
                .showDialogOnMainThread(fragmentManager, Companion::class.java.name)
        }
    }

    private lateinit var mBinding: SharedFilterBaseBinding

    /**
     * Kept only in memory; if it stays empty, the title shows no text.
     */
    private var contractText = ""

    private var successCallback: (() -> Unit)? = null

    private fun onDialogShow(dialogInterface: DialogInterface) {
        val dialog: BottomSheetDialog = dialogInterface as BottomSheetDialog
        // The !! throws if the shown dialog has no view with the design_bottom_sheet id.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.isHideable = true
        // When the sheet is dragged down to the collapsed state, this fragment is dismissed.
        behavior.addBottomSheetCallback(ScrollCloseCallback(this))
        // Starting fully expanded lets a downward drag settle on STATE_COLLAPSED, which
        // ScrollCloseCallback turns into a dismiss.
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    class ScrollCloseCallback(private val fragment: CouponContractBottomSheetDialog)
        : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) { if (newState == BottomSheetBehavior.STATE_COLLAPSED) { fragment.dismiss() } }
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Enables the confirm button only while the contract is checked.
     */
    private fun onContractCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        mBinding.button.isEnabled = isChecked
        mBinding.button.alpha = if (isChecked) 1.0f else 0.4f
    }

    private fun onConfirmClicked(view: View) {
        // Dismissing comes before the callback, so the callback runs while the sheet is already
        // closing; a null callback only closes it.
        dismiss()
        successCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the system restores has lost its contract and callback, so it closes and
        // the member starts the play again.
        if (savedInstanceState != null) dismiss()
        // Taps outside no longer close the sheet, which leaves the confirm button, the collapse
        // drag and a cancel as the ways out.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun getTheme(): Int {
        return R.style.NoBackgroundDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener waits until the window is shown, because the bottom sheet view it looks up
        // is only available then.
        dialog.setOnShowListener { dialogInterface ->
            onDialogShow(dialogInterface)
        }
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflate views
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_bottom_sheet_dialog_shared_coupon,
            container, true)

        mBinding.root.setBackgroundResource(R.drawable.bg_bottomsheet_top_rounded)

        // API 24 and later use compact HTML mode; older versions fall back to the one-argument
        // form.
        mBinding.titleText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(contractText, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(contractText)
        }

        // The string argument is a tracking label passed to the helper along with the handler.
        mBinding.checkBox.trackCheckedChange(
            ::onContractCheckedChanged,
            "com.teldadex.bridator.premade_coupons.ui.shared.BrasaTraContractBottomSheetDialog:37",
        )

        mBinding.button.trackViewClick(
            ::onConfirmClicked,
            "com.teldadex.bridator.premade_coupons.ui.shared.BrasaTraContractBottomSheetDialog:42",
            null,
        )

        return mBinding.root
    }
}
