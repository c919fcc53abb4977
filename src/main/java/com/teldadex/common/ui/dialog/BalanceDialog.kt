/*
 * Shows a full-screen dialog with the member's balance, an explanation text and three actions.
 * newInstance puts the save-button visibility and the explanation into the arguments, and onCreate
 * copies them into fields. onViewCreated fills the views and wires the buttons. Each button
 * dismisses the dialog first and then calls the matching Listener method. memberManager must be
 * assigned before onViewCreated runs.
 */
package com.teldadex.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.PopupBalanceBinding
import app.util2.CurrencyFormatter
import app.ext.trackViewClick
import app.res.ids.StringResources
import app.res.ids.StyleRes
import app.auth.biometric.MemberSession

class BalanceDialog : HiltFragment() {

    companion object {
        val TAG: String = BalanceDialog::class.java.name

        /**
         * isSaveVisible is a View visibility constant, because onViewCreated applies it directly
         * to the save button.
         */
        fun newInstance(isSaveVisible: Int, explanation: String): BalanceDialog {
            return BalanceDialog().apply {
                val args = Bundle()
                args.putInt("is_save_button_visible", isSaveVisible)
                args.putString("explanation", explanation)
                arguments = args
            }
        }
    }

    private var saveButtonVisibility: Int = View.VISIBLE
    private var explanation: String = ""

    private lateinit var mBinding: PopupBalanceBinding

    private var listener: Listener? = null

    interface Listener {
        fun onSave()
        fun onCancel()
        fun onDismiss()
    }

    lateinit var memberManager : MemberSession

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, StyleRes.FullScreenDialogTheme)
        arguments?.let {
            // If the key is missing, getInt returns 0. That equals View.VISIBLE, so the save
            // button stays visible.
            saveButtonVisibility = it.getInt("is_save_button_visible")
        }
        arguments?.let {
            // A null explanation keeps the empty-string default.
            val explanation = it.getString("explanation")
            if (explanation != null) {
                this.explanation = explanation
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is inflated without the container, and its root becomes the fragment's view.
        mBinding = PopupBalanceBinding.inflate(LayoutInflater.from(requireContext()))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no member, the balance text keeps its layout value.
        memberManager.member?.let {
            // The formatted amount fills the placeholder in the tl_value format string.
            mBinding.balanceText.text = String.format(getString(StringResources.tl_value), CurrencyFormatter.formatAmount(it.balance))
        }
        mBinding.explanationText.text = explanation
        mBinding.saveButton.visibility = saveButtonVisibility

        mBinding.saveButton.trackViewClick(::onSaveClick, "com.teldadex.common.ui.dialog.BalanceDialog:57", null)
        mBinding.updateBalanceButton.trackViewClick(::onCancelClick, "com.teldadex.common.ui.dialog.BalanceDialog:62", null)
        mBinding.closeText.trackViewClick(::onDismissClick, "com.teldadex.common.ui.dialog.BalanceDialog:67", null)
    }

    private fun onSaveClick(v: View) {
        // The dialog is dismissed before the listener is called. With no listener set, the click
        // only closes the dialog.
        dismiss()
        listener?.onSave()
    }

    /**
     * The update-balance button reports through onCancel, not through its own callback.
     */
    private fun onCancelClick(v: View) {
        dismiss()
        listener?.onCancel()
    }

    private fun onDismissClick(v: View) {
        dismiss()
        listener?.onDismiss()
    }
}
