/*
 * Focuses the field, then asks the input method to show its keyboard; returns null when the
 * context or InputMethodManager is missing, else showSoftInput's result.
 */
package app.defaults

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * requestFocus + 展示鍵盤
 */
fun EditText.showKeyboard(): Boolean? {
    val context = this.context ?: return null
    this.requestFocus()
    val inputMethodManager =
        context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    return inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
