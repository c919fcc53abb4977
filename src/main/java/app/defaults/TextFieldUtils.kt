/*
 * Limits an EditText to a maximum length and rejects typed or pasted text that holds emoji-like
 * character sequences, by replacing the field's input filters with a length filter followed by a
 * character filter. TextFieldUtils applies this with the default length of 20.
 */
package app.defaults

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

fun EditText.setMaxLength(maxLength: Int = 20) {
    // Rejects input containing emoji or symbol character sequences
    fun filterInvalidCharacters(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        // Returning an empty string drops the whole inserted chunk from start to end, so a paste
        // holding one rejected character inserts nothing; null keeps the input as typed.
        for (i in start until end) {
            when (Character.getType(source[i])) {
                Character.LOWERCASE_LETTER.toInt() -> {
                    if (i + 1 < end && Character.getType(source[i + 1]) == Character.NON_SPACING_MARK.toInt()) return ""
                }

                Character.DECIMAL_DIGIT_NUMBER.toInt() -> { // A digit followed by a non-spacing mark and an enclosing mark
                    if (i + 1 < end && i + 2 < end &&
                        Character.getType(source[i + 1]) == Character.NON_SPACING_MARK.toInt() &&
                        Character.getType(source[i + 2]) == Character.ENCLOSING_MARK.toInt()
                    ) {
                        return ""
                    }
                }

                // Characters outside the Basic Multilingual Plane arrive as UTF-16 surrogate
                // pairs, so all of them are rejected here.
                Character.SURROGATE.toInt(), Character.OTHER_SYMBOL.toInt(), 42 -> {
                    return ""
                }

                Character.OTHER_PUNCTUATION.toInt() -> {
                    if (i + 1 < end && Character.getType(source[i + 1]) == Character.NON_SPACING_MARK.toInt()) return ""
                }

                Character.MATH_SYMBOL.toInt() -> {
                    if (i + 1 < end && Character.getType(source[i + 1]) == Character.NON_SPACING_MARK.toInt()) return ""
                }
            }
        }
        // Allow the input if none of the conditions match
        return null
    }
    // Assigning the array replaces any filters set before, so earlier limits on this field are
    // discarded.
    this.filters =
        arrayOf(
            InputFilter.LengthFilter(maxLength),
            InputFilter { source, start, end, dest, dstart, dend ->
                filterInvalidCharacters(source, start, end, dest, dstart, dend)
            },
        )
}

object TextFieldUtils {
    /** The input rules of setMaxLength with its default length. */
    @JvmStatic fun setupInput(editText: EditText) = editText.setMaxLength()
}
