package mask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Stand-in for the input-mask library's listener (not served): formats the field's digits into
 * the format, where each `[0...]` group takes that many digits and the characters between the
 * groups are put in between, e.g. "[0000] [000] [00] [00]" shows "05321234567" as
 * "0532 123 45 67". Digits beyond the format are dropped. A focus listener may be chained.
 */
class MaskedTextChangedListener(
    format: String,
    private val field: EditText,
    private val focusChangeListener: View.OnFocusChangeListener?
) : TextWatcher, View.OnFocusChangeListener {

    // Each group's digit count with the text written before it, e.g. (4, ""), (3, " ").
    private val groups: List<Pair<Int, String>> =
        Regex("""([^\[]*)\[(0+)]""").findAll(format).map { it.groupValues[2].length to it.groupValues[1] }.toList()

    private var formatting = false

    fun apply(text: String): String {
        val digits = text.filter { it.isDigit() }
        val out = StringBuilder()
        var index = 0
        for ((count, prefix) in groups) {
            if (index >= digits.length) break
            out.append(prefix).append(digits, index, minOf(index + count, digits.length))
            index += count
        }
        return out.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val formatted = apply(s.toString())
        if (formatted != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            field.setSelection(s.length)
            formatting = false
        }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        focusChangeListener?.onFocusChange(view, hasFocus)
    }
}
