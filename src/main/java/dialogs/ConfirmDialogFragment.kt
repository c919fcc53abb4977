/*
 * Built only through newInstance, which packs five resource ids into the arguments; onCreateView
 * reads them back to fill the views of CancelRequestDialogBinding. The listener is set separately
 * through setClickListener and held in a plain field, outside the arguments, so a fragment the
 * system recreates starts with none. A button click calls the listener first and then dismisses,
 * which runs onDismiss, so each click leads to two callbacks: the button's, then the listener's
 * onDismiss.
 */
package dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding2.CancelRequestDialogBinding
import app.res.ids.LayoutIds

/**
 * An icon, a title, an explanation and one or two buttons, all given as resource ids. The yellow
 * button is the primary one; the gray one shows only when a secondary text is given. Either button
 * closes the dialog after telling the listener.
 */
class ConfirmDialogFragment : DialogFragment() {

    /**
     * Every callback has an empty default body, so an implementer overrides only the ones it
     * needs.
     */
    interface ConfirmDialogListener {
        fun onPrimaryClick() {}
        fun onSecondaryClick() {}
        fun onDismiss() {}
    }

    private var listener: ConfirmDialogListener? = null

    fun setClickListener(listener: ConfirmDialogListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clears the window's own background so only the inflated layout draws; the safe calls
        // skip this while no dialog exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = CancelRequestDialogBinding.bind(inflater.inflate(LayoutIds.dialog_member_cancel_request, container, false))
        val args = requireArguments()
        binding.imageView.setImageResource(args.getInt(KEY_ICON))
        binding.titleText.setText(args.getInt(KEY_TITLE))
        binding.explanationText.setText(args.getInt(KEY_EXPLANATION))
        binding.yellowButton.setText(args.getInt(KEY_PRIMARY))
        // A missing or zero id means no secondary button. For example, newInstance(icon, title,
        // text, ok) stores 0, so the gray button is hidden and setText is skipped, since
        // setText(0) would fail to find a resource.
        val secondary = args.getInt(KEY_SECONDARY)
        binding.grayButton.visibility = if (secondary == 0) View.GONE else View.VISIBLE
        if (secondary != 0) binding.grayButton.setText(secondary)
        binding.yellowButton.setOnClickListener {
            listener?.onPrimaryClick()
            // Allowing state loss lets a click that comes after the state is saved still close the
            // dialog instead of throwing IllegalStateException.
            dismissAllowingStateLoss()
        }
        binding.grayButton.setOnClickListener {
            listener?.onSecondaryClick()
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    /**
     * Runs on every dismissal, including the ones that follow a button click, so the listener
     * hears onDismiss after onPrimaryClick or onSecondaryClick.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    companion object {
        private const val KEY_ICON = "icon"
        private const val KEY_TITLE = "title"
        private const val KEY_EXPLANATION = "explanation"
        private const val KEY_PRIMARY = "primary"
        private const val KEY_SECONDARY = "secondary"

        /**
         * The tag is the class's full name and is the same for every instance, so looking a dialog
         * up by this tag finds any confirm dialog that is showing.
         */
        @JvmStatic
        fun dialogTag(): String = ConfirmDialogFragment::class.java.name

        @JvmStatic
        fun newInstance(icon: Int, title: Int, explanation: Int, primaryText: Int, secondaryText: Int = 0) =
            ConfirmDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_ICON, icon)
                    putInt(KEY_TITLE, title)
                    putInt(KEY_EXPLANATION, explanation)
                    putInt(KEY_PRIMARY, primaryText)
                    putInt(KEY_SECONDARY, secondaryText)
                }
            }
    }
}
