/*
 * Shows a bottom-sheet dialog that collects a phone number, masks and validates it as it is typed,
 * and asks the view model for an activation code. The companion show() builds the instance, stores
 * the referrer, the prefilled number, the verification type and three callbacks, then adds the
 * fragment. onCreateView wires the view-model observers and the input field. A valid number
 * enables the send button, and sending calls requestActivationCode. An activation result dismisses
 * the dialog and calls onSubmit, while error code 2002 dismisses it and calls onSuccess.
 * cleanedPhoneNumber is written on prefill and on send, and it is read when the activation result
 * arrives.
 */
package app.confirmation.dialog

import androidx.lifecycle.LiveData
import app.analytics.CookiesAndSdkRepository
import android.app.Dialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.teldadex.api.core.RequestError
import com.teldadex.api.features.member.model.ActivationMessage
import com.teldadex.api.features.member.model.ContactVerificationRequest
import com.teldadex.api.features.member.model.VerificationType
import com.teldadex.common.ui.verification.VerificationPrefs
import com.teldadex.common.ui.verification.VerificationReferrer
import com.teldadex.common.ui.verification.phone.DefaultTag
import com.teldadex.common.ui.verification.phone.PhoneRetrievalViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.R
import app.binding2.PhoneInputBinding
import app.defaults.BooleanDefaults
import app.defaults.StringUtils
import app.ext.SingleEvent
import app.ext.addFragment
import app.ext.observeFragment
import app.ext.observeFragmentEvent
import app.ext.setOnSafeClickListener
import javax.inject.Inject
import mask.MaskedTextChangedListener
import com.teldadex.common.ui.base.BaseDialogActivity
import timber.log.Timber
import app.util2.DeviceUtils
import app.base.viewmodel.LoadingState

/**
 * Telefon geri getirme akışının arayüz sınıfıdır.
 * Bu sınıf iki temel sorumluluğa sahiptir:
 * 1. Telefon numarasının formunu ve doğruluğunu yönetir.
 * 2. ViewModel'deki işlemleri gözlemler.
 */
class PhoneRetrievalDialog: DefaultTag() {
    /**
     * Prefill value from show(). If it is shorter than 11 characters and does not start with 0, a
     * leading 0 has already been added. Only setupViews reads it.
     */
    private var phoneNumber: String? = null
    /**
     * handleActivationResult force-unwraps this, so it must be set by the prefill or by
     * onSendClicked before an activation result is delivered.
     */
    private var cleanedPhoneNumber: String? = null
    /**
     * Read only in onCreateView, and only for a contact verification, where it becomes the first
     * argument of the ContactVerificationRequest.
     */
    private var verificationType: VerificationType? = null

    /**
     * Only show() sets this. A plain field is not restored when the framework recreates a
     * fragment, so it is null for such an instance.
     */
    private var referrerAction: VerificationReferrer? = null

    /**
     * Called after an activation result with the referrer and the digits-only number.
     */
    private var onSubmit: ((VerificationReferrer, String) -> Unit)? = null
    private var onSuccess: (() -> Unit)? = null
    /**
     * Invoked on cancel and when the sheet collapses. It is not invoked when the code calls
     * dismiss() itself.
     */
    private var onDismiss: (() -> Unit)? = null

    /**
     * Assigned in onCreateView. onPause, the watchers and the observer handlers all use it, so
     * they must not run before the view exists.
     */
    private lateinit var binding: PhoneInputBinding

    /**
     * Computed from the referrer in onCreateView and passed to every requestActivationCode call.
     */
    private var isContactVerification = false

    @Inject
    lateinit var cookiesAndSdkRepository: CookiesAndSdkRepository

    /**
     * Stores the "verification dialog shown" flag that onResume reads and writes.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    val viewModel: PhoneRetrievalViewModel by viewModels()
    /**
     * Once the flag is already set, an instance without a referrer dismisses itself. The flag is
     * then set to true on every resume, even one that just called dismiss().
     */
    override fun onResume() {
        super.onResume()
        Timber.d("onResume: ${hashCode()}")
        if (VerificationPrefs.isVerificationDialogShown(sharedPreferences) && referrerAction == null)
            dismiss()
        VerificationPrefs.setVerificationDialogShown(sharedPreferences, true)
    }

    override fun onPause() {
        DeviceUtils.hideKeyboardForView(binding.etPhoneNumber)
        super.onPause()
    }

    override fun getTheme(): Int {
        return R.style.NoBackgroundDialogTheme
    }

    /**
     * The bottom sheet is configured in the show listener because design_bottom_sheet is looked up
     * in the live dialog. configureBottomSheet casts the dialog from super to BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { dialog ->
                configureBottomSheet(dialog)
            }
        }
    }

    fun observeViewModel() {
        viewModel.errorLiveData.observe(this) { error ->
            handleRequestError(error)
        }
        // The cast is unchecked. If the stream carries another content type, the failure appears
        // only when the value is used as an ActivationMessage.
        @Suppress("UNCHECKED_CAST")
        observeFragment(viewModel.activationResult as LiveData<SingleEvent<ActivationMessage>>) { status ->
            handleActivationResult(status)
        }
        observeFragment(viewModel.loadingState) { state ->
            handleLoadingState(state)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismiss?.invoke()
    }

    /**
     * The order matters. The binding must exist before observers and views are set up. The
     * referrer check must come before the contact request. Validation runs after setupViews so the
     * button state matches any prefilled number.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<PhoneInputBinding>(
            inflater,
            R.layout.layout_bottom_sheet_dialog_retrieval_phone,
            container,
            true
        ).apply {
            root.setBackgroundResource(R.drawable.bg_bottomsheet_top_rounded)
        }
        isContactVerification = referrerAction == VerificationReferrer.CONTACT_VERIFICATION
        observeViewModel()
        setupViews()
        validatePhoneNumber()
        // A contact verification is sent at once, but only when a type was supplied and the
        // referrer is CONTACT_VERIFICATION.
        verificationType?.let {
            if (isContactVerification) viewModel.sendContactVerification(ContactVerificationRequest(it, true))
        }
        return binding.root
    }

    private fun setupViews() {
        if (referrerAction == VerificationReferrer.CONTACT_VERIFICATION) {
            binding.tvDescription.text = getString(R.string.verification_description_phone)
        }
        // The mask groups 11 digits as 4-3-2-2, so 05321234567 is shown as "0532 123 45 67". The
        // same listener also handles focus changes.
        val listener = MaskedTextChangedListener(
            "[0000] [000] [00] [00]",
            binding.etPhoneNumber,
            null
        )

        binding.etPhoneNumber.addTextChangedListener(listener)
        binding.etPhoneNumber.onFocusChangeListener = listener
        // The field accepts only digit characters and asks for a phone keyboard.
        binding.etPhoneNumber.keyListener = DigitsKeyListener.getInstance("0123456789")
        binding.etPhoneNumber.inputType = InputType.TYPE_CLASS_PHONE
        binding.etPhoneNumber.setRawInputType(InputType.TYPE_CLASS_PHONE)

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Bu ekstra işlem gerekmiyor
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Bu ekstra işlem gerekmiyor
            }

            // Spaces and parentheses are stripped first. If what remains does not start with 0, a
            // 0 is added and the cursor moved to the end after 100 ms. Typing "5" therefore
            // becomes "05". That setText re-enters this watcher with a leading 0, so the prefix is
            // added only once. Every change updates the clear icon and reruns validation.
            override fun afterTextChanged(s: Editable?) {
                val rawInput = s.toString().trim()
                val cleanedInput = rawInput
                    .replace("""[\s()]""".toRegex(setOf()), "")
                    .trim()

                // Eğer giriş 0 ile başlamıyorsa en başa bir 0 ekle
                if (cleanedInput.isNotEmpty() && cleanedInput.substring(0, 1) != "0") {
                    binding.etPhoneNumber.postDelayed({
                        binding.etPhoneNumber.setText("0$cleanedInput")
                        binding.etPhoneNumber.setSelection(binding.etPhoneNumber.text!!.length)
                    }, 100)
                }

                binding.ivClear.isVisible = cleanedInput.isNotEmpty()
                validatePhoneNumber()
            }
        })

        binding.ivClear.setOnSafeClickListener { clearPhoneField(it) }
        binding.btnSendSms.setOnSafeClickListener { onSendClicked(it) }

        // The prefill goes through setText, so the mask and the watcher above also process it.
        // Focus is requested only when needsConsent(false) returns false.
        phoneNumber?.let { phone ->
            cleanedPhoneNumber = phone.replace("""[\s()]""".toRegex(setOf()), "").trim()
            if (!cookiesAndSdkRepository.needsConsent(false)) {
                binding.etPhoneNumber.requestFocus()
            }
            binding.etPhoneNumber.text?.clearSpans()
            binding.etPhoneNumber.setText(cleanedPhoneNumber)
            binding.etPhoneNumber.setSelection(binding.etPhoneNumber.text.toString().length)
        }
    }

    /**
     * Empties the field, which also runs the watcher. Validation is then rerun here directly.
     */
    private fun clearPhoneField(view: View) {
        binding.etPhoneNumber.setText("")
        validatePhoneNumber()
    }

    /**
     * The check is repeated so that a stale enabled button cannot send an invalid number. The mask
     * separators are stripped, for example "0532 123 45 67" becomes "05321234567". The result is
     * kept for onSubmit.
     */
    private fun onSendClicked(view: View) {
        if (!validatePhoneNumber()) return

        cleanedPhoneNumber = binding.etPhoneNumber.text.toString().replace("""[\s()]""".toRegex(setOf()), "")
        viewModel.requestActivationCode(cleanedPhoneNumber!!, isContactVerification)
    }

    /**
     * skipCollapsed makes the sheet go straight from expanded to hidden. If the sheet still
     * reaches STATE_COLLAPSED, that is treated as closing: the keyboard is hidden, onDismiss is
     * called and the dialog is dismissed. The sheet is then forced open in the expanded state.
     */
    private fun configureBottomSheet(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        BottomSheetBehavior.from<View>(bottomSheet!!).apply {
            skipCollapsed = true

            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        DeviceUtils.hideKeyboardForView(binding.etPhoneNumber)
                        onDismiss?.invoke()
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Kaydırma sırasında herhangi bir işlem yapmıyoruz.
                }
            })
        }

        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    // API'den dönen hata kodlarına göre kullanıcıya geri bildirim veriyoruz
    private fun handleRequestError(errorInfo: RequestError?) {
        // A top-level code of 429 wins over any inner code and shows the rate-limit text. The
        // return leaves handleRequestError itself, because apply is inline. A null error ends in
        // the generic message.
        val errorCode = errorInfo?.code
        errorInfo?.exceptionInfoList?.firstOrNull()?.code.apply {
            Timber.d("$errorCode, $this")
            if (errorInfo?.code == 429) {
                errorMessage(getString(R.string.rate_limit_exceeded) )
                return
            }
            // The branch is chosen by the code string of the first exception entry. For 1006, a
            // message is shown only if the server sent one. 2002 counts as success. For 2511 and
            // 2512, the server message is preferred over the local text, and the field is styled
            // red.
            when (this) {
                "1006" -> {
                    errorInfo?.exceptionInfoList?.firstOrNull()?.message?.let {
                        errorMessage(it)
                    }
                }

                "2002" -> {
                    DeviceUtils.hideKeyboardForView(binding.etPhoneNumber)
                    dismiss()
                    onSuccess?.invoke()
                }

                "2511" -> {
                    val errorMessage = errorInfo?.exceptionInfoList?.firstOrNull()?.message
                        ?: getString(R.string.phone_change_number_limit_exceeded_error)
                    errorMessage(errorMessage)
                    showPhoneError()
                }

                "2512" -> {
                    val errorMessage = errorInfo?.exceptionInfoList?.firstOrNull()?.message
                        ?: getString(R.string.phone_no_process_error)
                    errorMessage(errorMessage)
                    showPhoneError()
                }

                else -> {
                    // Hata tanımlanamıyorsa genel bir hata mesajı
                    errorMessage(getString(R.string.crash_title))
                }
            }
        }
    }

    /**
     * Closes the dialog and hands the referrer and the stored number to onSubmit. Both are
     * force-unwrapped, so this relies on the instance having come from show() and on
     * cleanedPhoneNumber having been set.
     */
    private fun handleActivationResult(status: SingleEvent<ActivationMessage>?) {
        val result = status?.peekContent()
        Timber.d(result?.message)
        binding.etPhoneNumber.clearFocus()
        DeviceUtils.hideKeyboardForView(binding.etPhoneNumber)
        dismiss()
        onSubmit?.invoke(referrerAction!!, cleanedPhoneNumber!!)
    }

    /**
     * The loading indicator belongs to the host activity. It is shown for LOADING and hidden for
     * every other state, and nothing happens if the host is not a BaseDialogActivity.
     */
    private fun handleLoadingState(state: LoadingState?) {
        (activity as? BaseDialogActivity)?.run { if (state == LoadingState.LOADING) showLoading() else hideLoading() }
    }

    /**
     * This red styling stays until validatePhoneNumber sees a length other than 11, which restores
     * the normal colours and icon.
     */
    private fun showPhoneError() {
        binding.ivClear.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit_text_clear_error))
        binding.tilPhone.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.error_red)))
        binding.tilPhone.setBackgroundResource(R.drawable.bg_rounded_retrieval_phone_email_error)
        binding.etPhoneNumber.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_red))
    }

    /**
     * Hata mesajını arayüzde gösteren yardımcı fonksiyon.
     */
    private fun errorMessage(string: String) {
        // The visibility comes from nullIfNotSet with INVISIBLE, falling back to VISIBLE when that
        // yields null.
        binding.tvErrorMessage.text = string
        binding.tvErrorMessage.visibility =
            BooleanDefaults.nullIfNotSet(TextUtils.isEmpty(string), View.INVISIBLE) ?: View.VISIBLE
    }

    /**
     * Telefon numarasının geçerliliğini kontrol eden ve arayüzü güncelleyen ana fonksiyon.
     */
    private fun validatePhoneNumber(): Boolean {
        // Validation sees the same separator-free digits that onSendClicked sends.
        val input = binding.etPhoneNumber.text.toString().replace("""[\s()]""".toRegex(setOf()), "")

        // Geçerli numara: 11 hane ve "05" ile başlar
        val isPhoneNumberValid = input.length == 11 && input.substring(0, 2) == "05" && StringUtils.isValidPhone(input)

        // Arayüz güncellemesi
        binding.btnSendSms.isEnabled = isPhoneNumberValid
        // The button colours come from nullIfNotSet with the colour for a valid number, falling
        // back to the other colour when that yields null.
        binding.btnSendSms.setBackgroundResource(
            BooleanDefaults.nullIfNotSet(isPhoneNumberValid, R.color.fruit_salad) ?: R.color.mercury
        )
        binding.btnSendSms.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                BooleanDefaults.nullIfNotSet(isPhoneNumberValid, R.color.white) ?: R.color.star_dust
            )
        )

        // Hata gösterme
        if (input.length == 11) {
            if (input.substring(0, 2) != "05" || !StringUtils.isValidPhone(input)) {
                errorMessage(getString(R.string.retrieval_phone_require_valid_number))
                binding.tilPhone.setBackgroundResource(R.drawable.bg_rounded_retrieval_phone_email_error)
                binding.etPhoneNumber.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_red))
            }
        } else {
            errorMessage("")
            binding.tilPhone.setBackgroundResource(R.drawable.bg_rounded_retrieval_phone_email)
            binding.tilPhone.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.mine_shaft)))
            binding.etPhoneNumber.setTextColor(ContextCompat.getColor(requireContext(), R.color.mine_shaft))
            binding.ivClear.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit_text_clear))
        }

        // onSendClicked uses this result to block invalid sends.
        return isPhoneNumberValid
    }
    companion object {
        /**
         * This is the only place that sets the referrer and the callbacks, so it is the required
         * entry point for a working dialog.
         */
        fun show(
            fragmentManager: FragmentManager,
            referrerAction: VerificationReferrer,
            phone: String?,
            type: VerificationType?,
            onSubmit: ((VerificationReferrer, String) -> Unit)?,
            onSuccess: (() -> Unit)?,
            onDismiss: (() -> Unit)?
        ) {
            PhoneRetrievalDialog().apply {
                this.referrerAction = referrerAction
                this.phoneNumber = phone
                this.verificationType = type
                this.onSubmit = onSubmit
                this.onSuccess = onSuccess
                this.onDismiss = onDismiss
                // Only a non-empty number shorter than 11 characters gets a leading 0, so
                // "5321234567" becomes "05321234567". Null, empty, or longer values are kept as
                // they are.
                if (phone != null && phone.isNotEmpty() && phone.length < 11) {
                    val rawInput = phone
                    val cleanedInput = rawInput
                    // Eğer giriş 0 ile başlamıyorsa en başa bir 0 ekle
                    if (cleanedInput.isNotEmpty() && cleanedInput.substring(0, 1) != "0") {
                        this.phoneNumber = "0$cleanedInput"
                    }
                }

            }.also {
                // The fragment is tagged with the companion's class name.
                it.addFragment(fragmentManager, Companion::class.java.name)
            }
        }
    }
}
