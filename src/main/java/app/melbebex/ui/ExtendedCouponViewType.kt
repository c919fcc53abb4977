package app.melbebex.ui

/**
 * The row kinds of ExtendedCouponAdapter; the ordinal is the RecyclerView view type.
 */
enum class ExtendedCouponViewType {
    TYPE_PROFILE,
    TYPE_COUPON_HEADER,
    TYPE_COUPON_HEADER_SINGLE_RUN_BET,
    TYPE_TALMETRA_SUMMARY,
    TYPE_COUPON,
    TYPE_DIVIDER,
    TYPE_TRANSPARENT_DIVIDER,
    TYPE_HALF_TRANSPARENT_DIVIDER,
    TYPE_RESULTS,
    TYPE_COMMON_STATISTIC,
    TYPE_FIXED_ODD_STATISTIC,
    TYPE_STATUS,
    TYPE_FOLLOW,
    TYPE_DIVIDER_EVENT,
    TYPE_NO_ACCESS
}
