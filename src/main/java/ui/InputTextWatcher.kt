/*
 * Passes each text change to the listener together with the EditText it was built for, which may
 * be null, and the full current text; the before and after hooks do nothing.
 */
package ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class InputTextWatcher(
    private val editText: EditText?,
    private val listener: TextChangeListener,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * This also runs for text set from code, so a listener that sets text on the same field is
     * called again.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        listener.onTextChange(editText, s.toString())
    }

    interface TextChangeListener {
        fun onTextChange(editText: EditText?, value: String)
    }
}
