package com.teldadex.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import app.databinding.ViewPasswordRulesBinding
import app.ext.setGone
import app.ext.setVisible
import app.ui.helper.Instrumentation
import app.view.listener.BooleanListener
import app.resources8.AppColors
import app.resources8.AppDrawables
import app.resources8.StringResources
import app.defaults.DimensionUtils
import app.defaults.TextFieldUtils

class PasswordRulesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PasswordRulesViewBase(context, attrs, defStyle) {

    /**
     * With no attach flag, the views of the layout are added straight into this view.
     */
    private val binding = ViewPasswordRulesBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Kept in sync by the watcher on every edit. Assigning it from outside does not change the
     * text in the field or the rule views.
     */
    var newPassword: String = ""

    private var listener: BooleanListener? = null
    private var passwordVisible = false

    /**
     * Hides all rule‐related TextViews and the approval button.
     *
     * Called when the password input is cleared.
     */
    private fun hideRuleViews() {
        binding.leastOneNumberText.setGone()
        binding.leastOneLetterText.setGone()
        binding.mustNotContainSpacesText.setGone()
        binding.approvalButton.setGone()
    }

    /**
     * Wires up all click listeners and text watchers for the password input,
     * the delete icon, and the “show/hide” eye toggle. Called from [setData]
     * to start responding to user interactions.
     */
    private fun bindListeners() {
        // Masked text input for password
        binding.newPasswordEdit.inputType = InputType.TYPE_CLASS_TEXT or
                // Matches the masked state that passwordVisible = false stands for;
                // applyPasswordVisibility uses the same flags when hiding.
                InputType.TYPE_TEXT_VARIATION_PASSWORD

        // Configure the password field
        TextFieldUtils.setupInput(binding.newPasswordEdit)

        // Hook in our custom TextWatcher
        binding.newPasswordEdit.addTextChangedListener(PasswordTextWatcher(binding, this))

        // Clear text when delete icon clicked
        Instrumentation.trackViewClick(
            binding.newPasswordDeleteImage,
            { clearInput(binding) },
            "com.teldadex.presentation.view.PasswordRulesView:71",
            null
        )

        // Toggle password visibility when eye icon clicked
        Instrumentation.trackViewClick(
            binding.newPasswordToggleImage,
            { togglePasswordVisibility(binding) },
            "com.teldadex.presentation.view.PasswordRulesView:75",
            null
        )
    }

    /**
     * Clears the text from the password field.
     *
     * Invoked by tapping the delete icon next to the password input. This will
     * trigger the [PasswordTextWatcher] to update the UI and validation state.
     *
     * @param binding the view binding for the password fields and delete/toggle icons
     */
    private fun clearInput(binding: ViewPasswordRulesBinding) {
        // Goes through the watcher, so the rule views hide, the padding resets and the listener
        // hears true.
        binding.newPasswordEdit.setText("")
    }

    /**
     * Toggles the visibility of the password text (dots ↔ plain).
     *
     * Flips [passwordVisible] and calls [applyPasswordVisibility] to update
     * the EditText input type and swap between “show eye” / “hide eye” icons.
     *
     * @param binding the view binding for the password fields and toggle icon
     */
    private fun togglePasswordVisibility(binding: ViewPasswordRulesBinding) {
        passwordVisible = !passwordVisible
        applyPasswordVisibility(
            visible = passwordVisible,
            inputField = binding.newPasswordEdit,
            toggleIcon = binding.newPasswordToggleImage
        )
    }

    /**
     * Applies the actual input type and toggle‐icon visuals based on [visible].
     *
     * When [visible] is `true`, shows the password as plain text
     * (`TYPE_TEXT_VARIATION_VISIBLE_PASSWORD`) and swaps to the “show” eye drawable;
     * otherwise, hides the text (`TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD`) and uses the “hide” eye drawable.
     * Keeps the cursor at the end of the text after updating input type.
     *
     * @param visible    `true` to show password, `false` to mask it
     * @param inputField the `TextInputEditText` used for password entry
     * @param toggleIcon the `AppCompatImageView` used as the show/hide eye icon
     */
    private fun applyPasswordVisibility(
        visible: Boolean,
        inputField: TextInputEditText?,
        toggleIcon: AppCompatImageView?
    ) {
        val flags = if (visible)
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        else
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        inputField?.inputType = flags
        toggleIcon?.setImageResource(if (visible) AppDrawables.ic_show_eye else AppDrawables.ic_hide_eye)
        // Changing inputType can move the cursor to the start, and this puts it back at the end.
        // For "abc1" that is position 4; empty text gives 0.
        inputField?.setSelection(inputField.text?.length ?: 0)
    }

    /**
     * Updates the approval button background and text based on password strength.
     *
     * Strength criteria:
     *   - Must contain at least one digit, one letter, and no spaces.
     *
     * Displays “password_strong” or “password_weak” according to [newPassword].
     */
    private fun updateStrengthIndicator() {
        // Check criteria: at least one digit, one letter, and no spaces
        val hasDigit = newPassword.any { it.isDigit() }
        // isLetter and isDigit are Unicode-aware, so letters such as ç and non-Latin digits also
        // satisfy the rules.
        val hasLetter = newPassword.any { it.isLetter() }
        // Only the space character U+0020 counts. A tab or other whitespace passes this check.
        val noSpaces = !newPassword.contains(" ")
        // For example, "abc1" is strong, while "abc 1" and "1234" are weak. These are the same
        // three checks as validateRules, so the two must stay in step.
        val isStrong = hasDigit && hasLetter && noSpaces

        // Pick background and text accordingly
        val bgRes = if (isStrong) AppDrawables.bg_green_radius_2 else AppDrawables.bg_red_radius_2
        val textRes = if (isStrong) StringResources.password_strong else StringResources.password_weak

        // Apply
        binding.approvalButton.setBackgroundResource(bgRes)
        binding.approvalButton.setText(textRes)
    }

    /**
     * Custom [TextWatcher] that reacts to text changes in the password field.
     *
     * Updates the delete icon visibility, shows or hides rule views, adjusts
     * field padding for hints, and notifies [listener] whether the input is empty.
     */
    private class PasswordTextWatcher(
        private val binding: ViewPasswordRulesBinding,
        private val view: PasswordRulesView
    ) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * Runs for every edit, including the setText("") in clearInput. newPassword must be stored
         * before validateRules and updateStrengthIndicator, because the latter reads the field,
         * not the argument. The listener receives true when the field is empty and false
         * otherwise.
         */
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Show or hide the delete icon when password text changes
            binding.newPasswordDeleteImage.visibility =
                if (charSequence.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Store current password input
            view.newPassword = charSequence.toString()

            // Update view state based on text emptiness
            if (charSequence.isNullOrEmpty()) {
                view.hideRuleViews()
                // An empty field drops the top padding to 0 and turns the hint gray. When text is
                // present, 4dp of top padding and a blue_chill hint are used instead.
                binding.newPasswordEdit.setPadding(0, 0, 0, 0)
                binding.passwordInput.defaultHintTextColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            view.context,
                            AppColors.gray_5
                        )
                    )
            } else {
                view.showRuleViews()
                binding.newPasswordEdit.setPadding(0, DimensionUtils.dpToPx(4), 0, 0)
                binding.passwordInput.defaultHintTextColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            view.context,
                            AppColors.blue_chill
                        )
                    )
            }

            // Validate individual password rules
            view.validateRules(view.newPassword)

            // Update overall strength indicator
            view.updateStrengthIndicator()

            // Notify external listener
            view.listener?.onToggled(charSequence.isNullOrEmpty())
        }

        override fun afterTextChanged(editable: Editable?) {}
    }

    /**
     * Validates specific password rules and styles each rule TextView accordingly.
     *
     * Rules checked:
     *  1. At least one digit
     *  2. At least one letter
     *  3. No spaces
     *
     * Each rule is styled via [styleRule] based on whether it passes.
     */
    private fun validateRules(password: String) {
        // Rule 1: At least one digit
        val hasDigit = password.any { it.isDigit() }
        // Rule views are restyled even while hidden, so they already show the right state when
        // made visible.
        styleRule(hasDigit, binding.leastOneNumberText)

        // Rule 2: At least one letter
        val hasLetter = password.any { it.isLetter() }
        styleRule(hasLetter, binding.leastOneLetterText)

        // Rule 3: No spaces in password
        val noSpaces = !password.contains(" ")
        styleRule(noSpaces, binding.mustNotContainSpacesText)
    }

    /**
     * Styles a single rule TextView based on validation result.
     *
     * - If [ok] is true, applies green color (clr_289701) and ic_ok icon.
     * - Otherwise, applies red color (clr_D32F2F) and ic_error_password_rules icon.
     */
    private fun styleRule(ok: Boolean, rule: TextView) {
        val colorResId = if (ok) AppColors.clr_289701 else AppColors.clr_D32F2F
        val iconResId = if (ok) AppDrawables.ic_ok else AppDrawables.ic_error_password_rules
        rule.setTextColor(ContextCompat.getColor(context, colorResId))
        // Puts the icon on the start (left) side; passing 0 removes any top, right or bottom
        // drawable.
        rule.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
    }

    /**
     * Makes all rule‐related TextViews and the approval button visible.
     *
     * Called whenever the user starts typing a non-empty password so that
     * validation feedback can be displayed.
     */
    private fun showRuleViews() {
        binding.leastOneNumberText.setVisible()
        binding.leastOneLetterText.setVisible()
        binding.mustNotContainSpacesText.setVisible()
        binding.approvalButton.setVisible()
    }

    /**
     * Initializes the view by wiring up the toggle listener.
     *
     * @param toggleListener callback notified on each text change whether the input is empty
     */
    fun setData(toggleListener: BooleanListener?) {
        listener = toggleListener
        bindListeners()
    }
}
