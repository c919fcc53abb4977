package coupon

/**
 * Where a coupon is shared to the social feed from; value travels in the share dialog's arguments.
 */
enum class ShareCouponSource(val value: Int) {
    BASKET(1),
    COUPON_DETAIL(2);

    companion object {
        fun fromValue(value: Int?): ShareCouponSource? = entries.firstOrNull { it.value == value }
    }
}
