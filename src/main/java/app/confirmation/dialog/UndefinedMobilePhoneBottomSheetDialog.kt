/*
 * Shows a bottom sheet asking the user to verify an undefined mobile phone and reports the result
 * through two callbacks. The companion show() stores both callbacks in private fields and shows
 * the sheet. The verify button passes UNDEFINED_MOBILE_PHONE to one callback and dismisses.
 * Cancelling runs the other.
 */
package app.confirmation.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding2.UndefinedMobilePhoneBottomSheetBinding
import app.res.ids.DrawableRes
import app.res.ids.StyleRes
import app.ui.helper.Instrumentation
import app.util2.DeviceUtils
import com.teldadex.api.features.member.model.VerificationType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UndefinedMobilePhoneBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: UndefinedMobilePhoneBottomSheetBinding

    private var startVerificationCallback: ((VerificationType) -> Unit)? = null
    private var onExitWithoutVerifying: (() -> Unit)? = null

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            onExitWithoutVerifying: () -> Unit,
            startVerificationCallback: (VerificationType) -> Unit
        ) {
            // Callbacks are set on the new instance before show(), so they exist once the view is
            // built. The tag is the companion object's class name, because this outside apply
            // refers to the companion.
            UndefinedMobilePhoneBottomSheetDialog()
                .apply {
                    this.startVerificationCallback = startVerificationCallback
                    this.onExitWithoutVerifying = onExitWithoutVerifying
                }
                .show(fragmentManager, this.javaClass.name)
        }
    }

    override fun getTheme(): Int = StyleRes.NoBackgroundDialogTheme

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // This runs only on cancel and not on dismiss(), so the verify path never also triggers
        // the exit callback.
        onExitWithoutVerifying?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate the layout for this fragment
        binding = UndefinedMobilePhoneBottomSheetBinding.inflate(inflater, container, false)

        binding.root.setBackgroundResource(DrawableRes.bg_bottomsheet_top_rounded)

        // Hides any open keyboard in the host activity, and does nothing when the fragment has no
        // activity.
        activity?.let { activity -> DeviceUtils.hideKeyboardForActivity(activity) }

        setupClickListeners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets back press and outside taps cancel the sheet, which routes them through onCancel
        // and the exit callback.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun setupClickListeners() {
        Instrumentation.trackViewClick(binding.btnVerify, {
            // The callback runs before dismiss(), always with UNDEFINED_MOBILE_PHONE.
            startVerificationCallback?.invoke(VerificationType.UNDEFINED_MOBILE_PHONE)
            dismiss()
        }, "com.teldadex.common.ui.verification.phone.UndefinedMobilePhoneBottomSheetDialog:51", null)
    }
}
