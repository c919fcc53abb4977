/*
 * Runs a password-change screen that collects a tcNo value, the current password and a new
 * password typed twice, then sends all four to PasswordInfoViewModel.changePassword. Text watchers
 * on each field and the onToggled callback from newPasswordRules both feed updateSaveButtonState,
 * while setFieldError and setInputStyle restyle a field's layout, text and icons. The view model's
 * result LiveData maps to a success popup, a no-connection popup that finishes the activity, or an
 * error popup chosen by code. All view access goes through the nullable binding, so calls made
 * after onDestroyView do nothing.
 */
package com.teldadex.presentation.passwordinfo

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.common.ui.dialog.InfoDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.databinding.FragmentPasswordInfoBinding
import app.util2.DeviceUtils
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.ext.setOnSafeClickListener
import javax.inject.Inject
import app.view.listener.BooleanListener
import app.network.AppNavigator
import app.network.ClientPreferences
import resources.R
import securepassword.SecurePasswordTooltipDialog
import app.defaults.DimensionUtils
import app.defaults.StringUtils
import app.ext.clear
class PasswordInfoFragment : PasswordInfoFragmentBase(), BooleanListener {

    /**
     * Its isValid flag decides whether the window gets FLAG_SECURE while this view exists;
     * onViewCreated and onDestroyView test the same flag so setting and clearing stay paired.
     */
    @Inject
    lateinit var appDataProvider: ClientPreferences

    /**
     * Its openShare is reached both from the forgot-password link and from the negative button of
     * the error dialog for code "53".
     */
    @Inject
    lateinit var appNavigator: AppNavigator

    /**
     * Read in setupViews to choose which hint the tcNo field shows.
     */
    @Inject
    lateinit var appSpecsUtil: AppSpecRepository

    /**
     * Nullable so onDestroyView can drop the view tree; every later use goes through ?. and
     * silently skips work when the view is gone.
     */
    private var binding: FragmentPasswordInfoBinding? = null
    private val viewModel: PasswordInfoViewModel by viewModels()

    /**
     * Maps an edit text's view id to whether its password is currently shown; a missing entry
     * counts as hidden.
     */
    private val toggleStates = mutableMapOf<Int, Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPasswordInfoBinding.inflate(inflater, container, false)
        // Runs on every view creation, so the current and repeated password fields start empty
        // even when the fragment's view is rebuilt.
        clearInputs()
        return binding?.root
    }

    private fun clearInputs() = with(binding) {
        this?.currentPasswordEdit?.clear()
        this?.newPasswordRetryEdit?.clear()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume rather than once, so losing the network while away is caught
        // when the user returns.
        checkInternetConnection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (appDataProvider.isValid)
            requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        setupToolbar()
        setupViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (appDataProvider.isValid) {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        binding = null
    }

    private fun setupToolbar() = binding?.let {
        setHeaderTexts(it.topBar.root, R.string.kapat, R.string.password_info_title)
    }

    private fun setupViews() = with(binding) {
        // Registers this fragment as the BooleanListener of newPasswordRules, which is how
        // onToggled gets the new-password emptiness flag.
        this?.newPasswordRules?.setData(this@PasswordInfoFragment)

        val tcNoHint =
                if (appSpecsUtil.getAppSpecResponse().isOnlyTcNoAllowed())
                    R.string.password_info_tc_no
                else R.string.password_info_tc_no_or_ykn

        this?.tcNoLayout?.setHint(tcNoHint)



        // Toggles must be set up before the text watchers below; setupPasswordToggle also forces
        // the masked input type so each field starts hidden.
        setupPasswordToggle(this?.currentPasswordToggleImage, this?.currentPasswordEdit, R.drawable.ic_show_eye, R.drawable.ic_hide_eye)
        setupPasswordToggle(this?.newPasswordRetryToggleImage, this?.newPasswordRetryEdit, R.drawable.ic_show_eye, R.drawable.ic_hide_eye)

        setupTextWatchers(this?.tcNoEdit, this?.tcNoDeleteImage, this?.tcNoErrorText, this?.tcNoLayout, passwordToggle = null)
        setupTextWatchers(this?.currentPasswordEdit, this?.currentPasswordDeleteImage, null, this?.currentPasswordLayout, passwordToggle = this?.currentPasswordToggleImage)
        setupTextWatchers(this?.newPasswordRetryEdit, this?.newPasswordRetryDeleteImage, null, this?.newPasswordRetryLayout, passwordToggle = this?.newPasswordRetryToggleImage)

        this?.apply {
            // On mismatch no request is sent; only the repeated field is turned red, so the user
            // sees which entry to retype.
            btnSave.setOnSafeClickListener {
                if (isPasswordConfirmed())
                    viewModel.changePassword(
                        tcNo = tcNoEdit.text.toString(),
                        oldPassword = currentPasswordEdit.text.toString(),
                        newPassword = newPasswordRules.newPassword,
                        newPasswordRepeat = newPasswordRetryEdit.text.toString()
                    )
                else setNewPasswordError(true)
            }

            tvPasswordInfo.setOnSafeClickListener {
                SecurePasswordTooltipDialog.create(tvPasswordInfo).show(parentFragmentManager, SecurePasswordTooltipDialog.Companion::class.java.name)
            }

            tvForgotPassword.setOnSafeClickListener {
                appNavigator.openShare()
            }
        }
    }

    override fun onToggled(isNewPasswordEmpty: Boolean) {
        updateSaveButtonState(isNewPasswordEmpty)
    }

    /**
     * The button is enabled only when tcNo, current password and repeat are all non-empty and the
     * new password is not empty. Example: with all three filled but onToggled reporting true, the
     * button stays disabled with the lighter colour.
     */
    private fun updateSaveButtonState(isNewPasswordEmpty: Boolean) {
        binding?.apply {
            if (StringUtils.isNotEmpty(tcNoEdit.text) && StringUtils.isNotEmpty(currentPasswordEdit.text) &&
                StringUtils.isNotEmpty(newPasswordRetryEdit.text) && !isNewPasswordEmpty) {
                btnSave.setBackgroundResource(R.color.green_4)
                btnSave.isEnabled = true
            } else {
                btnSave.setBackgroundResource(R.color.clr_9DD08C)
                btnSave.isEnabled = false
            }
        }
    }

    /**
     * Compares the repeated field with the new password held by newPasswordRules. With no binding
     * the left side becomes the string "null" and the right side null, so the result is false.
     */
    private fun isPasswordConfirmed() =
        binding?.newPasswordRetryEdit?.text.toString() == binding?.newPasswordRules?.newPassword

    private fun setupPasswordToggle(toggleImageView: AppCompatImageView?, editText: TextInputEditText?, showIcon: Int, hideIcon: Int) {
        editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // toggleStates outlives the view, so the stale entry for this id is dropped to keep the
        // visibility state in line with the masked input type just set.
        editText?.let { toggleStates.remove(it.id) }
        toggleImageView?.setOnClickListener {
            val id = editText?.id ?: return@setOnClickListener
            // Trace: first tap finds no entry, treats it as hidden, stores true and switches to
            // the visible input type with showIcon; the next tap flips back to masked and
            // hideIcon.
            val isVisible = toggleStates[id] ?: false
            toggleStates[id] = !isVisible
            setPasswordVisibility(!isVisible, editText, toggleImageView, showIcon, hideIcon)
        }
    }

    private fun setupTextWatchers(editText: TextInputEditText?, deleteIcon: AppCompatImageView?, errorMessageView: AppCompatTextView?, layoutView: TextInputLayout?, passwordToggle: AppCompatImageView?) {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                deleteIcon?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Always passes false, so from typing only the three watched fields decide the
                // button; the new-password flag is taken into account only when onToggled fires.
                updateSaveButtonState(isNewPasswordEmpty = false)

                // The ID field is shown as invalid while it is shorter than 11 characters
                if (editText == binding?.tcNoEdit)
                    // Example: 10 characters give an error style, 11 or more clear it. Only the
                    // tcNo field passes its error text view, so only it shows a message here.
                    s?.let { setFieldError(it.length < 11, layoutView, editText, deleteIcon, errorMessageView, passwordToggle) }

                if (editText == binding?.newPasswordRetryEdit) {
                    // Rechecked on every keystroke of the repeat field, so the red state clears as
                    // soon as both entries match.
                    if (isPasswordConfirmed()) setNewPasswordError(false)
                    else setNewPasswordError(true)
                }

                // Runs last, so its hint colour replaces the one setFieldError has just applied
                // for the same field.
                setInputStyle(s, layoutView, editText)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Setting empty text fires onTextChanged, which hides this icon and disables the save
        // button through the watcher above.
        deleteIcon?.setOnClickListener { editText?.setText("") }
    }

    private fun setPasswordVisibility(isVisible: Boolean, editText: TextInputEditText?, toggleImageView: AppCompatImageView?, showIcon: Int, hideIcon: Int) {
        editText?.inputType =
            if (isVisible) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Changing the input type can move the cursor, so it is put back at the end of the current
        // text.
        editText?.setSelection(editText.text?.length ?: 0)
        toggleImageView?.setImageResource(if (isVisible) showIcon else hideIcon)
    }

    private fun setCurrentPasswordError(hasError: Boolean) =
        with(binding) {
            setFieldError(hasError, this?.currentPasswordLayout, this?.currentPasswordEdit, this?.currentPasswordDeleteImage, this?.currentPasswordErrorText, this?.currentPasswordToggleImage)
        }

    private fun setNewPasswordError(hasError: Boolean) {
        val retryLayout = binding?.newPasswordRetryLayout
        val retryEdit = binding?.newPasswordRetryEdit

        setFieldError(hasError, retryLayout, retryEdit, binding?.newPasswordRetryDeleteImage, binding?.newPasswordRetryErrorText, binding?.newPasswordRetryToggleImage)
    }

    private fun setFieldError(hasError: Boolean, layoutView: TextInputLayout?, editText: TextInputEditText?, deleteIcon: AppCompatImageView?, errorMessageView: AppCompatTextView?, passwordToggle: AppCompatImageView?) {
        // Each styled piece uses red when hasError is true and its normal colour otherwise; any
        // null view is skipped, which lets callers pass null for parts a field lacks.
        val strokeColor = if (hasError) R.color.clr_D32F2F else R.color.teal_3
        val textColor = if (hasError) R.color.clr_D32F2F else R.color.gray_9
        val iconTint = if (hasError) R.color.clr_D32F2F else R.color.clr_BDBDBD
        val backgroundRes = if (hasError) R.drawable.bg_rounded_edit_text_error else R.drawable.bg_rounded_edit_text

        layoutView?.setBackgroundResource(backgroundRes)
        layoutView?.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(mContext, strokeColor)))
        editText?.setTextColor(ContextCompat.getColor(mContext, textColor))
        deleteIcon?.setColorFilter(ContextCompat.getColor(mContext, iconTint))
        errorMessageView?.visibility = if (hasError) View.VISIBLE else View.GONE
        passwordToggle?.setColorFilter(ContextCompat.getColor(mContext, iconTint))
    }

    private fun setInputStyle(s: CharSequence?, layoutView: TextInputLayout?, editText: TextInputEditText?) {
        // Empty fields lose top padding and get a grey hint; non-empty ones get 4 dp of top
        // padding and the blue_chill hint.
        if (s.isNullOrEmpty()) {
            editText?.setPadding(0, 0, 0, 0)
            layoutView?.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.gray_5)))
        } else {
            editText?.setPadding(0, DimensionUtils.dpToPx(4), 0, 0)
            layoutView?.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.blue_chill)))
        }
    }

    /**
     * Observed with viewLifecycleOwner, so updates stop when the view is destroyed and start again
     * with the next view.
     */
    private fun observeViewModel() = viewModel.result.observe(viewLifecycleOwner) { errorInfo ->
        when (errorInfo.type) {
            // An EMPTY_RESPONSE result is the success case here, not an error.
            ErrorType.EMPTY_RESPONSE -> showSuccessPopup()
            ErrorType.NO_CONNECTION -> showPopup(
                getString(R.string.txt_popup_error),
                getString(R.string.no_internet),
                R.drawable.error_icon,
            ) {
                // Dismissing this popup closes the whole activity, because the screen cannot work
                // without a connection.
                requireActivity().finish()
            }
            else -> showErrorForCode(errorInfo)
        }
    }

    private fun showErrorForCode(errorInfo: ErrorInfo) {
        when (errorInfo.code) {
            "53" -> {
                // Code "53" is the one case that also marks the current password field red and
                // offers the openShare action; every other code only shows the message.
                setCurrentPasswordError(true)
                showErrorPopup(errorInfo.message)
            }

            "55", "54", "58" -> showPopup(getString(R.string.txt_popup_error), errorInfo.message, R.drawable.error_icon)
            else -> showPopup(getString(R.string.txt_popup_error), errorInfo.message, R.drawable.error_icon)
        }
    }

    private fun showErrorPopup(errorMessage: String?) {
        InfoDialog(
            title = getString(R.string.txt_popup_error),
            message = errorMessage,
            imageDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.error_icon),
            isNegativeButtonOnly = true,
            positiveButtonText = getString(R.string.ok),
            negativeButtonText = getString(R.string.password_info_negative_button),
            onNegativeButtonClickListener = { appNavigator.openShare() },
        ).show(parentFragmentManager, InfoDialog::class.java.canonicalName)
    }

    private fun showSuccessPopup() {
        showPopup(
            title = getString(R.string.security_info_popup_success_title),
            message = getString(R.string.security_info_popup_success_message),
            R.drawable.play_success_icon,
        )

        // Both error styles are reset after success so no red state from an earlier failed attempt
        // remains.
        setCurrentPasswordError(false)
        setNewPasswordError(false)
    }

    private fun checkInternetConnection() {
        if (!DeviceUtils.isNetworkAvailable(mContext)) {
            showPopup(
                getString(R.string.txt_popup_error),
                getString(R.string.no_internet),
                R.drawable.error_icon,
            ) {
                requireActivity().finish()
            }
        }
    }

    private fun showPopup(title: String, message: String?, iconResId: Int, onPopUpDetachClickListener: () -> Unit = {}) {
        // The dialog is built and shown only when isGone() returns false. The default empty
        // listener means most popups do nothing extra on dismissal.
        if (!isGone()) InfoDialog(
            title = title,
            message = message,
            imageDrawable = ContextCompat.getDrawable(requireContext(), iconResId),
            isNegativeButtonOnly = true,
            positiveButtonText = getString(R.string.ok),
            onPopUpDetachClickListener = onPopUpDetachClickListener,
        ).show(parentFragmentManager, InfoDialog::class.java.canonicalName)
    }
}
