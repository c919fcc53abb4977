/*
 * Formats money amounts in Turkish style, with ',' as the decimal separator, '.' for grouping and
 * two decimal places. Each method builds its own DecimalFormatSymbols and DecimalFormat per call,
 * so no formatter state is shared between calls.
 */
package app.util2

import app.defaults.roundToTwoDecimals
import app.locale.TurkishLocale
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.pow
import kotlin.math.round

object CurrencyFormatter {
    @JvmStatic
    fun formatAmount(value: Double?): String {
        val symbols = DecimalFormatSymbols(TurkishLocale.locale)
        symbols.decimalSeparator = ','
        symbols.groupingSeparator = '.'
        val formatter = DecimalFormat("#,##0.00", symbols)
        return formatter.format(value!!.roundToTwoDecimals())
    }

    fun formatWithSymbol(value: Double, currencySymbol: String): String {
        // Zero is returned directly as the symbol followed by "0,00". For 1234.5 with "TL"
        // the result is "TL1.234,50".
        if (value == 0.0) return "${currencySymbol}0,00"
        val symbols = DecimalFormatSymbols(TurkishLocale.locale)
        symbols.decimalSeparator = ','
        symbols.groupingSeparator = '.'
        return currencySymbol + DecimalFormat("#,##0.00", symbols).format(value)
    }

    /**
     * The ",00" removal only drops whole-number cents. 1500.0 with grouping gives "1.500,00" and
     * then "1.500", while 12.5 stays "12,50". Grouping uses '.', so the only comma in the output
     * is the decimal one.
     */
    fun formatAmountNoCents(value: Double?, includeGrouping: Boolean): String {
        val pattern = if (includeGrouping) "#,##0.00" else "#0.00"
        val symbols = DecimalFormatSymbols(TurkishLocale.locale)
        symbols.decimalSeparator = ','
        symbols.groupingSeparator = '.'
        return DecimalFormat(pattern, symbols).format(value)
            .replace(",00", "")
    }

    /**
     * 1234.567 rounds to 1234.57 and comes out as "1.234,57 TL".
     */
    fun formatTurkishLira(value: Double): String = formatRounded(value, 2) + " TL"

    /**
     * Math.round returns a Long, which is then divided by the Double factor. Example: (1.2345, 2)
     * gives factor 100 and 123.45, which rounds to 123 and returns 1.23.
     */
    fun roundTo(value: Double, decimals: Int): Double {
        val factor = 10.0.pow(decimals.toDouble())
        return Math.round(value * factor) / factor
    }

    /**
     * kotlin.math.round rounds halves to the even neighbour. The pattern always prints two
     * decimals, so asking for more is cut back to two: (3.14159, 3) gives 3.142 and prints "3,14".
     */
    fun formatRounded(value: Double, decimals: Int): String {
        val rounded = round(value * 10.0.pow(decimals.toDouble())) /
            10.0.pow(decimals.toDouble())
        val symbols = DecimalFormatSymbols(TurkishLocale.locale)
        symbols.decimalSeparator = ','
        symbols.groupingSeparator = '.'
        return DecimalFormat("#,##0.00", symbols).format(rounded.roundToTwoDecimals())
    }
}
