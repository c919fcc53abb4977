package defaults

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Readies a text box for typing as soon as its screen opens: it takes the focus and the soft
 * keyboard is shown for it.
 */
fun EditText.setupEditText() {
    requestFocus()
    post {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
