/*
 * Keeps an EditText's amount as a grouped integer part, a comma and two fraction digits, rewriting
 * each edit and placing the cursor. beforeTextChanged saves the old text and cursor. onTextChanged
 * classifies the edit by its size and by where it falls relative to the comma, then sets
 * formattedInput, shouldUpdateFormatted and previousCursorPosition through the helper methods.
 * afterTextChanged writes either formattedInput or the old text back and moves the cursor. The
 * three callbacks communicate only through these fields, so they rely on Android calling them in
 * that order for each edit.
 */
package com.teldadex.deposit.ui.fastpay

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.defaults.StringUtils
import app.format.NumberFormatter

/**
 * Formats the amount typed into [editText] as "1.234,56" while keeping the cursor
 * in place, and passes the formatted text to [currencyTextWatcherCallback].
 */
class CurrencyTextWatcher(
    private val editText: EditText,
    private val currencyTextWatcherCallback: FastPayErrorListener
) : TextWatcher {

    // Text inserted by the current change
    private var inputChar: String = ""
        get() = field

    // Text formatting state
    private var formattedInput: String = ""
    /**
     * When true, afterTextChanged writes and reports the reformatted text. When false, it restores
     * the text from before the edit.
     */
    private var shouldUpdateFormatted: Boolean = true

    // Cursor position management
    private var previousCursorPosition: Int = 0
    /**
     * Selection start before the edit. previousCursorPosition starts equal to it, and the helpers
     * then move it to the cursor that afterTextChanged restores.
     */
    private var startCursorPosition: Int = 0

    // Text before the current change
    private var inputString: String = "0,00"
        set(value) {
            field = value
        }

    // TextWatcher interface methods

    /**
     * Called before text changes occur
     *
     * @param temporaryString Current text content
     * @param beforeTextLength Start of the changed range
     * @param afterCharCount Number of characters about to be replaced
     * @param charForInput Number of characters that will replace them
     */
    override fun beforeTextChanged(temporaryString: CharSequence, beforeTextLength: Int, afterCharCount: Int, charForInput: Int) {
        startCursorPosition = editText.selectionStart
        previousCursorPosition = startCursorPosition
        // Snapshot of the text before the edit. Refused edits restore it, and the getters take the
        // fraction and integer part from it.
        inputString = temporaryString.toString()
    }

    /**
     * Called when text is changing
     *
     * @param temporaryString New text content
     * @param beforeTextLength Start of the changed range
     * @param afterCharCount Removed character count
     * @param charForInput Added character count
     */
    override fun onTextChanged(temporaryString: CharSequence, beforeTextLength: Int, afterCharCount: Int, charForInput: Int) {
        val formattedTemporaryString = temporaryString.toString()
        // Text inserted by this edit. For '1,00' with 5 typed at index 1, start is 1 and one char
        // was added, giving '5'. A pure deletion gives ''.
        val userInput = formattedTemporaryString.substring(beforeTextLength, beforeTextLength + charForInput)
        inputChar = userInput

        val isDeletion = afterCharCount > 0 && charForInput == 0
        val changeAnalysis = analyzeChange(formattedTemporaryString, beforeTextLength)

        val isBeforeDecimal = changeAnalysis.first
        val isAfterDecimal = changeAnalysis.second
        val hasNoDecimal = changeAnalysis.third

        when {
            // Covers one typed character or a pure deletion. Pastes and other multi-character
            // inserts fall through to the later branches.
            isSingleCharInput() -> {
                // When StringUtils.isWholeNumber accepts the text, ',00' is appended so the
                // helpers have a comma to split on.
                if (StringUtils.isWholeNumber(temporaryString.toString())) {
                    val extendedString = temporaryString.toString() + ",00"
                    if (!isDeletion) {
                        // The limit counts every digit, fraction included, so the integer part
                        // holds at most 6. '123.456,78' has 8 digits, and one more typed before
                        // the comma is refused.
                        if (isBeforeDecimal && extendedString.exceedsDigitLimit(8)) {
                            shouldUpdateFormatted = false
                        } else {
                            formatExistingInput(extendedString, isBeforeDecimal, isAfterDecimal)
                        }
                    } else {
                        // Deleting more than one character, such as a selection, is refused by
                        // restoring the old text.
                        if (afterCharCount > 1) {
                            formattedInput = inputString
                            shouldUpdateFormatted = false
                            return
                        }
                        // With one character removed and none added, this is the single deleted
                        // character, taken from the old text.
                        val inputCharToRemove =
                            inputString.substring(beforeTextLength, beforeTextLength + afterCharCount - charForInput)
                        handleDeleteInput(beforeTextLength, afterCharCount, isBeforeDecimal, extendedString, inputCharToRemove, hasNoDecimal)
                    }
                } else {
                    if (!isDeletion) {
                        if (isBeforeDecimal && formattedTemporaryString.exceedsDigitLimit(8)) {
                            shouldUpdateFormatted = false
                        } else {
                            formatExistingInput(formattedTemporaryString, isBeforeDecimal, isAfterDecimal)
                        }
                    } else {
                        if (afterCharCount > 1) {
                            formattedInput = inputString
                            shouldUpdateFormatted = false
                            return
                        }
                        val inputCharToRemove = inputString.substring(beforeTextLength, beforeTextLength + afterCharCount - charForInput)
                        handleDeleteInput(beforeTextLength, afterCharCount, isBeforeDecimal, formattedTemporaryString, inputCharToRemove, hasNoDecimal)
                    }
                }
            }

            // A multi-character insert past 8 digits returns without setting formattedInput or
            // shouldUpdateFormatted.
            formattedTemporaryString.exceedsDigitLimit(8) -> { return }

            // Inserted text containing a comma keeps its fraction. Without a comma, the amount
            // gets ',00'.
            formattedTemporaryString.containsComma() ->
                formatDecimalInput(formattedTemporaryString)

            else -> formatIntegerInput(formattedTemporaryString)
        }
    }

    /**
     * Called after text changes are complete
     *
     * @param temporaryString Editable text content
     */
    override fun afterTextChanged(temporaryString: Editable) {
        // Detached first because setText would otherwise call this watcher again from inside
        // itself.
        editText.removeTextChangedListener(this)

        if (shouldUpdateFormatted) {
            if (formattedInput.isNotEmpty()) {
                editText.setText(formattedInput)
                // The written text goes to currencyTextWatcherCallback.onError whenever it is
                // accepted. A refused edit reports nothing.
                currencyTextWatcherCallback.onError(formattedInput)
            } else {
                editText.setText(inputString)
                currencyTextWatcherCallback.onError(inputString)
            }
        } else {
            editText.setText(inputString)
        }

        // Helpers can compute positions outside the text, such as startCursorPosition - 1 with the
        // cursor at 0, so the value is clamped.
        val cursorPosition = previousCursorPosition.coerceIn(0, editText.text.length)
        editText.setSelection(cursorPosition)
        editText.addTextChangedListener(this)
    }

    // Helper methods for input analysis and formatting

    /**
     * Analyze input changes and determine cursor position context
     */
    private fun analyzeChange(newInput: String, afterCharCount: Int): Triple<Boolean, Boolean, Boolean> {
        val isConsecutiveDecimal = newInput.contains(",,")
        val isBeforeDecimal: Boolean
        var isAfterDecimal: Boolean
        val hasNoDecimal: Boolean

        if (isConsecutiveDecimal) {
            isAfterDecimal = false
            isBeforeDecimal = !isAfterDecimal
            hasNoDecimal = false
        } else {
            val commaIndex = newInput.indexOf(',')
            isBeforeDecimal = afterCharCount < commaIndex + 1
            isAfterDecimal = afterCharCount > commaIndex
            hasNoDecimal = commaIndex == -1
        }
        return Triple(isBeforeDecimal, isAfterDecimal, hasNoDecimal)
    }

    /**
     * An empty insert counts as single, so deletions take the single-character path.
     */
    private fun isSingleCharInput(): Boolean = inputChar.length == 1 || inputChar == ""
    private fun isInputDigitsOnly(): Boolean = inputChar.all { Character.isDigit(it) }
    private val String.isSeparator: Boolean get() = this == "," || this == "."
    private fun handleDeleteInput(
        beforeTextLength: Int, afterCharCount: Int, isBeforeDecimalPoint: Boolean,
        temporaryString: String, inputCharToRemove: String, isCommaExists: Boolean
    ) {
        // For the one-character deletions that reach here, this is the start index: deleting index
        // 3 gives 3 + 1 - 1 = 3.
        val deletedCharPosition = beforeTextLength + afterCharCount - 1

        when {
            // isCommaExists receives hasNoDecimal, so this branch runs when the new text has no
            // comma, as after deleting it. The old text is restored and the cursor moves one left.
            isCommaExists -> {
                shouldUpdateFormatted = false
                previousCursorPosition = startCursorPosition - 1
            }
            isBeforeDecimalPoint -> handleDeleteBeforeDecimal(temporaryString, inputCharToRemove, deletedCharPosition)

            else -> handleDeleteAfterDecimal(inputCharToRemove, deletedCharPosition)
        }
    }

    private fun String.exceedsDigitLimit(maxDigits: Int): Boolean = filter { it.isDigit() }.length > maxDigits

    private fun String.containsComma(): Boolean = contains(",")
    private fun String.hasDoubleSeparator(): Boolean = contains("..") || contains(",,")

    /**
     * Fraction digits are never removed. Deleting the comma or a 0 restores the old text, and
     * deleting another digit writes 0 in its place in formattedInput. With formattedInput '12,34',
     * deleting the 3 at index 3 gives '12,04' with the cursor at 3.
     */
    private fun handleDeleteAfterDecimal(inputCharToRemove: String, deletedCharPosition: Int) {
        if (inputCharToRemove == ",") {
            shouldUpdateFormatted = false
            previousCursorPosition = deletedCharPosition
        } else {
            if (inputCharToRemove == "0") {
                shouldUpdateFormatted = false
            } else {
                formattedInput = StringUtils.replaceCharAt(formattedInput, deletedCharPosition, '0')
                shouldUpdateFormatted = true
            }
            previousCursorPosition = deletedCharPosition
        }
    }


    private fun formatExistingInput(
        inputCharString: String,
        isBeforeDecimalPoint: Boolean,
        isAfterDecimalPoint: Boolean
    ) {
        // Only digits may be typed into the fraction.
        if (isAfterDecimalPoint) {
            if (!isInputDigitsOnly()) {
                shouldUpdateFormatted = false
                previousCursorPosition = startCursorPosition
                return
            }
        } else if (isBeforeDecimalPoint && inputChar.isSeparator) {
            inputCharString.hasDoubleSeparator()
            shouldUpdateFormatted = false
            return
        }

        val parts = StringUtils.splitOnce(inputCharString, ",")!!
        val integerPart = parts.first
        val decimalPart = parts.second

        // The edit lies in the fraction, so the integer part is kept as typed and only the
        // fraction is rebuilt.
        if (!isBeforeDecimalPoint) {
            val formattedReverseDecimal = buildFormattedFraction(decimalPart, integerPart)
            formattedInput = "${integerPart}," + formattedReverseDecimal
            shouldUpdateFormatted = true
            previousCursorPosition = startCursorPosition + 1
        } else {
            // Integer-part edits reparse and regroup the digits and keep the old fraction, so
            // typing there never changes the cents.
            val decimalFormat = NumberFormatter.instance.decimalFormat
            val formatted = decimalFormat.format(decimalFormat.parse(integerPart))
            formattedInput = "$formatted,${getDecimalPart()}"
            shouldUpdateFormatted = true

            // With old '0,00', typing 5 after the 0 gives '05', which formats to '5,00', and the
            // cursor goes to the comma at 1. With '123,00' and 4 typed at index 3, '1234' becomes
            // '1.234' and the cursor moves two to 5, past the new separator. Other inserts move it
            // one.
            previousCursorPosition = when {
                getIntegerPart() == "0" && inputChar[0].isDigit() ->
                    formattedInput.indexOf(',')
                integerPart.length == 4 ->
                    startCursorPosition + 2
                else ->
                    startCursorPosition + 1
            }
        }
    }
    
    /**
     * Handle delete input operations before decimal point
     */
    private fun handleDeleteBeforeDecimal(inputString: String, inputCharToRemove: String, deletedCharPosition: Int) {
        // The parameter shadows the field inputString, so here it is the new text. An empty
        // integer part, as when deleting the only digit of '5,00' leaves ',00', is parsed as '0'.
        val integerPart = StringUtils.splitOnce(inputString, ",")!!.first
        val parsablePart = if (integerPart.isEmpty()) "0" else integerPart

        val decimalFormat = NumberFormatter.instance.decimalFormat
        val formatted = decimalFormat.format(decimalFormat.parse(parsablePart))
        formattedInput = "$formatted,${getDecimalPart()}"

        // Deleting a group separator is refused, with the cursor placed at the first '.' of the
        // regrouped text.
        when (inputCharToRemove) {
            "." -> {
                shouldUpdateFormatted = false
                previousCursorPosition = formattedInput.indexOf('.')
            }

            else -> {
                shouldUpdateFormatted = true
                // previousInput is the old text. Deleting '4' from '1.234,00' leaves '1.23', under
                // 5 chars, which regroups as '123,00'. The cursor therefore goes to 3 instead of
                // 4, making up for the dropped separator.
                val willHaveFourDigit = previousInput.contains(".") && inputString.split(',')[0].length < 5
                previousCursorPosition =
                    if (willHaveFourDigit) deletedCharPosition - 1
                    else deletedCharPosition
            }
        }
    }

    /**
     * Handle numeric input with comma present
     */
    private fun formatDecimalInput(inputCharString: String) {
        // For multi-character inserts that leave a comma in the text. More than two digits
        // regroups the integer part and keeps StringUtils.decimalPart. A two-character text such
        // as '5,' becomes '5,00'.
        val clean = StringUtils.digitsOnly(inputCharString)
        if (clean.length > 2) {
            val decimalPart = StringUtils.decimalPart(inputCharString)
            val integerPart = StringUtils.integerPart(inputCharString)

            val decimalFormat = NumberFormatter.instance.decimalFormat
            val formatted = decimalFormat.format(decimalFormat.parse(integerPart))
            formattedInput = "$formatted,$decimalPart"
            shouldUpdateFormatted = true
        } else if (inputCharString.length == 2) {
            formattedInput = "$clean,00"
            shouldUpdateFormatted = true
        }
    }

    /**
     * Handle new numeric input
     */
    private fun formatIntegerInput(inputCharString: String) {
        // Text without a comma gets ',00', and the cursor goes before the comma: '1234' becomes
        // '1.234,00' with the cursor at 5.
        val decimalFormat = NumberFormatter.instance.decimalFormat
        val formatted = decimalFormat.format(decimalFormat.parse(inputCharString))
        formattedInput = "$formatted,00"
        shouldUpdateFormatted = true
        previousCursorPosition = formattedInput.indexOf(',')
    }

    /**
     * Keeps the fraction at two digits with the typed one in place. With '12,34', typing 5 at
     * cursor 3 gives fraction '534'. Dropping index 1 leaves '54', and the digit position is 3 - 2
     * - 1 = 0, so the result is '12,54'. Shorter fractions are padded with leading zeros.
     */
    private fun buildFormattedFraction(fraction: String, beforeComma: String): StringBuilder {
        var formatted = StringBuilder(fraction.padStart(2, '0'))
        if (formatted.length > 2) formatted = StringBuilder(formatted.removeRange(1, 2))

        // Place the new digit at the cursor position inside the fraction
        val inputStringDigitPosition: Int =
            startCursorPosition - beforeComma.length - 1

        if (inputStringDigitPosition in 0..1 && StringUtils.isDigit(inputChar)) {
            formatted.setCharAt(inputStringDigitPosition, inputChar.single())
        }
        return formatted
    }

    /**
     * Alias for the field inputString, readable where a parameter of that name shadows it.
     */
    private val previousInput get() = inputString

    // Getter methods
    private fun getDecimalPart(): String = StringUtils.splitOnce(inputString, ",")!!.second
    private fun getIntegerPart(): String = StringUtils.splitOnce(inputString, ",")!!.first
}
