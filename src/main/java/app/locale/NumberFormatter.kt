/*
 * Makes a fresh integer-only DecimalFormat from the locale held by TurkishLocale, with '.' as its
 * grouping separator.
 */
package app.locale

import java.text.DecimalFormat
import java.text.NumberFormat

object NumberFormatter {
    fun createDecimalFormat(): DecimalFormat {
        // The cast throws ClassCastException if the locale's NumberFormat is not a DecimalFormat.
        val decimalFormatSymbols = NumberFormat.getInstance(TurkishLocale.locale) as DecimalFormat
        val decimalFormatSymbol = decimalFormatSymbols.decimalFormatSymbols
        decimalFormatSymbol.groupingSeparator = '.'
        decimalFormatSymbol.decimalSeparator = '.'
        // "#,###" allows no fraction digits, so values are rounded half-even; 1234567.6 formats as
        // "1.234.568".
        decimalFormatSymbols.applyPattern("#,###")
        // getDecimalFormatSymbols returns a copy, so the edited symbols take effect only once they
        // are set back here.
        decimalFormatSymbols.decimalFormatSymbols = decimalFormatSymbol
        return decimalFormatSymbols
    }
}
