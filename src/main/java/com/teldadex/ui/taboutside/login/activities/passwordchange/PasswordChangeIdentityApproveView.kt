/*
 * Builds the identity-approval form for a password change. It inflates the form and shows identity
 * inputs according to uiModel.citizenType and a spec flag. It filters what can be typed into two
 * fields, and validation paints fields red or neutral. Changing the citizen type or the card radio
 * group replaces uiModel.citizenType and then calls updateIdentityFields, so the visible fields
 * follow the model. The validate methods set the error colors, the getters return the entered
 * text, and icon and field clicks go to the PasswordChangeCallbacks given to setListener.
 */
package com.teldadex.ui.taboutside.login.activities.passwordchange

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import citizen.PasswordChangeIdentityApproveUiModel
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import com.google.android.material.textfield.TextInputLayout
import app.ui.binding.InputFormBinding
import app.defaults.isTrue
import app.ext.clearEditTextError
import app.ext.setEditTextError
import app.ui.helper.Instrumentation
import javax.inject.Inject
import kotlin.Pair

/**
 * The incoming context is wrapped in a ContextThemeWrapper with R.style.TextInputLayout before it
 * reaches the base class, so the children inflated below resolve their attributes through that
 * style.
 */
class PasswordChangeIdentityApproveView(
    context: Context,
    attrs: AttributeSet?
) : PasswordChangeIdentityApproveViewBase(
    ContextThemeWrapper(context, R.style.TextInputLayout),
    attrs
) {
    /**
     * Inflated with attachToParent set to true, so the layout's root becomes a child of this view
     * and binding holds its children.
     */
    private val binding: InputFormBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_password_change_approve,
        this, true
    )

    /**
     * Being lateinit, this must be injected before updateIdentityFields runs for a non-foreign
     * citizen; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appSpecsUtil: AppSpecRepository

    /**
     * citizenType is replaced through copy rather than changed in place, and updateIdentityFields
     * reads it to decide what is visible.
     */
    val uiModel = PasswordChangeIdentityApproveUiModel()

    private var listener: PasswordChangeCallbacks? = null

    /**
     * validateSerialAndIdentityNo needs etSecond to hold exactly serialNoLength (3) chars and
     * etFourth exactly identityNoLength (6); validateNewSerialNo needs etThird to hold
     * newSerialNoLength (9).
     */
    private var serialNoLength = 3
    private var identityNoLength = 6
    private var newSerialNoLength = 9

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        setupListeners()
        // rbSecond starts out checked, after setupListeners has already attached the radio-group
        // handler.
        binding.rbSecond.isChecked = true
    }

    /**
     * This produces three layouts. A foreign citizen sees only birthDate. With the spec enabled, a
     * Turkish citizen sees only the new card serial field, and the model is forced to
     * isOldIdentity = false. Otherwise the radio group is shown, and oldIdentity chooses between
     * the old card field and the new serial field.
     */
    private fun updateIdentityFields() = with(binding) {
        if (uiModel.citizenType.isForeign) {
            turkishCitizenField.visibility = View.GONE
            birthDate.visibility = View.VISIBLE
        } else {
            turkishCitizenField.visibility = View.VISIBLE
            birthDate.visibility = View.GONE

            // In this branch the radio texts are not recolored, and the title and hint come from
            // the kps strings.
            if (appSpecsUtil.isSpecEnabled()) {
                // Only the new identity card can be used in this mode
                uiModel.citizenType = uiModel.citizenType.copy(isOldIdentity = false)
                newIdentityCardSerialNo.visibility = View.VISIBLE
                oldIdentityCardNoAndSerialField.visibility = View.GONE
                identityCardSelectionGroup.visibility = View.GONE
                tvTitle.text = binding.root.context.getString(R.string.change_password_turkish_citizen_identity_explanation_kps)
                newIdentityCardSerialNo.hint = binding.root.context.getString(R.string.password_change_kps_serial_no_hint)
            } else {
                identityCardSelectionGroup.visibility = View.VISIBLE

                tvTitle.text = binding.root.context.getString(R.string.change_password_turkish_citizen_identity_explanation)
                newIdentityCardSerialNo.hint = binding.root.context.getString(R.string.password_change_serial_no_hint)

                // For example, when oldIdentity is true, rbFirst turns grey (clr_BDBDBD), rbSecond
                // turns black, and oldIdentityCardNoAndSerialField replaces
                // newIdentityCardSerialNo.
                if (uiModel.citizenType.oldIdentity.isTrue) {
                    rbFirst.setTextColor(ContextCompat.getColor(context, R.color.clr_BDBDBD))
                    rbSecond.setTextColor(ContextCompat.getColor(context, R.color.black))
                    newIdentityCardSerialNo.visibility = View.GONE
                    oldIdentityCardNoAndSerialField.visibility = View.VISIBLE
                } else {
                    rbSecond.setTextColor(ContextCompat.getColor(context, R.color.clr_BDBDBD))
                    rbFirst.setTextColor(ContextCompat.getColor(context, R.color.black))
                    newIdentityCardSerialNo.visibility = View.VISIBLE
                    oldIdentityCardNoAndSerialField.visibility = View.GONE
                }
            }
        }
    }

    fun setListener(passwordChangeIdentityApproveListener: PasswordChangeCallbacks) {
        listener = passwordChangeIdentityApproveListener
    }

    // Rejects surrogate halves, other symbols and combining marks (e.g. emoji parts)
    fun isDisallowedChar(ch: Char): Boolean {
        // Each UTF-16 char is checked on its own, so every half of a surrogate pair falls in the
        // SURROGATE category and is rejected, whatever code point the pair forms.
        val type = Character.getType(ch)
        return type == Character.SURROGATE.toInt()
                || type == Character.OTHER_SYMBOL.toInt()
                || type == Character.NON_SPACING_MARK.toInt()
    }

    /**
     * Wires the two filtering watchers, the per-field focus handlers, the end-icon and birth-date
     * click routes to the listener, and the radio-group handler, which goes through
     * Instrumentation.
     */
    private fun setupListeners() {
        with(binding) {
            serialNo.setEndIconOnClickListener(this@PasswordChangeIdentityApproveView::onSerialNoIconClick)
            etSecond.addTextChangedListener(LetterPrefixWatcher(binding, this@PasswordChangeIdentityApproveView))
            etFourth.setOnFocusChangeListener(this@PasswordChangeIdentityApproveView::onSerialNoFocusChanged)
            etSecond.setOnFocusChangeListener(this@PasswordChangeIdentityApproveView::onIdentityNoFocusChanged)
            etThird.setOnFocusChangeListener(this@PasswordChangeIdentityApproveView::onNewSerialFocusChanged)
            etThird.addTextChangedListener(SerialLengthWatcher(this, this@PasswordChangeIdentityApproveView))
            newIdentityCardSerialNo.setEndIconOnClickListener(this@PasswordChangeIdentityApproveView::onNewSerialIconClick)
            Instrumentation.trackViewClick(
                etFirstName,
                this@PasswordChangeIdentityApproveView::onBirthDateClick,
                "com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeIdentityApproveView:158",
                null
            )
            Instrumentation.trackRadioChange(
                identityCardSelectionGroup,
                this@PasswordChangeIdentityApproveView::onIdentityCardChecked,
                "com.teldadex.ui.taboutside.login.activities.passwordchange.PasswordChangeIdentityApproveView:162"
            )
        }
    }

    // Keeps the new serial input letter-first alphanumeric and clears the serial error once it is complete
    private class SerialLengthWatcher(
        private val binding: InputFormBinding,
        private val view: PasswordChangeIdentityApproveView
    ) : TextWatcher {

        /**
         * This snapshot is taken in beforeTextChanged, and restoreText writes it back when the
         * edit leaves an invalid string.
         */
        private var previousText = ""

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            previousText = s?.toString() ?: ""
        }

        /**
         * The whole new text is checked, not just the inserted range. For example, with previous
         * text 'A1', typing '#' gives 'A1#'; '#' is neither a letter nor a digit, so 'A1' is
         * restored. A paste that puts a digit first is undone as a whole.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text = s ?: return
            val isValidName = isValidName(text.toString())
            if (!isValidName) restoreText()
        }

        override fun afterTextChanged(editable: Editable?) {
            val filtered: Editable? = binding.etFourth.text
            if (filtered != null && filtered.isNotEmpty()) {
                if (filtered.length == view.identityNoLength) {
                    view.setSerialNoError(false)
                }
            }
        }

        /**
         * An empty string is valid, so the field can be cleared. Otherwise the first char must be
         * a letter and every later char a letter or digit that isDisallowedChar accepts. 'AB12'
         * passes and '1AB' fails on its first char. isLetter also accepts non-ASCII letters such
         * as 'Ç'.
         */
        private fun isValidName(s: String): Boolean {
            if (s.isEmpty()) return true
            if (!s.first().isLetter()) return false

            return s.drop(1).all {
                it.isLetterOrDigit() && !view.isDisallowedChar(it)
            }
        }

        /**
         * The watcher is removed from etThird around the write and added back afterwards, so it
         * does not check the text it restores itself. The cursor is placed after the restored
         * text.
         */
        private fun restoreText() {
            binding.etThird.removeTextChangedListener(this)
            binding.newIdentityCardSerialNo.editText?.setText(previousText)
            binding.newIdentityCardSerialNo.editText?.setSelection(previousText.length)
            binding.etThird.addTextChangedListener(this)
        }
    }

    // Keeps the identity number input letter-first alphanumeric by restoring the previous text
    private class LetterPrefixWatcher(
        private val binding: InputFormBinding,
        private val view: PasswordChangeIdentityApproveView
    ) : TextWatcher {

        /**
         * This works like SerialLengthWatcher's snapshot, but it is restored into identityNo's
         * edit text.
         */
        private var previousText = ""

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            previousText = s?.toString() ?: ""
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text = s ?: return
            val isValidName = isValidName(text.toString())
            if (!isValidName) restoreText()
        }

        /**
         * Nothing happens after a change, so unlike SerialLengthWatcher this watcher touches no
         * error state.
         */
        override fun afterTextChanged(editable: Editable?) {}

        /**
         * Same rule as SerialLengthWatcher.isValidName: empty is allowed, and otherwise the text
         * must be a letter followed by letters or digits that isDisallowedChar accepts.
         */
        private fun isValidName(s: String): Boolean {
            if (s.isEmpty()) return true
            if (!s.first().isLetter()) return false

            return s.drop(1).all {
                it.isLetterOrDigit() && !view.isDisallowedChar(it)
            }
        }

        /**
         * The watcher is removed from etSecond during the write and added back afterwards, and the
         * cursor moves to the end of previousText.
         */
        private fun restoreText() {
            binding.etSecond.removeTextChangedListener(this)
            binding.identityNo.editText?.setText(previousText)
            binding.identityNo.editText?.setSelection(previousText.length)
            binding.etSecond.addTextChangedListener(this)
        }
    }

    /**
     * Only isTurkishCitizen changes in the copied citizenType; the fields are then redrawn from
     * the updated model.
     */
    fun setTurkishCitizenInput(isTurkishCitizenInput: Boolean) {
        val ct = uiModel.citizenType
        if (isTurkishCitizenInput) {
            uiModel.citizenType = ct.copy(isTurkishCitizen = true)
        } else {
            uiModel.citizenType = ct.copy(isTurkishCitizen = false)
        }
        updateIdentityFields()
    }

    /**
     * An error paints the hint and text clr_C62828. Clearing sets the text back to clr_616161 and
     * lets setHintColor choose the hint color from focus and content. This layout has no end icon
     * to tint.
     */
    private fun setIdentityNoError(isError: Boolean): Unit = with(binding) {
        if (isError) {
            identityNo.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.clr_C62828)))
            identityNo.editText?.setEditTextError()
            identityNo.editText?.setTextColor(ContextCompat.getColor(context, R.color.clr_C62828))
        } else {
            identityNo.setHintColor()
            identityNo.editText?.clearEditTextError()
            identityNo.editText?.setTextColor(ContextCompat.getColor(context, R.color.clr_616161))
        }
    }

    /**
     * Like setSerialNoError, this also tints the end icon: red on error and cyan when cleared.
     */
    fun setNewSerialNoError(isError: Boolean): Unit = with(binding) {
        if (isError) {
            newIdentityCardSerialNo.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.clr_C62828)))
            newIdentityCardSerialNo.editText?.setEditTextError()
            newIdentityCardSerialNo.editText?.setTextColor(ContextCompat.getColor(context, R.color.clr_C62828))
            newIdentityCardSerialNo.endIconDrawable?.setTint(ContextCompat.getColor(context, R.color.clr_C62828))
        } else {
            newIdentityCardSerialNo.setHintColor()
            newIdentityCardSerialNo.editText?.setTextColor(ContextCompat.getColor(context, R.color.clr_616161))
            newIdentityCardSerialNo.editText?.clearEditTextError()
            newIdentityCardSerialNo.endIconDrawable?.setTint(ContextCompat.getColor(context, R.color.cyan))
        }
    }

    fun setSerialNoError(isError: Boolean): Unit = with(binding) {
        if (isError) {
            serialNo.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.clr_C62828)))
            serialNo.editText?.setTextColor(ContextCompat.getColor(context, R.color.clr_C62828))
            serialNo.editText?.setEditTextError()
            serialNo.endIconDrawable?.setTint(ContextCompat.getColor(context, R.color.clr_C62828))
        } else {
            serialNo.setHintColor()
            serialNo.editText?.setTextColor(ContextCompat.getColor(context, R.color.clr_616161))
            serialNo.editText?.clearEditTextError()
            serialNo.endIconDrawable?.setTint(ContextCompat.getColor(context, R.color.cyan))
        }
    }

    // Highlights the hint while the field is focused or filled
    private fun TextInputLayout.setHintColor() {
        // Colors are resolved against this view's context rather than the receiver layout's. Focus
        // is checked before content, and both give teal_3; only an unfocused, empty field falls
        // back to clr_616161.
        val viewContext = this@PasswordChangeIdentityApproveView.context
        if (editText?.hasFocus() == true) {
            setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(viewContext, R.color.teal_3)))
        } else if (editText?.text.isNullOrEmpty().not()) {
            setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(viewContext, R.color.teal_3)))
        } else {
            setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(viewContext, R.color.clr_616161)))
        }
    }

    /**
     * Unlike the other setters, clearing sets the hint to teal_3 directly instead of going through
     * setHintColor.
     */
    fun setBirthDateError(isError: Boolean): Unit = with(binding) {
        if (isError) {
            birthDate.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.clr_C62828)))
            birthDate.editText?.setEditTextError()
            birthDate.editText?.setTextColor(ContextCompat.getColor(context, R.color.clr_C62828))
            birthDate.endIconDrawable?.setTint(ContextCompat.getColor(context, R.color.clr_C62828))
        } else {
            birthDate.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.teal_3)))
            birthDate.editText?.setTextColor(ContextCompat.getColor(context, R.color.clr_616161))
            birthDate.editText?.clearEditTextError()
            birthDate.endIconDrawable?.setTint(ContextCompat.getColor(context, R.color.cyan))
        }
    }

    // Returns true when the birth date is missing
    fun validateBirthDate(): Boolean {
        // This reads etFirstName, the same field whose click calls listener.onCancel. Its result
        // has the opposite sense to validateNewSerialNo and validateSerialAndIdentityNo, which
        // return true when valid.
        return if (binding.etFirstName.text.isNullOrEmpty()) {
            setBirthDateError(true)
            true
        } else {
            setBirthDateError(false)
            false
        }
    }

    /**
     * The result is true only when etThird holds exactly 9 chars; for example, 8 chars turn the
     * field red and return false.
     */
    fun validateNewSerialNo(): Boolean {
        return if (binding.etThird.text.isNullOrEmpty()
            || binding.etThird.text.toString().length != newSerialNoLength
        ) {
            setNewSerialNoError(true)
            false
        } else {
            setNewSerialNoError(false)
            true
        }
    }

    /**
     * Both layouts are marked together. For example, 'A12' with '12345' fails because etFourth has
     * 5 chars, and both identityNo and serialNo turn red.
     */
    fun validateSerialAndIdentityNo(): Boolean = with(binding) {
        if (
            etSecond.text.isNullOrEmpty()
            || etSecond.text.toString().length != serialNoLength
            || etFourth.text.isNullOrEmpty()
            || etFourth.text.toString().length != identityNoLength
        ) {
            setIdentityNoError(true)
            setSerialNoError(true)
            false
        } else {
            setIdentityNoError(false)
            setSerialNoError(false)
            true
        }
    }

    /**
     * The getters return the current text without validating it; the matching validate method is
     * what shows the error colors.
     */
    val birtDateText: String
        get() = binding.etFirstName.text.toString()

    val newIdentitySerialNo: String
        get() = binding.etThird.text.toString()

    /**
     * first is etSecond, checked against serialNoLength, and second is etFourth, checked against
     * identityNoLength.
     */
    val serialNoAndIdentityNo: Pair<String, String>
        get() {
            return binding.run {
                Pair(etSecond.text.toString(), etFourth.text.toString())
            }
        }

    /**
     * listener is null until setListener is called, so before that these clicks do nothing.
     */
    private fun onSerialNoIconClick(v: View) {
        listener?.onRetry()
    }

    /**
     * hasFocus is ignored, so both gaining and losing focus clear the field's error; the same
     * holds for the other two focus handlers.
     */
    private fun onSerialNoFocusChanged(v: View, hasFocus: Boolean) {
        setSerialNoError(false)
    }

    private fun onIdentityNoFocusChanged(v: View, hasFocus: Boolean) {
        setIdentityNoError(false)
    }

    private fun onNewSerialFocusChanged(v: View, hasFocus: Boolean) {
        setNewSerialNoError(false)
    }

    private fun onNewSerialIconClick(v: View) {
        listener?.onSubmit()
    }

    private fun onBirthDateClick(v: View) {
        listener?.onCancel()
    }

    /**
     * Any other id leaves the model as it is but still refreshes the fields. While the spec is
     * enabled, updateIdentityFields resets isOldIdentity to false for a non-foreign citizen,
     * whatever was chosen.
     */
    private fun onIdentityCardChecked(rg: RadioGroup, checkId: Int) {
        when (checkId) {
            R.id.newIdentityCard -> {
                uiModel.citizenType = uiModel.citizenType.copy(isOldIdentity = false)
            }

            R.id.oldIdentityCard -> {
                uiModel.citizenType = uiModel.citizenType.copy(isOldIdentity = true)
            }
        }
        updateIdentityFields()
    }

}
