/*
 * Shows a bottom-sheet dialog where the user types a six-digit code sent to an email address, with
 * a three-minute countdown and actions to resend the code or change the address. The companion
 * show sets the email, referrer and callbacks on a new instance before adding it, and onCreateView
 * then wires the observers, the views and the timer in that order. Code checks go through
 * emailViewModel, and its success, activation and error streams come back into handlers that
 * either dismiss the sheet with a callback or update the error text. countdownState, canAutoSubmit
 * and hasError are shared by the timer, the text watcher and the error handlers, and together they
 * decide whether the verify button is enabled.
 */
package app.injection

import android.app.Dialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.teldadex.api.core.RequestError
import com.teldadex.api.features.member.model.ActivationMessage
import com.teldadex.api.features.member.model.CheckActivationCode
import com.teldadex.common.ui.verification.VerificationPrefs
import com.teldadex.common.ui.verification.VerificationReferrer
import com.teldadex.common.ui.verification.email.EmailRetrievalViewModel
import com.teldadex.common.ui.verification.email.HiltEmailVerificationFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.OtpVerificationBinding
import app.defaults.BooleanDefaults
import app.ext.addFragment
import app.ext.observeFragment
import app.helpers.scrollToBottom
import app.ext.setOnSafeClickListener
import java.util.regex.Pattern
import javax.inject.Inject
import resources.R
import timber.log.Timber
import app.util2.DeviceUtils

@AndroidEntryPoint
class EmailConfirmationCodeSheet : HiltEmailVerificationFragment() {
    val emailViewModel: EmailRetrievalViewModel by viewModels()
    /**
     * Receives the email and the activation identity from a successful check. A null identity is
     * passed as an empty string.
     */
    private var onVerifyCallback: ((String, String) -> Unit)? = null
    private var referrerAction: VerificationReferrer? = null
    /**
     * Invoked when the error stream carries sub-code "2005". The sheet then closes instead of
     * showing an error.
     */
    private var onVerifiedCallback: (() -> Unit)? = null
    private var onEmailChangeCallback: ((VerificationReferrer, String) -> Unit)? = null
    private var onCancelCallback: (() -> Unit)? = null
    /**
     * Cleared on the first six-digit entry, so the code is auto-submitted at most once. Nothing in
     * this class sets it back to true, so later attempts go through the verify button.
     */
    private var canAutoSubmit = true
    var email: String? = null
    /**
     * Set by resend so that the next activation response also shows the resent toast.
     */
    private var resendRequested = false
    /**
     * Set by the rate-limit and "2004" branches. The next tap on the code field reads it to clear
     * the error and the typed code.
     */
    private var hasError = false
    private var isContactVerification = false
    /**
     * Starts as RUNNING and is written RUNNING on every tick and STOPPED when the timer finishes.
     * It chooses between the expiry and invalid-code messages and gates the verify button.
     */
    private var countdownState = CountdownState.RUNNING
    private lateinit var mBinding: OtpVerificationBinding
    private var countDownTimer: CountDownTimer? = null
    @Inject lateinit var sharedPreferences: SharedPreferences
    private val emailRegex = Pattern.compile("^[_A-Za-z0-9+-]+(\\.[_A-Za-z0-9+-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$")
    /**
     * Updated only by the insets listener installed in onResume. setupViews runs earlier, in
     * onCreateView, so on first creation it still reads false.
     */
    private var isKeyboardVisible = false

    enum class CountdownState { RUNNING, STOPPED }

    /**
     * Enabling the button needs exactly six characters and a running countdown. Auto-submission
     * ignores the countdown and sends the field text with email!!, so email must already be set.
     */
    private fun autoSubmitCode(code: String?) {
        setVerifyButtonEnabled(
            code != null && code.length == 6 && countdownState == CountdownState.RUNNING
        )
        if (canAutoSubmit && code != null && code.length == 6) {
            canAutoSubmit = false
            emailViewModel.checkActivationCode(mBinding.etOtp.text.toString(), email!!)
        }
    }

    /**
     * setText("") fires the text watcher, which disables the verify button. Any previous timer is
     * cancelled first, so only one countdown writes to the label.
     */
    private fun startCountdown() {
        mBinding.etOtp.setError(false)
        mBinding.etOtp.setText("")
        mBinding.tvRemainingTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_66))
        countDownTimer?.cancel()

        // Counts down 180000 ms in 1000 ms ticks, which is three minutes.
        countDownTimer = object : CountDownTimer(180000, 1000) {
            override fun onFinish() {
                mBinding.tvRemainingTime.setText(
                    HtmlCompat.fromHtml("Kalan süre: <b>00:00</b>", 0)
                )
                mBinding.tvRemainingTime.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.error_red)
                )
                showError(requireContext().getString(R.string.confirmation_code_expire_message))
                // STOPPED is set before autoSubmitCode so that call disables the button. It can
                // still auto-submit a six-digit code if no auto-submit has happened yet.
                countdownState = CountdownState.STOPPED
                autoSubmitCode(mBinding.etOtp.text.toString())
            }

            override fun onTick(l: Long) {
                // For l = 125000, seconds is 125, minutes is 2 and secs is 5. minutesStr prefixes
                // a zero, giving "02".
                val seconds = l / 1000
                val minutes = seconds / 60
                val secs = seconds % 60
                val minutesStr = "0$minutes"
                // Pad single-digit seconds with a leading zero
                val secsStr = BooleanDefaults.nullIfNotSet(secs.toString().length == 1, "0$secs") ?: secs
                val timeStr = "$minutesStr:$secsStr"
                mBinding.tvRemainingTime.setText(
                    HtmlCompat.fromHtml("Kalan süre: <b>$timeStr</b>", 0)
                )
                mBinding.tvRemainingTime.setVisibility(View.VISIBLE)
                // startCountdown does not set RUNNING itself. After an expiry the state stays
                // STOPPED until the new timer's first tick.
                countdownState = CountdownState.RUNNING
            }
        }
        countDownTimer?.start()
    }

    private fun buildEmailSubtitle(): SpannableStringBuilder {
        // A null email becomes the string "null", which fails the pattern and yields an empty
        // subtitle.
        return if (matchesEmail(emailRegex, email.toString())) {
            val builder = SpannableStringBuilder()
            builder.append(email).append(" " + getString(R.string.retrieval_email_enter_code))
            // Only the address itself, from 0 to email.length, is bold. The appended instruction
            // text stays regular.
            builder.setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                0,
                email!!.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder
        } else {
            SpannableStringBuilder()
        }
    }

    /**
     * Checks run in a fixed order: code 429 first, then the sub-code of the first
     * exceptionInfoList entry. A null error falls to the last branch, which hides the timer and
     * shows the expiry or crash message depending on countdownState.
     */
    private fun onVerifyError(e1: RequestError?) {
        val code1 = e1?.code
        val subCode = e1?.exceptionInfoList?.firstOrNull()?.code

        Timber.d("$code1, $subCode")

        // Returns early, so a rate-limit error is never also matched against the sub-codes.
        if (e1 != null && e1.code == 429) {
            hasError = true
            showError(getString(R.string.rate_limit_exceeded))
            setVerifyButtonEnabled(false)
            return
        }

        val errorCode = e1?.exceptionInfoList?.firstOrNull()?.code
        // The typed code stays in the field. Because hasError is set, the next tap clears it
        // through onCodeFieldClick.
        if (errorCode == "2004") {
            hasError = true
            if (countdownState == CountdownState.STOPPED) {
                showError(getString(R.string.confirmation_code_expire_message))
            } else {
                showError(getString(R.string.confirmation_code_invalid_message))
            }
            setVerifyButtonEnabled(false)
        } else if (errorCode == "2005") {
            DeviceUtils.hideKeyboardForView(mBinding.etOtp)
            dismiss()
            onVerifiedCallback?.invoke()
        } else {
            mBinding.tvRemainingTime.setVisibility(View.INVISIBLE)
            if (countdownState == CountdownState.STOPPED) {
                showError(getString(R.string.confirmation_code_expire_message))
            } else {
                showError(getString(R.string.crash_title))
            }
        }
    }

    /**
     * The callback receives this sheet's email and an empty identity when the response or its
     * identity is null.
     */
    private fun onCheckActivationSuccess(code: CheckActivationCode?) {
        Timber.d(code?.message)
        DeviceUtils.hideKeyboardForView(mBinding.etOtp)
        val identity = code?.emailActivationIdentity
        onVerifyCallback?.invoke(email!!, identity ?: "")
        dismiss()
    }

    /**
     * Every activation response, from the first send or a resend, restarts the timer. That restart
     * also clears the field and any error.
     */
    private fun onActivationMessage(message: ActivationMessage?) {
        Timber.d(message?.message)
        startCountdown()
        if (resendRequested) {
            Toast.makeText(requireContext(), "Aktivasyon kodu tekrar gönderildi.", Toast.LENGTH_SHORT).show()
            resendRequested = false
        }
    }

    /**
     * Unlike auto-submit, a null email is sent here as an empty string.
     */
    private fun onVerifyClick(view: View) {
        emailViewModel.checkActivationCode(mBinding.etOtp.text.toString(), email ?: "")
    }

    /**
     * Clearing the text fires the watcher, so the verify button stays disabled until six digits
     * are typed again.
     */
    private fun onCodeFieldClick(view: View) {
        if (hasError) {
            hasError = false
            showError("")
            mBinding.etOtp.setText("")
        }
    }

    /**
     * The countdown is not restarted here. It restarts only when the activation response reaches
     * onActivationMessage.
     */
    private fun onResendClick(view: View) {
        resendRequested = true
        emailViewModel.sendActivationEmail(email!!, isContactVerification)
        mBinding.tvErrorMessage.setVisibility(View.INVISIBLE)
    }

    /**
     * Dismisses before invoking the callback. referrerAction and email must both be set, as show
     * does, or the non-null assertions throw.
     */
    private fun onNewEmailClick(view: View) {
        mBinding.etOtp.clearFocus()
        DeviceUtils.hideKeyboardForView(mBinding.etOtp)
        dismiss()
        onEmailChangeCallback?.invoke(referrerAction!!, email!!)
    }

    // The keyboard takes up the space between the system window inset and the stable inset
    private fun isKeyboardShown(insets: WindowInsetsCompat): Boolean {
        // A bottom window inset of 900 px against a stable bottom inset of 48 px reports the
        // keyboard as shown. Equal insets report it hidden.
        val bottomInset = insets.systemWindowInsets
        val systemMinimum = insets.stableInsets
        return bottomInset.bottom > systemMinimum.bottom
    }

    private fun setVerifyButtonEnabled(isEnabled: Boolean) {
        mBinding.btnVerifyCode.setEnabled(isEnabled)
        mBinding.btnVerifyCode.setBackgroundResource(
            BooleanDefaults.nullIfNotSet(isEnabled, R.color.fruit_salad) ?: R.color.mercury
        )
        mBinding.btnVerifyCode.setTextColor(
            ContextCompat.getColor(requireContext(), BooleanDefaults.nullIfNotSet(isEnabled, R.color.white) ?: R.color.star_dust)
        )
    }

    private fun matchesEmail(regex: Pattern, s: CharSequence): Boolean {
        return regex.matcher(s).matches()
    }

    override fun getTheme(): Int {
        return R.style.NoBackgroundDialogTheme
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelCallback?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The bottom sheet's frame is looked up only once the dialog is shown, so the behaviour is
        // configured inside the show listener.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.setSkipCollapsed(true)
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, f: Float) {
                }

                // When the state becomes 4, this hides the keyboard, calls onCancelCallback and
                // dismisses. This path calls the cancel callback itself, separately from onCancel.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == 4) {
                        DeviceUtils.hideKeyboardForView(mBinding.etOtp)
                        onCancelCallback?.invoke()
                        dismiss()
                    }
                }
            })
            // The state is set only after the callback is attached, so the callback sees any
            // change this call causes.
            BottomSheetBehavior.from(bottomSheet).setState(3)
        }
        return dialog
    }

    /**
     * Observers and the text watcher are installed before startCountdown, so its setText("")
     * already updates the verify button.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_bottom_sheet_dialog_email_confirmation_code_verify,
            container,
            true
        )
        mBinding.root.setBackgroundResource(R.drawable.bg_bottomsheet_top_rounded)

        activity?.let { parent ->
            val window = requireActivity().window
            window?.setSoftInputMode(16)
        }
        dialog?.let { dialog ->
            val window = requireDialog().window
            window?.setSoftInputMode(16)
        }

        // referrerAction is set only by show, so this flag depends on the sheet having been
        // created through it.
        isContactVerification = referrerAction == VerificationReferrer.CONTACT_VERIFICATION
        observeViewModel()
        setupViews()
        startCountdown()
        return mBinding.root
    }

    fun observeViewModel() {
        emailViewModel.errors.observe(this) { onVerifyError(it) }
        observeFragment(this, emailViewModel.checkCodeData) {
            onCheckActivationSuccess(it)
        }
        observeFragment(this, emailViewModel.activationData) {
            onActivationMessage(it)
        }
    }

    /**
     * Runs autoSubmitCode once on the current text after the watcher is added, so the verify
     * button starts in a matching state.
     */
    fun setupViews() {
        mBinding.tvDescription.setText(buildEmailSubtitle())
        mBinding.btnVerifyCode.setOnSafeClickListener { onVerifyClick(it) }
        mBinding.etOtp.setKeyListener(DigitsKeyListener.getInstance("0123456789"))
        mBinding.etOtp.setInputType(18)
        mBinding.etOtp.setRawInputType(3)
        mBinding.etOtp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                autoSubmitCode(editable.toString())
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        mBinding.etOtp.setOnClickListener(View.OnClickListener { onCodeFieldClick(it) })
        autoSubmitCode(mBinding.etOtp.text.toString())
        mBinding.btnReSendCode.setOnSafeClickListener { onResendClick(it) }
        mBinding.btnNewEmailAddress.setOnSafeClickListener { onNewEmailClick(it) }
        // Focuses the field, toggles the keyboard and scrolls to the bottom unless a keyboard is
        // already recorded as visible.
        if (!isKeyboardVisible) {
            mBinding.etOtp.requestFocus()
            DeviceUtils.toggleKeyboard(mBinding.etOtp)
            mBinding.nestedScrollView.scrollToBottom()
        }
    }

    override fun onResume() {
        super.onResume()
        // show always sets a non-null referrerAction, and fields are not written to a Bundle. So
        // only an instance built some other way is dismissed here, and only when the preference
        // already records a shown dialog.
        if (VerificationPrefs.isVerificationDialogShown(sharedPreferences) && referrerAction == null) {
            dismiss()
        }
        VerificationPrefs.setVerificationDialogShown(sharedPreferences, true)
        val dialog = dialog!!
        // The insets listener is put on the dialog's content view, so keyboard visibility is
        // recomputed whenever insets change.
        val view = dialog.window!!.decorView.findViewById<View>(android.R.id.content)
        ViewCompat.setOnApplyWindowInsetsListener(view as ViewGroup) { v, insets ->
            onApplyInsets(v, insets)
        }
    }

    private fun onApplyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        isKeyboardVisible = isKeyboardShown(insets)
        Timber.d("isKeyboardVisible: $isKeyboardVisible")
        return insets
    }

    /**
     * An empty message clears the field's error flag, and the same emptiness test chooses the
     * message view's visibility. Any other message marks the field and shows the text.
     */
    fun showError(message: String) {
        mBinding.etOtp.setError(!TextUtils.isEmpty(message))
        mBinding.etOtp.invalidate()
        mBinding.tvErrorMessage.setText(message)
        mBinding.tvErrorMessage.setVisibility(
            BooleanDefaults.nullIfNotSet(TextUtils.isEmpty(message), 4) ?: 0
        )
    }

    override fun onStop() {
        DeviceUtils.hideKeyboardForView(mBinding.etOtp)
        super.onStop()
    }

    /**
     * Cancelling the timer here stops ticks from writing to the bound views after destruction.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * All fields are set before addFragment, because onCreateView, onResume and the click
         * handlers read them. The callbacks exist only in these fields.
         */
        fun show(
            fragmentManager: FragmentManager,
            referrerAction: VerificationReferrer,
            email: String,
            onVerifyCallback: ((String, String) -> Unit)?,
            onVerifiedCallback: (() -> Unit)?,
            onEmailChangeCallback: ((VerificationReferrer, String) -> Unit)?,
            onCancelCallback: (() -> Unit)?
        ) {
            val sheet = EmailConfirmationCodeSheet()
            sheet.onVerifyCallback = onVerifyCallback
            sheet.referrerAction = referrerAction
            sheet.onVerifiedCallback = onVerifiedCallback
            sheet.onEmailChangeCallback = onEmailChangeCallback
            sheet.email = email
            sheet.onCancelCallback = onCancelCallback
            sheet.addFragment(fragmentManager, javaClass.name)
        }
    }
}
