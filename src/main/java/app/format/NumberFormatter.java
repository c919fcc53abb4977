/*
 * Holds one shared DecimalFormat that prints whole numbers with dots as grouping separators, so
 * 1234567 prints as 1.234.567.
 */
package app.format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public final class NumberFormatter {
    public static final NumberFormatter instance = new NumberFormatter();

    private static final DecimalFormat decimalFormat;

    private NumberFormatter() {
    }

    static {
        var decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator(',');
        decimalFormatSymbols.setGroupingSeparator('.');
        // The pattern has no fraction digits, so 1234.6 prints as 1.235 under DecimalFormat's
        // default half-even rounding.
        decimalFormat = new DecimalFormat("#,##0", decimalFormatSymbols);
    }

    public final DecimalFormat getDecimalFormat() {
        return decimalFormat;
    }
}
