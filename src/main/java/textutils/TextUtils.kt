package textutils

import android.text.Spanned
import app.defaults.StringUtils

/** The text as shown on screen, its HTML marks applied. */
fun String.toDisplayText(): Spanned = StringUtils.toDisplayText(this)
