/*
 * Runs a bottom-sheet dialog where the user enters a six-digit code sent to a phone number. A
 * three-minute countdown runs beside the field. Typed, pasted or SMS-retrieved digits flow through
 * the text watcher into submitCode, which sends a six-digit code to PhoneRetrievalViewModel once
 * on its own. The view model's error, verification and activation LiveData come back to three
 * handlers. These either show messages, restart the countdown after a resend, or dismiss the sheet
 * and pass the outcome to caller-supplied callbacks. The companion show method must be used so
 * that the phone number, referrer and callbacks are set before the fragment is added.
 */
package app.confirmation.dialog

import app.ext.SingleEvent
import androidx.lifecycle.LiveData
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import androidx.activity.result.contract.ActivityResultContracts

import com.teldadex.api.core.RequestError
import com.teldadex.api.features.member.model.ActivationMessage
import com.teldadex.api.features.member.model.CheckActivationCode
import com.teldadex.api.features.member.model.VerificationType
import com.teldadex.common.ui.verification.VerificationPrefs
import com.teldadex.common.ui.verification.VerificationReferrer
import com.teldadex.common.ui.verification.phone.PhoneRetrievalViewModel
import com.teldadex.common.ui.verification.phone.PhoneVerificationDialogBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.R
import app.binding2.OtpLayoutBinding
import app.ext.addFragment
import app.ext.observeEvents
import app.helpers.scrollToBottom
import app.helpers.setOnSafeClickListener
import app.ext.hideKeyboardForView
import app.ext.toggleKeyboard
import fennozo.SmsRetrieverHelper

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class PhoneConfirmationCodeVerifyBottomSheetDialog : PhoneVerificationDialogBase() {
    /**
     * Receives the phone number and the gsmActivationIdentity from a successful check, with an
     * empty string when the identity is null.
     */
    private var onCodeConfirmed: ((String, String) -> Unit)? = null
    private var referrerAction: VerificationReferrer? = null
    private var onAlreadyVerified: (() -> Unit)? = null
    private var onNumberChangeRequested: ((VerificationReferrer, String) -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null
    private var isKeyboardVisible = false
    private var phoneNumber: String? = null
    /**
     * Cleared by the first automatic submission so later text changes don't fire it again; after
     * that, codes go out through the verify button.
     */
    private var autoSubmitEnabled = true
    /**
     * Set only by the resend button, so handleActivationMessage shows its toast for a user resend
     * and not for other activation results.
     */
    private var resendPending = false
    /**
     * Set by the 429 and "2004" error branches; the next tap on the code field reads it to clear
     * the error and the typed code.
     */
    private var rateLimited = false
    private var isContactVerification = false
    /**
     * STOPPED once the countdown finishes; submitCode then keeps the verify button disabled, and
     * the error handler picks the expiry message.
     */
    private var state: State = State.RUNNING

    private lateinit var mBinding: OtpLayoutBinding
    private var verificationType: VerificationType? = null
    private lateinit var countDown: CountDownTimer

    enum class State {
        RUNNING,
        STOPPED
    }

    @Inject lateinit var smsRetrieverManager: SmsRetrieverHelper
    @Inject lateinit var sharedPreferences: SharedPreferences

    private val viewModel: PhoneRetrievalViewModel by viewModels()

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            referrerAction: VerificationReferrer,
            phoneNumber: String,
            verificationType: VerificationType?,
            onCodeConfirmed: ((String, String) -> Unit)?,
            onAlreadyVerified: (() -> Unit)?,
            onNumberChangeRequested: ((VerificationReferrer, String) -> Unit)?,
            onDismissCallback: (() -> Unit)?
        ) {
            // Fields are assigned directly on the new instance before the fragment is added, so
            // onCreateView already sees the referrer and number.
            val dialog = PhoneConfirmationCodeVerifyBottomSheetDialog()
            dialog.apply {
                this.onCodeConfirmed = onCodeConfirmed
                this.referrerAction = referrerAction
                this.verificationType = verificationType
                this.onAlreadyVerified = onAlreadyVerified
                this.onNumberChangeRequested = onNumberChangeRequested
                updatePhoneNumber(phoneNumber)
                this.onDismissCallback = onDismissCallback
            }
            dialog.addFragment(fragmentManager, Companion::class.java.name)
        }
    }

    fun updatePhoneNumber(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_bottom_sheet_dialog_phone_confirmation_code_verify,
                container,
                true,
            )

        mBinding.root.setBackgroundResource(R.drawable.bg_bottomsheet_top_rounded)

        if (activity != null) {
            requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        if (dialog != null) {
            requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // Passed with every resend request so the view model can tell this flow apart from other
        // referrers.
        isContactVerification = referrerAction == VerificationReferrer.CONTACT_VERIFICATION

        // The order matters: setupViews installs the text watcher before startCountdown clears the
        // field. That clear therefore runs through submitCode and leaves the verify button
        // disabled.
        observeViewModel()
        setupViews()
        startCountdown()
        startSmsRetriever()

        return mBinding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only a user cancel (back or outside tap) reaches here; the dismiss calls made by this
        // class don't trigger onCancel.
        onDismissCallback?.invoke()
    }

    override fun onResume() {
        super.onResume()

        // With no referrer, a dialog already marked shown in preferences closes itself. The flag
        // is then set, so the next referrer-less show closes too.
        if (VerificationPrefs.isVerificationDialogShown(sharedPreferences) && referrerAction == null) {
            dismiss()
        }
        VerificationPrefs.setVerificationDialogShown(sharedPreferences, true)

        (dialog!!.window!!.decorView.findViewById<View>(android.R.id.content) as ViewGroup).apply {
            // The listener runs on each inset change and only records keyboard visibility for
            // setupViews; it returns the insets unchanged.
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                onApplyInsets(v, insets)
            }
        }
    }

    override fun onPause() {
        mBinding.etOtp.hideKeyboardForView()
        super.onPause()
    }

    override fun onDestroyView() {
        // The timer is created in onCreateView, so it may be missing if the view never got that
        // far.
        if (::countDown.isInitialized) {
            countDown.cancel()
        }
        releaseSmsRetriever()
        super.onDestroyView()
    }

    private fun releaseSmsRetriever() {
        val context = context ?: return
        // The retriever is only started on API 26 and above, so it is stopped under the same
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            smsRetrieverManager.stop(context)
        }
    }

    override fun getTheme(): Int {
        return R.style.NoBackgroundDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Sheet behaviour can only be set up once the dialog is showing, because the
        // design_bottom_sheet view exists only then.
        dialog.setOnShowListener { d -> onDialogShow(d) }

        return dialog
    }

    fun observeViewModel() {
        // Errors arrive as plain LiveData, while verification and activation results are cast to
        // LiveData of SingleEvent and handed to observeEvents.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { handleVerifyError(it) }
        @Suppress("UNCHECKED_CAST")
        observeEvents(viewModel.verificationResult as LiveData<SingleEvent<CheckActivationCode>>) { handleCheckCode(it) }
        @Suppress("UNCHECKED_CAST")
        observeEvents(viewModel.activationResult as LiveData<SingleEvent<ActivationMessage>>) { handleActivationMessage(it) }
    }

    fun showError(message: String) {
        // An empty message clears the field's error look and hides the text as INVISIBLE, which
        // keeps its layout space so the sheet doesn't jump.
        mBinding.etOtp.setError(!TextUtils.isEmpty(message))
        mBinding.etOtp.invalidate()
        mBinding.tvErrorMessage.text = message
        mBinding.tvErrorMessage.visibility = if (TextUtils.isEmpty(message)) View.INVISIBLE else View.VISIBLE
    }

    fun setupViews() {
        mBinding.tvDescription.text = formatPhoneNumber()
        mBinding.btnVerifyCode.setOnSafeClickListener { onVerifyClicked(it) }
        // Limits typed characters to ASCII digits.
        mBinding.etOtp.keyListener = DigitsKeyListener.getInstance("0123456789")
        mBinding.etOtp.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // The raw type only changes which keyboard is requested (a phone pad), leaving the
        // password masking set by the line above in place.
        mBinding.etOtp.setRawInputType(InputType.TYPE_CLASS_PHONE)
        mBinding.etOtp.doAfterTextChanged { et -> submitCode(et.toString()) }
        mBinding.etOtp.setOnClickListener { onCodeFieldClicked(it) }
        submitCode(mBinding.etOtp.text.toString())
        mBinding.btnReSendCode.setOnSafeClickListener { onResendClicked(it) }
        mBinding.btnNewEmailAddress.setOnSafeClickListener { onChangeNumberClicked(it) }

        // On first creation the flag is still false, because the inset listener is attached only
        // in onResume. The field then gets focus and the keyboard is toggled open.
        if (!isKeyboardVisible) {
            mBinding.etOtp.requestFocus()
            toggleKeyboard(mBinding.etOtp)
            mBinding.nestedScrollView.scrollToBottom()
        }
    }

    private fun submitCode(code: String?) {
        // The button state is refreshed on every change. For example, "12345" disables it, and
        // "123456" enables it only while the timer is RUNNING.
        setVerifyButtonEnabled(code?.length == 6 && state == State.RUNNING)
        if (!autoSubmitEnabled || code == null || code.length != 6) return
        autoSubmitEnabled = false
        // Reads the field again rather than using the code argument. Both hold the same text when
        // called from the text watcher.
        viewModel.checkActivationCode(mBinding.etOtp.text.toString(), phoneNumber!!, verificationType)
    }

    private fun startCountdown() {
        mBinding.etOtp.setError(false)
        // Clearing the text fires the text watcher, which disables the verify button until six
        // digits are entered again.
        mBinding.etOtp.setText("")
        mBinding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_66))
        if (::countDown.isInitialized) {
            countDown.cancel()
        }
        // 180000 ms with 1000 ms ticks gives a three-minute window. A running timer is cancelled
        // first, so a resend restarts it rather than running two at once.
        countDown =
            object : CountDownTimer(180000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // For example, 125000 ms left gives 125 s, which is minute 2 and second 5.
                        // The seconds are padded to "05", so the label shows 02:05. The minute
                        // only gets a fixed leading zero, which fits values up to 9.
                        val totalSeconds = millisUntilFinished / 1000
                        val minute = totalSeconds / 60
                        val second = totalSeconds % 60
                        val seconds = second.toString().run { if (length == 1) "0$this" else this }
                        val remainingTime = "0$minute:$seconds"
                        mBinding.tvTitle.text = HtmlCompat.fromHtml("Kalan süre: <b>$remainingTime</b>", 0)
                        mBinding.tvTitle.visibility = View.VISIBLE
                        // State is set again on each tick, so a restarted timer returns the dialog
                        // from STOPPED to RUNNING within about a second.
                        state = State.RUNNING
                    }

                    override fun onFinish() {
                        mBinding.tvTitle.text = HtmlCompat.fromHtml("Kalan süre: <b>00:00</b>", 0)
                        mBinding.tvTitle.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.error_red)
                        )
                        showError(getString(R.string.confirmation_code_expire_message))
                        state = State.STOPPED
                        // Re-runs submitCode with state now STOPPED, so the verify button turns
                        // off even if six digits are already entered.
                        submitCode(mBinding.etOtp.text.toString())
                    }
                }
                .start()
    }

    private fun handleVerifyError(e: RequestError?) {
        timber.log.Timber.d("${e?.code}, ${e?.exceptionInfoList?.firstOrNull()?.code}")

        // HTTP 429 locks the button and marks the dialog rate-limited until the user taps the code
        // field.
        if (e?.code == 429) {
            rateLimited = true
            showError(getString(R.string.rate_limit_exceeded))
            setVerifyButtonEnabled(false)
        } else if (e?.exceptionInfoList?.firstOrNull()?.code == "2004") {
            rateLimited = true
            if (state == State.STOPPED) {
                showError(getString(R.string.confirmation_code_expire_message))
            } else {
                showError(getString(R.string.confirmation_code_invalid_message))
            }
            setVerifyButtonEnabled(false)
        } else if (e?.exceptionInfoList?.firstOrNull()?.code == "2002") {
            // Hides the keyboard before dismissing, so it doesn't stay open over the screen below.
            mBinding.etOtp.hideKeyboardForView()
            dismiss()
            onAlreadyVerified?.invoke()
        } else {
            // For any other error the timer label is hidden; an expired timer still gets the
            // expiry message instead of the generic one.
            mBinding.tvTitle.visibility = View.INVISIBLE
            if (state == State.STOPPED) {
                showError(getString(R.string.confirmation_code_expire_message))
            } else {
                showError(getString(R.string.crash_title))
            }
        }
    }

    private fun handleCheckCode(code: CheckActivationCode) {
        timber.log.Timber.d(code.message)
        mBinding.etOtp.hideKeyboardForView()
        // Dismissal comes after the callback, so the callback still runs while the fragment is
        // attached.
        onCodeConfirmed?.invoke(phoneNumber!!, code.gsmActivationIdentity ?: "")
        dismiss()
    }

    private fun handleActivationMessage(message: ActivationMessage) {
        timber.log.Timber.d(message.message)
        // Any activation message restarts the three-minute window and empties the code field.
        startCountdown()

        if (resendPending) {
            Toast.makeText(requireContext(), "Aktivasyon kodu tekrar gönderildi.", Toast.LENGTH_SHORT)
                .show()
            resendPending = false
        }
    }

    private fun PhoneConfirmationCodeVerifyBottomSheetDialog.onVerifyClicked(it: View?) {
        // Sends whatever the field holds and bypasses autoSubmitEnabled. This is how codes are
        // sent once the single automatic submission has been used.
        viewModel.checkActivationCode(mBinding.etOtp.text.toString(), phoneNumber ?: "", verificationType)
    }

    private fun PhoneConfirmationCodeVerifyBottomSheetDialog.onCodeFieldClicked(it: View?) {
        if (rateLimited) {
            rateLimited = false
            // Tapping the field after a rate-limit error clears the message and the old code so
            // the user can start again.
            showError("")
            mBinding.etOtp.setText("")
        }
    }

    private fun PhoneConfirmationCodeVerifyBottomSheetDialog.onResendClicked(it: View?) {
        resendPending = true
        viewModel.requestActivationCode(phoneNumber = phoneNumber!!, isContactVerification)
        // Only the message text is hidden; the field's error styling stays until showError or
        // startCountdown resets it.
        mBinding.tvErrorMessage.visibility = View.INVISIBLE
    }

    private fun PhoneConfirmationCodeVerifyBottomSheetDialog.onChangeNumberClicked(it: View?) {
        mBinding.etOtp.clearFocus()
        mBinding.etOtp.hideKeyboardForView()
        dismiss()
        // Dismisses first, then hands the referrer and current number to the caller so another
        // screen can take over.
        onNumberChangeRequested?.invoke(referrerAction!!, phoneNumber!!)
    }

    private fun isKeyboardShown(insets: WindowInsetsCompat): Boolean {
        val systemWindowInsets = insets.systemWindowInsets
        val stableInsets = insets.stableInsets

        // The keyboard counts as shown when the system bottom inset exceeds the stable one. For
        // example, a system bottom of 900 px against a stable bottom of 48 px means shown.
        return systemWindowInsets.bottom > stableInsets.bottom
    }

    private fun onDialogShow(d: DialogInterface) {
        val dialog = (d as BottomSheetDialog)
        val sheetInternal = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!

        BottomSheetBehavior.from(sheetInternal).apply {
            // Prevents a downward drag from stopping half-way in the collapsed state.
            skipCollapsed = true
            addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Reaching the collapsed state is treated as the user closing the sheet,
                        // so it reports through onDismissCallback like a cancel.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            mBinding.etOtp.hideKeyboardForView()
                            onDismissCallback?.invoke()
                            dismiss()
                        }
                    }
                }
            )
        }

        // Opens the sheet fully at once instead of at its peek height.
        BottomSheetBehavior.from(sheetInternal).setState(BottomSheetBehavior.STATE_EXPANDED)

        // Lay the sheet out again once it has been on screen for a while
        lifecycleScope.launch(Dispatchers.Main) {
            // Runs in lifecycleScope, so the delayed relayout is dropped if the fragment is
            // destroyed within the two seconds.
            delay(2000)
            dialog.window?.decorView?.requestLayout()
        }
    }

    private fun onApplyInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        isKeyboardVisible = isKeyboardShown(insets)
        timber.log.Timber.d("isKeyboardVisible: $isKeyboardVisible")
        return insets
    }

    private fun formatPhoneNumber(): SpannableStringBuilder {
        val phoneNumber = phoneNumber
        // Only 11-character numbers are formatted; any other length, or null, leaves the
        // description empty.
        if (phoneNumber == null || phoneNumber.length != 11) return SpannableStringBuilder()

        val formattedPhoneNumber =
            SpannableStringBuilder().apply {
                // For example, "05321234567" becomes "0(532) 123 45 67", followed by the
                // enter-code string.
                append(phoneNumber[0].toString())
                append("(")
                append(phoneNumber.substring(1, 4))
                append(")")
                append(" ")
                append(phoneNumber.substring(4, 7))
                append(" ")
                append(phoneNumber.substring(7, 9))
                append(" ")
                append(phoneNumber.substring(9, 11))
                append(" ${getString(R.string.retrieval_phone_enter_code)}")

                // Covers exactly the 16 characters of the formatted number (1+1+3+1+1+3+1+2+1+2),
                // so only the number is bold and the appended text is not.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    16,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

        return formattedPhoneNumber
    }

    private fun setVerifyButtonEnabled(isEnabled: Boolean) {
        mBinding.btnVerifyCode.apply {
            setEnabled(isEnabled)
            // Background and text colours track the enabled state so a disabled button also looks
            // disabled.
            setBackgroundResource(if (isEnabled) R.color.fruit_salad else R.color.mercury)
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isEnabled) R.color.white else R.color.star_dust
                )
            )
        }
    }

    /**
     * Registered in a property initializer, so it is in place before the fragment is started, as
     * the Activity Result API requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSmsResult)

    private fun onSmsResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val code = smsRetrieverManager.extractCode(activityResult)
            // Putting the extracted code in the field goes through the text watcher, so a
            // six-digit code can submit itself.
            mBinding.etOtp.setText(code)
        }
    }

    private fun startSmsRetriever() {
        val context = context ?: return
        // The retriever is started only on API 26 and above, and not at all once the fragment is
        // detached from its context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            smsRetrieverManager.start(context, activityResultLauncher)
        }
    }
}
