package app.ext

import android.os.Build
import android.text.Html
import android.text.Spanned
import app.locale.TurkishLocale

/**
 * String çevirmek için.
 */
fun String.toSpanned(): Spanned {
  // From API 24 the compact and legacy flags are combined. Older versions use the one-argument
  // form.
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY)
  } else {
    @Suppress("DEPRECATION")
    Html.fromHtml(this) // Support below API level 24
  }
}

/**
 * String'in büyük harfe çevrilebilmesi için.
 */
fun String.toUpperCaseLocale(): String = uppercase(
    TurkishLocale.locale
)
