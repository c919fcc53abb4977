/*
 * Maps numeric coupon filter codes to titled filters; unknown codes fall back to PLAYABLE_COUPON.
 */
package app.melbebex.model

enum class CouponFilter(val value: Int, val title: String) {
    PLAYABLE_COUPON(1, title = "Oynanabilir Kupon"),
    ALL_COUPON(2, title = "Tüm Kuponlar");

    companion object {
        fun fromValue(value: Int) = entries.find { it.value == value } ?: PLAYABLE_COUPON
    }
}
