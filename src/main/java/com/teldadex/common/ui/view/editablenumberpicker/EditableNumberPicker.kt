package com.teldadex.common.ui.view.editablenumberpicker

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding2.NumberPickerBinding
import app.res.ids.AppStyleable
import app.res.ids.ColorRes
import app.ui.helper.Instrumentation
import app.defaults.StringUtils

/**
 * A custom [LinearLayout] that allows users to edit a numeric value,
 * either through direct input or through [increaseValue].
 * Supports setting a range, default value, and unit text.
 *
 * @property minValue The minimum allowed value.
 * @property maxValue The maximum allowed value.
 * @property defaultValue The default value to use if input is empty.
 * @property onValueChangedListener Callback invoked when the value changes,
 * with the new value and a flag indicating whether the change was due to an empty input.
 * @property onPickerClickListener Callback invoked when the picker is clicked,
 * with the current value.
 */
class EditableNumberPicker(
    context: Context,
    attributeSet: AttributeSet?,
) : LinearLayout(context, attributeSet) {

    /* Value fields */
    /** The current value. */
    var value: Int = 0
        /**
         * This changes only through applyValue, increaseValue and the text watcher.
         */
        private set

    /** The minimum allowed value for the picker. */
    private var minValue: Int = 1

    /** The maximum allowed value for the picker. */
    var maxValue: Int = 1
        set(value) {
            field = value
            updateMaxLength() // Recalculate max digit count when maxValue changes
        }

    /** The default value to revert to if input becomes empty or invalid. */
    private var defaultValue: Int? = null // Nullable to indicate not set initially

    /** The unit text displayed next to the number. */
    private var unitText: String = ""

    /** Flag indicating if the picker value can be edited directly. */
    private var editable: Boolean = true

    /**
     * The maximum number of digits the picker can display,
     * based on `maxValue`.
     */
    private var maxLength: Int = 1

    /* Flags */
    /**
     * Flag indicating if the user is currently typing into the input field.
     * This helps differentiate between programmatic changes and user input.
     */
    private var typing: Boolean = false

    /**
     * Set by the first text change after a reset; only later changes are treated as edits.
     * Clearing the input reverts to `defaultValue` only once this is set.
     */
    private var userEdited: Boolean = false

    private val binding: NumberPickerBinding

    /**
     * The Boolean is true only when defaultValue was substituted for empty or "0" input after an
     * edit.
     */
    var onValueChangedListener: ((Int, Boolean) -> Unit)? = null
    var onPickerClickListener: ((Int) -> Unit)? = null

    init {
        // The binding must exist before setUnitText and the maxValue setter below, since both
        // write to its views.
        binding = NumberPickerBinding.inflate(LayoutInflater.from(context), this, true)
        val styledAttributes =
            context.theme.obtainStyledAttributes(attributeSet, AppStyleable.EditableNumberPicker, 0, 0)
        try {
            setUnitText(
                context.getString(
                    styledAttributes.getResourceId(
                        AppStyleable.EditableNumberPicker_unitText,
                        -1
                    )
                )
            )
            // This must be read before setupListeners, which chooses the listener set once from
            // it. Nothing changes editable afterwards.
            editable = styledAttributes.getBoolean(AppStyleable.EditableNumberPicker_isEditable, true)
            minValue = styledAttributes.getInt(AppStyleable.EditableNumberPicker_minValue, 1)
            maxValue = styledAttributes.getInt(AppStyleable.EditableNumberPicker_maxValue, 10)
                .also {
                    maxLength = it.toString().length
                }
            setupListeners()
        } finally {
            styledAttributes.recycle()
        }
        // Starting with userEdited false means the first text change, typically the first
        // applyValue, is not reported as an edit.
        resetFlags()
    }

    /**
     * Updates the `maxLength` for the input field based on the current `maxValue`.
     * This ensures that the `EditText` does not allow input that exceeds the maximum possible value in digits.
     */
    private fun updateMaxLength() {
        maxLength = maxValue.toString().length
        binding.valueInput.filters = arrayOf(
            InputFilter.LengthFilter(maxLength + 1),
        )
    }

    /**
     * Resets the internal typing flags.
     * Called after construction and when the keyboard is hidden
     * to ensure a clean state for user interaction.
     */
    private fun resetFlags() {
        typing = false
        userEdited = false
    }

    /**
     * Sets the text color of the input field based on whether the current value
     * matches the default value.
     * Displays a different color if the value is the default and the user is not currently typing,
     * indicating it's a placeholder.
     */
    private fun refreshTextColor() {
        defaultValue?.let {
            // This runs at the start of afterTextChanged, before typing is set for the current
            // change, so it reflects the previous change. Without a defaultValue the color is
            // never changed here.
            if (it == StringUtils.parseIntOrDefault(binding.valueInput.text.toString(), 1) && !typing) {
                // The input matches the defaultValue and the user is not typing, so it is shown as a placeholder
                binding.valueInput.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorRes.clr_9E9E9E
                    )
                )
            } else {
                // If the value differs from default, or if the user is currently typing, display normal text color
                binding.valueInput.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorRes.black
                    )
                )
            }
        }
    }

    /**
     * Calculates a preferred width for the input field based on the number of digits.
     * This is used to adjust the layout when the keyboard is shown.
     *
     * @param maxLength The maximum number of characters expected in the input.
     * @return The width as a fraction of the picker's width.
     */
    private fun calculateWidth(maxLength: Int): Float {
        // 0.09 of the picker's width per digit. For example, maxLength 3 on a 400 px picker gives
        // 0.27 × 400 = 108 px.
        val baseWidthPerChar = 0.36f / 4
        return maxLength * baseWidthPerChar
    }

    /**
     * Sets up all necessary listeners for the picker's interaction elements.
     * This includes initial unit text, max length filter, button click listeners,
     * and input field change/focus listeners.
     */
    private fun setupListeners() {
        binding.unitText.text = unitText
        // Ensure initial filter is set based on maxValue
        binding.valueInput.filters = arrayOf(InputFilter.LengthFilter(maxLength + 1))

        // Clicking the buttons image reports the current value
        Instrumentation.trackViewClick(
            binding.buttonsImage,
            View.OnClickListener {
                onPickerClickListener?.invoke(value)
            },
            "com.teldadex.common.ui.view.editablenumberpicker.EditableNumberPicker:76",
            null,
        )

        if (!editable) {
            // A non-editable field cannot take focus, so a tap anywhere on the picker only reports
            // the current value.
            binding.valueInput.isFocusable = false
            binding.valueInput.isFocusableInTouchMode = false
            Instrumentation.trackViewClick(
                this,
                View.OnClickListener {
                    onPickerClickListener?.invoke(value)
                },
                "com.teldadex.common.ui.view.editablenumberpicker.EditableNumberPicker:83",
                null,
            )
        } else {
            binding.valueInput.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Posted so the selection is set after the focus change has been processed.
                    binding.valueInput.post {
                        // Move cursor to end for easier editing
                        binding.valueInput.setSelection(binding.valueInput.text.length)
                    }
                }
            }
            Instrumentation.trackViewClick(
                binding.unitText,
                View.OnClickListener {
                    binding.valueInput.let {
                        it.isFocusable = true
                        it.isFocusableInTouchMode = true
                        // performClick runs the etValue listener below, which repeats the focus
                        // and keyboard steps.
                        it.performClick()
                        it.requestFocus() // Explicitly request focus

                        // Show keyboard
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
                    }
                },
                "com.teldadex.common.ui.view.editablenumberpicker.EditableNumberPicker:97",
                null,
            )

            Instrumentation.trackViewClick(
                binding.valueInput,
                View.OnClickListener {
                    binding.valueInput.let {
                        it.isFocusable = true
                        it.isFocusableInTouchMode = true
                        it.requestFocus() // Explicitly request focus

                        // Show keyboard
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
                    }
                },
                "com.teldadex.common.ui.view.editablenumberpicker.EditableNumberPicker:106",
                null,
            )

            // Handle IME action (e.g., "Done" button)
            binding.valueInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && value < 0) {
                    // DONE is consumed only while value is negative. Otherwise returning false
                    // lets the default DONE handling run.
                    return@setOnEditorActionListener true // Consume event if state is invalid
                }
                false // Let other action listeners handle
            }

            binding.valueInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // No action needed here for this logic
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // No action needed here for this logic
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        val inputString = editable.toString()

                        refreshTextColor()

                        // Plain "0" or empty text after an edit never reaches the clamping below;
                        // it reports defaultValue with true. If defaultValue is null, nothing is
                        // reported and value keeps its last number.
                        if ((editable.isNullOrEmpty() || inputString == "0") && userEdited) {
                            // If the input becomes empty or "0" after an edit,
                            // report the defaultValue if it exists.
                            defaultValue?.let {
                                value = it
                                // The 'true' flag indicates the change was due to an empty input.
                                onValueChangedListener?.invoke(it, true)
                            }
                        } else {
                            // Every applyValue clears userEdited and then calls setText, so its
                            // text change lands here and is swallowed without a report. The clear
                            // in onKeyboardVisibilityChanged's clearOnFocus path is swallowed the
                            // same way.
                            if (!userEdited) {
                                // The first change after a reset is not treated as a user edit.
                                userEdited = true
                            } else {
                                // If not the first edit, set typing to true.
                                typing = true

                                val newNumber = inputString.toIntOrNull()
                                if (newNumber != null) {
                                    // Clamp value to min/max
                                    val clampedValue = when {
                                        // A zero can only arrive here from text such as "00",
                                        // because plain "0" is taken above. Values below minValue
                                        // other than zero are reported as typed. For example, with
                                        // minValue 5, "3" reports 3 until clampValue raises it
                                        // when the keyboard hides.
                                        newNumber == 0 -> minValue
                                        newNumber > maxValue -> maxValue
                                        else -> newNumber
                                    }

                                    val clampedString = clampedValue.toString()
                                    if (inputString != clampedString) {
                                        // If the clamped value is different from input, update the text field.
                                        // Only update if it's not "0".
                                        if (clampedString != "0") {
                                            // setText re-enters this watcher. On that pass the
                                            // text equals clampedString, so the clamped value is
                                            // reported there. For example, with maxValue 50,
                                            // typing "75" becomes "50" and then reports (50,
                                            // false).
                                            binding.valueInput.setText(clampedString.toString())
                                        }
                                        // Move cursor to end, useful after programmatic text set
                                        binding.valueInput.setSelection(binding.valueInput.text.length)
                                    } else {
                                        // The input was already a valid, clamped number.
                                        value = clampedValue
                                        // The 'false' flag indicates it was a direct user input.
                                        onValueChangedListener?.invoke(clampedValue, false)
                                    }
                                }
                            }
                        }
                    }
                },
            )
        }
    }

    /**
     * Sets the picker's range, minimum value, and optional default value.
     * It also ensures the current `value` stays within the new bounds and updates the UI.
     *
     * @param minValue The new minimum allowed value.
     * @param maxValue The new maximum allowed value.
     * @param defaultValue An optional default value to use when input is cleared or invalid.
     */
    fun setRange(minValue: Int, maxValue: Int, defaultValue: Int?) {
        this.maxValue = maxValue
        this.minValue = minValue
        this.defaultValue = defaultValue // Set the default value from optional parameter

        // Adjust current value if it's outside the new range
        if (value > maxValue) applyValue(maxValue, false)
        if (value < minValue) applyValue(minValue, false)

        // If a defaultValue was provided, refresh text color immediately
        if (defaultValue != null) {
            refreshTextColor()
        }
    }

    /**
     * Applies a new value to the picker.
     * It ensures the value is not zero (defaults to 1 if zero is provided),
     * updates the internal `value`, and unless `isPeriodic` is true, also updates the EditText's content.
     *
     * @param newValue The new integer value to set.
     * @param isPeriodic If true, only the internal `value` is updated.
     */
    fun applyValue(newValue: Int, isPeriodic: Boolean) {
        // Zero becomes 1 even when minValue is 0 or negative. For example, applyValue(0, false)
        // shows "1".
        val newValueSafe = if (newValue == 0) 1 else newValue // Prevent 0 value
        this.value = newValueSafe
        if (!isPeriodic) {
            userEdited = false // Reset user edit flag if value is set programmatically
            binding.valueInput.setText(newValueSafe.toString())
            // Move cursor to end for easier editing if needed later
            binding.valueInput.setSelection(binding.valueInput.text.length)
        }
    }

    /**
     * Currently does nothing.
     */
    fun onUpdate() {
    }

    /**
     * Returns the text currently displayed in the input field.
     * This can be used to get the raw string input from the user, which might
     * differ from the parsed `value` if the input is invalid or incomplete.
     *
     * @return The current text in the `EditText`.
     */
    fun getInstantText(): String {
        return binding.valueInput.text.toString()
    }

    /**
     * Increases the current value by the specified number.
     * If the current value is the default and the user is not typing (or the input is empty),
     * the value is replaced by the number instead.
     * After updating the value, it applies the new value to the UI.
     *
     * @param newValue The integer amount to add to the current value.
     */
    fun increaseValue(newValue: Int) {
        val currentText = binding.valueInput.text.toString() // Get current text
        defaultValue?.let { safeDefaultValue ->
            // If current value is default AND (input is empty OR user hasn't started typing actively)
            // a shown default is overwritten by the increase.
            if (value == safeDefaultValue && (!typing || currentText.isEmpty())) {
                value = newValue // Directly set to the increase amount
            } else {
                // Otherwise, add to the existing value
                value += newValue
            }
        } ?: run {
            // If no defaultValue, just add to the current value
            value += newValue
        }

        // Apply the corrected value and update the text, moving cursor to end.
        binding.valueInput.setText(value.toString())
        binding.valueInput.setSelection(binding.valueInput.text.length)
    }

    /**
     * Handles changes in keyboard visibility.
     * When the keyboard appears, the input field is made focusable and its width adjusts.
     * When it disappears, the input field loses focus, its width restores, and the value is clamped
     * and reset to the default if empty.
     *
     * @param isKeyboardVisible True if the keyboard is now visible, false otherwise.
     * @param clearOnFocus If true, clears the input when the keyboard appears
     * and the current value is `defaultValue`.
     */
    fun onKeyboardVisibilityChanged(isKeyboardVisible: Boolean, clearOnFocus: Boolean) {
        val layoutParams = binding.valueInput.layoutParams as LayoutParams

        if (isKeyboardVisible) {
            // Keyboard is now visible
            val calculatedWidth = calculateWidth(maxLength) * width // Calculate preferred width
            binding.unitText.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorRes.clr_4F969C
                )
            )
            layoutParams.width = calculatedWidth.toInt()
            binding.valueInput.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorRes.black
                )
            )

            // Clear input if currently showing default value
            if (clearOnFocus) {
                // The watcher sees this cleared text while userEdited is false, so clearing does
                // not report defaultValue. Only a later clear after typing does.
                defaultValue?.let { def ->
                    if (value == def) {
                        userEdited = false // Reset user edit flag as they are starting to type fresh
                        binding.valueInput.setText("") // Clear the input field
                    }
                }
            }
        } else {
            // Keyboard is now hidden
            binding.unitText.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorRes.black
                )
            ) // Default color
            layoutParams.width = LayoutParams.WRAP_CONTENT // Restore default width

            // Reset text and value to default if input was left empty
            if (getInstantText().isEmpty()) {
                // The default is restored before clamping, so clampValue checks the restored text
                // rather than the empty one.
                defaultValue?.let { applyValue(it, false) }
            }

            // Clamp the value to min/max after hiding keyboard
            clampValue()
            // This must run after clampValue. Any applyValue in the hide path flips userEdited to
            // true through the watcher, and this clears it again so the next programmatic change
            // is also swallowed.
            resetFlags()
        }
        // Only isFocusable follows the keyboard; isFocusableInTouchMode keeps whatever a click
        // last set.
        binding.valueInput.isFocusable = isKeyboardVisible // Set focusability based on keyboard state
        binding.valueInput.layoutParams = layoutParams // Apply new layout parameters
    }

    /**
     * Clamps the current value to be within the `minValue` and `maxValue` range.
     * This is called when the keyboard is hidden.
     */
    fun clampValue() {
        val currentValue =
            StringUtils.parseIntOrDefault(binding.valueInput.text.toString(), value) // Get current text, default to current `value`
        // The text is checked, so digits typed but not yet reported are clamped too. When minValue
        // is 0 or less and zero is chosen, applyValue turns it into 1.
        if (currentValue > maxValue) applyValue(maxValue, false) // If too high, set to maxValue
        if (currentValue < minValue) applyValue(minValue, false) // If too low, set to minValue
    }

    /**
     * Gets the current unit text displayed next to the number.
     */
    fun getUnitText(): String {
        return unitText
    }

    /**
     * Sets the text to be displayed as the unit for the number picker.
     *
     * @param text The new unit text.
     */
    fun setUnitText(text: String) {
        unitText = text
        binding.unitText.text = text
    }

    companion object
}
