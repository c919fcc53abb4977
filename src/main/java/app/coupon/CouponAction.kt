package app.coupon

/**
 * What a member did with a shared coupon. Lists and clicks pass the ordinal, so the order is the
 * contract between the feed's buttons, the user list screen and its paging source.
 */
enum class CouponAction {
    PLAYED,
    LIKED,
    CONGRATULATE
}
