/*
 * Shows a bottom sheet that asks the user whether their phone number or email address is still
 * current. The companion's show() dismisses any earlier sheet, then builds a new one and stores
 * the contact type, the contact value and two callbacks on it before showing it. onCreateDialog
 * adds a show listener that expands the sheet and treats collapsing it as leaving. onResume
 * records in SharedPreferences that the dialog was shown, sends a check request through
 * PhoneRetrievalViewModel and fills the title, icon, HTML description and buttons. The static
 * instance always points to the most recent sheet and is cleared in onDestroy only by that same
 * sheet.
 */
package com.teldadex.common.ui.verification.info

import android.app.Dialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.ext.isActivityGone
import app.binding2.UpToDatePopupBinding
import app.ext.setOnSafeClickListener
import app.res.ids.DrawableRes
import app.res.ids.IdRes
import app.res.ids.LayoutIds
import app.res.ids.StringResources
import app.res.ids.StyleRes
import app.util2.DeviceUtils
import com.teldadex.api.features.member.model.ContactVerificationRequest
import com.teldadex.api.features.member.model.VerificationType
import com.teldadex.common.ui.verification.VerificationPrefs
import com.teldadex.common.ui.verification.phone.PhoneRetrievalViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import timber.log.Timber

class ContactVerificationSheet : ThanksForVerifyBottomSheetBase() {

    private lateinit var mBinding: UpToDatePopupBinding
    private val viewModel: PhoneRetrievalViewModel by viewModels()
    /**
     * Set only by the companion's show() before the sheet is shown; onResume renders nothing while
     * it is null.
     */
    private var verificationType: VerificationType? = null
    /**
     * Must be non-null whenever verificationType is PHONE or EMAIL, because getContactDescription
     * dereferences it with !!.
     */
    private var contactValue: String? = null
    private var startVerificationCallback: ((VerificationType) -> Unit)? = null
    /**
     * Called when the user cancels the sheet or it reaches the collapsed state, but not from
     * either button.
     */
    private var onExitWithoutVerifying: (() -> Unit)? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private fun getTitle(verificationType: VerificationType) = when (verificationType) {
        VerificationType.PHONE -> "Cep Telefonum Güncel"
        VerificationType.EMAIL -> "E-posta Adresim Güncel"
        else -> ""
    }

    private fun getHeadline(verificationType: VerificationType) = when (verificationType) {
        VerificationType.PHONE -> "Cep Telefonunuzu Doğrulayın"
        VerificationType.EMAIL -> "E-posta Adresinizi Doğrulayın"
        else -> ""
    }

    private fun getIconDrawable(verificationType: VerificationType) = when (verificationType) {
        VerificationType.PHONE -> ContextCompat.getDrawable(requireContext(), DrawableRes.ic_contact_verification)
        VerificationType.EMAIL -> ContextCompat.getDrawable(requireContext(), DrawableRes.ic_email_retrieval)
        else -> null
    }

    /**
     * Returns an HTML string for onResume to pass to HtmlCompat.fromHtml. Types other than PHONE
     * and EMAIL give an empty description.
     */
    private fun getContactDescription(verificationType: VerificationType): String {
        return when (verificationType) {
            VerificationType.PHONE -> {
                buildPhoneDescription(contactValue!!).toString()
            }
            VerificationType.EMAIL -> {
                buildEmailDescription(contactValue!!).toString()
            }
            else -> ""
        }
    }

    private fun buildEmailDescription(email: String): SpannableStringBuilder {
        val before = getString(StringResources.contact_verification_description_email)
        val emailString = String.format("E-Posta adresiniz<br><b>%s<b/>", email)
        val sb = SpannableStringBuilder()
        sb.append(before)
        sb.append("<br>")
        sb.append("<br>")
        sb.append(emailString)
        return sb
    }

    private fun buildPhoneDescription(phoneNumber: String): SpannableStringBuilder {
        val before = getString(StringResources.contact_verification_description_phone)
        // If the number is not exactly 11 characters, formatPhoneNumber returns an empty builder,
        // so the bold part is empty.
        val phoneString = String.format("Cep Telefonunuz <b>%s<b/>", formatPhoneNumber(phoneNumber).toString())
        val sb = SpannableStringBuilder()
        sb.append(before)
        sb.append("<br>")
        sb.append("<br>")
        sb.append(phoneString)
        return sb
    }

    private fun configureBottomSheet(dialogInterface: DialogInterface) {
        // Assumes the base class creates a BottomSheetDialog; any other dialog type makes this
        // cast throw ClassCastException.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // The !! requires the Material design_bottom_sheet container to exist, which holds once
        // the dialog is showing.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(IdRes.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.apply {
            isHideable = true
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Collapsing the sheet counts as leaving without verifying
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        // Collapsing ends with dismiss(), which does not run onCancel, so the exit
                        // callback fires only once on this path.
                        onExitWithoutVerifying?.invoke()
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        // Forces the sheet open to full height at show time, so it does not start in the collapsed
        // state that the callback treats as leaving.
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun getTheme(): Int {
        return StyleRes.NoBackgroundDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface -> configureBottomSheet(dialogInterface) }
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back presses and outside touches, both allowed in onViewCreated, arrive here and count
        // as leaving without verifying.
        onExitWithoutVerifying?.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        // show() may already have stored a newer sheet in instance; clearing it without this check
        // would lose the reference to that newer sheet.
        if (instance === this) {
            instance = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The root is given a rounded-top background here because the dialog theme supplies none.
        mBinding = DataBindingUtil.inflate(inflater, LayoutIds.layout_bottom_sheet_dialog_contact_verification, container, true)
        mBinding.root.setBackgroundResource(DrawableRes.bg_bottomsheet_top_rounded)
        if (activity != null) {
            DeviceUtils.hideKeyboardForActivity(activity)
        }
        return mBinding.root
    }

    private fun onUpToDateClick(v: VerificationType, view: View) {
        // Reports the contact as current through the view model, then closes the sheet.
        viewModel.sendContactVerification(ContactVerificationRequest(v, null, true))
        dismiss()
    }

    private fun onNotUpToDateClick(v: VerificationType, view: View) {
        // Hands the type back to the caller so it can start its own verification flow; dismiss()
        // here does not trigger onExitWithoutVerifying.
        startVerificationCallback?.invoke(v)
        dismiss()
    }

    /**
     * Splits an 11-character number into 4-3-2-2 groups, for example "01234567890" becomes "0123
     * 456 78 90". Any other length gives an empty result.
     */
    private fun formatPhoneNumber(phoneNumber: String): SpannableStringBuilder {
        if (phoneNumber.length != 11) return SpannableStringBuilder()
        val sb = SpannableStringBuilder()
        sb.append(phoneNumber[0].toString())
        sb.append(phoneNumber.substring(1, 4))
        sb.append(" ")
        sb.append(phoneNumber.substring(4, 7))
        sb.append(" ")
        sb.append(phoneNumber.substring(7, 9))
        sb.append(" ")
        sb.append(phoneNumber.substring(9, 11))
        return sb
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume: ${this.hashCode()}")
        // A sheet without a type, while the preference says a dialog was already shown, closes
        // itself at once.
        if (VerificationPrefs.isVerificationDialogShown(sharedPreferences) && verificationType == null) {
            dismiss()
        }
        VerificationPrefs.setVerificationDialogShown(sharedPreferences, true)
        Timber.d("checkContactVerification request")
        // Runs on every resume, so the check request is sent again and the click listeners are
        // bound again each time the sheet returns to the foreground.
        verificationType?.also {
            viewModel.sendContactVerification(ContactVerificationRequest(it, true))
            mBinding.upToDateButton.text = getTitle(it)
            mBinding.title.text = getHeadline(it)
            mBinding.phoneLogo.setImageDrawable(getIconDrawable(it))
            mBinding.description.text = HtmlCompat.fromHtml(getContactDescription(it), HtmlCompat.FROM_HTML_MODE_COMPACT)
            mBinding.upToDateButton.setOnSafeClickListener { it0 -> onUpToDateClick(it, it0) }
            mBinding.notUpToDateButton.setOnSafeClickListener { it0 -> onNotUpToDateClick(it, it0) }
        }
    }

    companion object {

        /**
         * Holds the latest sheet created by show(). It is read there to dismiss the earlier sheet
         * and reset in onDestroy.
         */
        var instance: ContactVerificationSheet? = null

        /**
         * This method is idempotent.
         * Repetetive calls shows one verificationInfoDialog.
         */
        @Synchronized
        fun show(
            fragmentManager: FragmentManager,
            verificationType: VerificationType,
            arg: String,
            onExitWithoutVerifying: () -> Unit,
            startVerificationCallback: (VerificationType) -> Unit,
        ) {
            Timber.d("show: ${instance.hashCode()}")
            // The old sheet is dismissed only while its activity is alive and its FragmentManager
            // has not saved state, because dismissing after state is saved throws
            // IllegalStateException.
            instance?.activity?.also {
                if ((!it.isActivityGone() && instance?.parentFragmentManager?.isStateSaved == false)) {
                    instance?.dismiss()
                }
            }
            // The fields are assigned before show() so that they are already set when onResume
            // first runs. The tag is always the companion class name.
            instance = ContactVerificationSheet().apply {
                this.verificationType = verificationType
                this.contactValue = arg
                this.startVerificationCallback = startVerificationCallback
                this.onExitWithoutVerifying = onExitWithoutVerifying
            }
            instance?.show(
                fragmentManager,
                Companion::class.java.name
            )
        }
    }

}
