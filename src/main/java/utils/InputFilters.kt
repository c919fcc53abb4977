package utils

import android.widget.EditText
import app.defaults.setMaxLength

/** A password field takes the character rules and length of the app's other password fields. */
fun setPasswordInputFilter(editText: EditText) = editText.setMaxLength()

/** A security answer takes the same character rules, up to [maxLength] characters. */
fun setSecurityAnswerInputFilter(editText: EditText, maxLength: Int) = editText.setMaxLength(maxLength)
