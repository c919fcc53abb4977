/*
 * Maps numeric bet mode codes to titled modes, falling back to ALL for unknown codes.
 */
package app.melbebex.model

enum class BetMode(val value: Int, val title: String) {
    ALL(-1, title = "Tümü"),
    COUPON(1, title = "Müşterek"),
    FOB(4, title = "Sabit");

    companion object {
        fun fromValue(value: Int) = entries.find { it.value == value } ?: ALL
    }
}
