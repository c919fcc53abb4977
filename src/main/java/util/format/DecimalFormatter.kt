/*
 * Formats a float to two decimals with a dot separator, e.g. 2.5f gives "2.50".
 */
package util.format

object DecimalFormatter {

    fun format2(f: Float): String = String.format("%.2f", f).replace(",", ".")
}
