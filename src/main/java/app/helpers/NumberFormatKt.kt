/*
 * Formats numbers for display with Turkish locale symbols, with separators set explicitly in each
 * function. The first two helpers drop decimals for whole values, and the dot-decimal helpers
 * differ only in whether a leading zero appears.
 */
package app.helpers

import app.locale.TurkishLocale
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

fun Float.formatFloat(): String {
    val otherSymbols = DecimalFormatSymbols(TurkishLocale.locale)
    otherSymbols.decimalSeparator = ','
    otherSymbols.groupingSeparator = '.'
    val formatter = DecimalFormat("#,###.0", otherSymbols)
    // A whole value loses its fraction and its grouping: 1234.0f gives "1234", while 1234.5f gives
    // "1.234,5".
    if (this % 1 == 0.0f) {
        return this.toInt().toString()
    } else {
        return formatter.format(this)
    }

}

fun Double.formatGroupedDecimal(): String {
    val otherSymbols = DecimalFormatSymbols(TurkishLocale.locale).apply {
        groupingSeparator = '.'
        decimalSeparator = ','
    }

    // Both branches group thousands: 1234.0 gives "1.234" and 1234.5 gives "1.234,50".
    return if (this % 1 == 0.0) {
        DecimalFormat("#,##0", otherSymbols).format(this.toInt())
    } else {
        DecimalFormat("#,##0.00", otherSymbols).format(this)
    }
}

fun Double.formatTwoDecimalsDot(): String {
    val symbols = DecimalFormatSymbols(TurkishLocale.locale).apply {
        decimalSeparator = '.'
    }

    // The "#" integer part allows no leading zero, so 0.5 gives ".50" here but "0.50" from
    // formatTwoDecimalsLeadingZero.
    return DecimalFormat("#.00", symbols).format(this)
}

fun Double.formatTwoDecimalsLeadingZero(): String {
    val symbols = DecimalFormatSymbols(TurkishLocale.locale).apply {
        decimalSeparator = '.'
    }

    return DecimalFormat("#0.00", symbols).format(this)
}

fun Double.formatOrDash(): String {
    return if (this == 0.0) "-" else this.formatTwoDecimalsDot()
}
