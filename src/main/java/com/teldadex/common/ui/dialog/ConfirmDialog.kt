/*
 * Shows a question whose texts come from the arguments that newInstance or create store, so they
 * stay with the fragment's arguments. onCreateView reads them and wires both buttons; a click
 * notifies the listener, then the callback, then dismisses. onStart reports the showing to the
 * callback, a user cancel reaches onCancel, and every close ends in onDismiss. The binding lives
 * only from onCreateView to onDestroyView.
 */
package com.teldadex.common.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.DeviceNotificationsBinding

/**
 * A question with a confirm and a cancel button (the cancel button's visibility comes with the
 * texts). The listener and the callback hear which button closed it; their implementations use
 * several names for the same event, and every name is called.
 */
class ConfirmDialog : DialogFragment() {

    /**
     * Every method has an empty body, so an implementation overrides only the names it uses.
     */
    interface ConfirmDialogListener {
        fun onConfirm() {}
        fun onPositive() {}
        fun onConfirmClick() {}
        fun onClose() {}
        fun onNegative() {}
        fun onCancelClick() {}
        fun onCancel() {}
        fun onCloseClick() {}
        fun onDismiss() {}
    }

    interface Callback {
        /**
         * Called from onStart, so it can fire again each time the dialog is started anew.
         */
        fun onShown() {}
        fun onConfirmed() {}
        fun close() {}
    }

    /**
     * Neither listener nor callback is kept in the arguments, so a re-created dialog has neither
     * until they are set again.
     */
    var listener: ConfirmDialogListener? = null
    private var callback: Callback? = null
    private var binding: DeviceNotificationsBinding? = null

    fun setActionListener(listener: ConfirmDialogListener?) {
        this.listener = listener
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window leaves only the inflated layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DeviceNotificationsBinding.inflate(inflater, container, false)
        this.binding = binding
        val args = requireArguments()
        binding.titleText.text = args.getString(KEY_TITLE)
        binding.messageText.text = args.getString(KEY_MESSAGE)
        binding.cancelButton.text = args.getString(KEY_NEGATIVE)
        // Defaults to VISIBLE when the key is missing; the stored int goes straight to
        // setVisibility, so it must be VISIBLE, INVISIBLE or GONE.
        binding.cancelButton.visibility = args.getInt(KEY_NEGATIVE_VISIBILITY, View.VISIBLE)
        binding.confirmButton.text = args.getString(KEY_POSITIVE)
        binding.confirmButton.setOnClickListener {
            listener?.run { onConfirm(); onPositive(); onConfirmClick() }
            callback?.onConfirmed()
            dismissAllowingStateLoss()
        }
        // A button click dismisses rather than cancels, so onCancel and onCloseClick don't run for
        // it; only listener.onDismiss follows.
        binding.cancelButton.setOnClickListener {
            listener?.run { onClose(); onNegative(); onCancelClick() }
            callback?.close()
            dismissAllowingStateLoss()
        }
        return binding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        callback?.onShown()
    }

    /**
     * Runs for a back press or an outside touch while the dialog is cancelable; onDismiss follows
     * it.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.run { onCancel(); onCloseClick() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    override fun onDestroyView() {
        // Dropped so the fragment holds no views after its view is destroyed.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_NEGATIVE = "negative"
        private const val KEY_POSITIVE = "positive"
        private const val KEY_NEGATIVE_VISIBILITY = "negative_visibility"

        /**
         * DialogTags.getTag hands this out.
         */
        @JvmStatic
        val dialogTag: String = ConfirmDialog::class.java.name

        @JvmStatic
        fun newInstance(
            title: String?,
            message: String?,
            negativeText: String?,
            positiveText: String?,
            negativeVisibility: Int,
        ): ConfirmDialog = ConfirmDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_MESSAGE, message)
                putString(KEY_NEGATIVE, negativeText)
                putString(KEY_POSITIVE, positiveText)
                putInt(KEY_NEGATIVE_VISIBILITY, negativeVisibility)
            }
        }

        /**
         * Same as newInstance.
         */
        @JvmStatic
        fun create(
            title: String?,
            message: String?,
            negativeText: String?,
            positiveText: String?,
            negativeVisibility: Int,
        ): ConfirmDialog = newInstance(title, message, negativeText, positiveText, negativeVisibility)
    }
}
