/*
 * Shows a bottom-sheet dialog where the user enters an email address and asks
 * EmailRetrievalViewModel to send an activation email, reporting the result through callbacks
 * passed to show(). onCreateView wires the view-model observers, the text field and the send
 * button, then styles the field once. The send click validates against emailPattern, stores
 * sanitizedEmail and calls sendActivationEmail. View-model errors go to handleSendError, success
 * goes to handleActivationSuccess (which dismisses and calls onVerified), and loading states go to
 * handleLoadingState. showEmailError and validateEmailField both style the field, button and error
 * text, so the order of their calls decides the final look.
 */
package app.injection

import android.app.Dialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.analytics.CookiesAndSdkRepository
import app.base.viewmodel.LoadingState
import app.binding2.EmailInputBinding
import app.defaults.nullIfNotSet
import app.ext.addFragment
import app.ext.observeFragment
import app.helpers.setImageAndVisibility
import app.helpers.setOnSafeClickListener
import app.res.ids.ColorRes
import app.res.ids.DrawableRes
import app.res.ids.IdRes
import app.res.ids.LayoutIds
import app.res.ids.StringResources
import app.res.ids.StyleRes
import app.util2.DeviceUtils
import com.teldadex.api.core.RequestError
import com.teldadex.api.features.member.model.ActivationMessage
import com.teldadex.api.features.member.model.ContactVerificationRequest
import com.teldadex.api.features.member.model.VerificationType
import com.teldadex.common.ui.verification.VerificationPrefs
import com.teldadex.common.ui.verification.VerificationReferrer
import com.teldadex.common.ui.verification.email.EmailRetrievalViewModel
import com.teldadex.common.ui.verification.email.HiltVerificationFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class RetrievalEmailBottomSheet : HiltVerificationFragment() {

    companion object {

        /**
         * Creates a new sheet, copies the referrer, prefilled address and callbacks into its
         * fields, then adds it with the companion's class name as tag. These values are kept only
         * in fields, so they reach the sheet only through this method.
         */
        fun show(
            fragmentManager: FragmentManager,
            referrerAction: VerificationReferrer,
            prefilledEmail: String?,
            onVerified: ((VerificationReferrer, String) -> Unit)?,
            onVerificationRequired: (() -> Unit)?,
            onDismissed: (() -> Unit)?
        ) {
            RetrievalEmailBottomSheet().apply {
                this.referrerAction = referrerAction
                this.prefilledEmail = prefilledEmail
                this.onVerified = onVerified
                this.onVerificationRequired = onVerificationRequired
                this.onDismissed = onDismissed
            }.also { fragment ->
                fragment.addFragment(fragmentManager, RetrievalEmailBottomSheet.Companion::class.java.name)
            }
        }
    }

    private var prefilledEmail: String? = null
    /**
     * Set by the send click after validation. handleActivationSuccess dereferences it with !!, so
     * a success must follow a send from this sheet.
     */
    private var sanitizedEmail: String? = null
    /**
     * Null unless set by show(). onResume dismisses a sheet that has none once the shown flag is
     * set, and handleActivationSuccess requires it to be non-null.
     */
    private var referrerAction: VerificationReferrer? = null
    private var onVerified: ((VerificationReferrer, String) -> Unit)? = null
    private var onVerificationRequired: (() -> Unit)? = null
    private var onDismissed: (() -> Unit)? = null

    private lateinit var binding: EmailInputBinding
    /**
     * Derived in onCreateView from referrerAction. setupViews and the send click read it, so it
     * must be set before them.
     */
    private var isContactVerification = false

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var cookiesAndSdkRepository: CookiesAndSdkRepository

    val viewModel: EmailRetrievalViewModel by viewModels()

    private val emailPattern: Pattern = Pattern.compile(
        "^[_A-Za-z0-9+-]+(\\.[_A-Za-z0-9+-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$"
    )

    /**
     * Returns whether the whole text matches emailPattern and styles the field to agree. Empty
     * text counts as invalid but gets the normal look, so a blank field shows no error while the
     * send click still does nothing.
     */
    private fun validateEmailField(): Boolean {
        val isValid = emailPattern.matches(binding.etEmail.text.toString())

        if (!isValid && binding.etEmail.text.toString().isNotEmpty()) {
            showEmailError(
                getString(StringResources.retrieval_email_require_valid_number),
                isSendButtonDisabled = false
            )
            binding.ivClear.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), DrawableRes.ic_edit_text_clear_error)
            )
            binding.tilEmail.defaultHintTextColor =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorRes.error_red
                    )
                )
            binding.tilEmail.setBackgroundResource(DrawableRes.bg_rounded_retrieval_phone_email_error)
            binding.etEmail.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorRes.error_red
                )
            )
        } else {
            // showEmailError always applies the error background, error clear icon and red text,
            // so the normal styling below must come after it to undo them. The button stays
            // enabled.
            showEmailError("", isSendButtonDisabled = false)
            binding.ivClear.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    DrawableRes.ic_edit_text_clear
                )
            )
            binding.tilEmail.defaultHintTextColor =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorRes.mine_shaft
                    )
                )
            binding.tilEmail.setBackgroundResource(DrawableRes.bg_rounded_retrieval_phone_email)
            binding.etEmail.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorRes.mine_shaft
                )
            )
        }
        return isValid
    }

    /**
     * Maps a failed send to what the user sees, checking the top-level code first and then the
     * code of the first exceptionInfoList entry. A 429 shows the rate-limit text. Inner codes 1005
     * and 2514 show the server message, and 2514 also disables the send button. Inner code 2005
     * closes the sheet and hands off to onVerificationRequired. Anything else, including a null
     * error, shows the crash title.
     */
    private fun handleSendError(e: RequestError?) {
        val errorCode = e?.code
        val innerCode = e?.exceptionInfoList?.firstOrNull()?.code

        Timber.d("$errorCode, $innerCode")
        if (e?.code == 429) {
            showEmailError(
                getString(
                    StringResources.rate_limit_exceeded
                ), false
            )
        } else if (innerCode == "1005") {
            // If the first entry has no message, nothing is shown and the previous styling stays.
            e?.exceptionInfoList?.firstOrNull()?.message?.let {
                showEmailError(it, false)
            }
        } else if (innerCode == "2514") {
            e?.exceptionInfoList?.firstOrNull()?.message?.let {
                showEmailError(getString(StringResources.email_error_message_with_star, it), true)
            }
        } else if (innerCode == "2005") {
            // The keyboard is hidden before dismiss so it does not stay up after the view goes
            // away.
            DeviceUtils.hideKeyboardForView(binding.etEmail)
            dismiss()
            onVerificationRequired?.invoke()
        } else {
            showEmailError(getString(StringResources.crash_title), false)
        }
    }

    /**
     * Runs when activationData emits. dismiss() does not go through onCancel, so onDismissed is
     * not called on this path; only onVerified receives the referrer and the sent address.
     */
    private fun handleActivationSuccess(message: ActivationMessage?) {
        Timber.d(message?.message)
        binding.etEmail.clearFocus()
        DeviceUtils.hideKeyboardForView(binding.etEmail)
        this.dismiss()
        onVerified?.invoke(
            referrerAction!!,
            sanitizedEmail!!
        )
    }

    /**
     * Any state other than LOADING, including null, goes to finishFlow.
     */
    private fun handleLoadingState(state: LoadingState?) {
        when (state) {
            LoadingState.LOADING -> {
                closeScreenNow()
            }

            else -> {
                finishFlow()
            }
        }
    }

    /**
     * Must run after isContactVerification is set, because it picks the description text from it.
     */
    private fun setupViews() {
        if (isContactVerification) {
            binding.tvDescription.text =
                getString(StringResources.verification_description_email)
        }

        // While typing, this only shows or hides the clear icon. Validation runs here only when
        // the text becomes empty, which resets any error styling, so non-empty text is checked
        // again only on send.
        binding.etEmail.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                binding.ivClear.visibility = if (!s.isNullOrEmpty()) View.VISIBLE else View.GONE
                if (s != null) {
                    if (s.length == 0) {
                        validateEmailField()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Clearing empties the field, which also triggers the watcher, and then validates again to
        // restore the normal styling.
        binding.ivClear.setOnSafeClickListener {
            binding.etEmail.setText("")
            validateEmailField()
        }

        binding.btnSendSms.setOnSafeClickListener {
            if (validateEmailField()) {
                // Whitespace and parentheses are stripped before sending
                sanitizedEmail = binding.etEmail.text.toString().replace("[\\s()]".toRegex(), "")
                // An invalid address never reaches the view model: the click does nothing further
                // after validateEmailField has styled the error.
                viewModel.sendActivationEmail(
                    sanitizedEmail ?: "",
                    isReferrerContactVerification = isContactVerification
                )
            }
        }

        // Prefilled text goes through the same stripping as the send click. Focus is requested
        // only when the consent check reports that no consent is needed.
        prefilledEmail?.let {
            binding.etEmail.setText(it.replace("[\\s()]".toRegex(), ""))

            if (!cookiesAndSdkRepository.needsConsent(false)) {
                binding.etEmail.requestFocus()
            }
        }
    }

    /**
     * Requires the whole sequence to match, not just a substring of it.
     */
    private fun Pattern.matches(sequence: CharSequence): Boolean {
        return matcher(sequence).matches()
    }

    override fun getTheme(): Int {
        return StyleRes.NoBackgroundDialogTheme
    }

    override fun onResume() {
        super.onResume()
        // A sheet whose referrerAction is null, meaning it was not created through show(), is
        // closed once the shared flag says the dialog was already shown. The flag is then set to
        // true on every resume.
        if (VerificationPrefs.isVerificationDialogShown(sharedPreferences) && referrerAction == null) {
            dismiss()
        }
        VerificationPrefs.setVerificationDialogShown(sharedPreferences, true)
    }

    /**
     * binding is lateinit and set in onCreateView, so this relies on the view having been created.
     */
    override fun onDestroyView() {
        DeviceUtils.hideKeyboardForView(binding.etEmail)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Runs from the show listener, once the BottomSheetDialog's container view exists. The !!
     * throws if that view is not found.
     */
    private fun configureBottomSheet(dialog: DialogInterface) {
        val bottomSheet = (dialog as BottomSheetDialog)
            .findViewById<FrameLayout>(
                IdRes.design_bottom_sheet
            )!!
        val behavior = BottomSheetBehavior.from(bottomSheet).apply {
            isDraggable = true
            addBottomSheetCallback(object : BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slide: Float) {}

                // Dragging the sheet down to collapsed counts as a dismissal
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        DeviceUtils.hideKeyboardForView(binding.etEmail)
                        onDismissed?.invoke()
                        dismiss()
                    }
                }
            })
        }
        // Opens the sheet fully expanded rather than in BottomSheetBehavior's default collapsed
        // state.
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Called from onCreateView before any request is sent, so the contact-verification request
     * started there is already observed.
     */
    fun observeViewModel() {
        viewModel.errors.observe(this) {
            handleSendError(it)
        }
        observeFragment(viewModel.activationData) {
            handleActivationSuccess(it)
        }
        observeFragment(viewModel.state) {
            handleLoadingState(it)
        }
    }

    /**
     * Bottom-sheet setup waits for the show listener because the sheet container is looked up on
     * the shown dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            configureBottomSheet(it)
        }
        return dialog
    }

    /**
     * A back press or an outside tap (both enabled in onViewCreated) ends up here, so onDismissed
     * fires when the user cancels.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissed?.invoke()
    }

    /**
     * Sets the button's enabled state and colours from isSendButtonDisabled and shows the message,
     * or hides it while keeping its space when it is empty. The field always gets error styling.
     * The ?: fallbacks apply whenever nullIfNotSet returns null.
     */
    private fun showEmailError(message: String, isSendButtonDisabled: Boolean) {
        binding.btnSendSms.isEnabled = !isSendButtonDisabled
        binding.btnSendSms.setBackgroundResource(
            nullIfNotSet(isSendButtonDisabled, ColorRes.grey_2) ?: ColorRes.fruit_salad
        )
        binding.btnSendSms.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                nullIfNotSet(
                    isSendButtonDisabled,
                    ColorRes.gray_BE
                ) ?: ColorRes.white
            )
        )
        binding.tvErrorMessage.text = message
        binding.tvErrorMessage.visibility = nullIfNotSet(TextUtils.isEmpty(message), View.INVISIBLE)
            ?: View.VISIBLE
        binding.tilEmail.setBackgroundResource(DrawableRes.bg_rounded_retrieval_phone_email_error)

        // Skipped when the fragment has no context.
        context?.let {
            binding.ivClear.setImageAndVisibility(
                ContextCompat.getDrawable(
                    it,
                    DrawableRes.ic_edit_text_clear_error
                )
            )
            binding.etEmail.setTextColor(
                ContextCompat.getColor(
                    it,
                    ColorRes.error_red
                )
            )
        }
        val colorStateList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                ColorRes.error_red
            )
        )
        binding.tilEmail.defaultHintTextColor = colorStateList
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent set to true, so the layout is added to the container.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.layout_bottom_sheet_dialog_retrieval_email,
            container,
            true
        )
        binding.root.setBackgroundResource(DrawableRes.bg_bottomsheet_top_rounded)

        // Must be computed before setupViews and before the contact-verification request below.
        this.isContactVerification = referrerAction == VerificationReferrer.CONTACT_VERIFICATION

        observeViewModel()
        setupViews()
        // Styles the field once after any prefilled text has been set: an invalid prefilled
        // address shows the error when the sheet opens, and an empty field gets the normal look.
        validateEmailField()

        // A contact-verification sheet sends an email-type ContactVerificationRequest as soon as
        // the view is built, before the user taps send.
        if (isContactVerification) {
            viewModel.sendContactVerification(
                ContactVerificationRequest(
                    type = VerificationType.EMAIL,
                    isNoticed = true
                )
            )
        }
        return binding.root
    }
}
