package com.teldadex.bridator.mycoupons.detail

/**
 * Analytics kind of the coupon detail screen, picked from the coupon's tab and its archived flag.
 */
enum class CouponAnalyticsType {
    FULL_BET_DETAIL,
    WON_LIVE,
    WON_DEAD,
    LOST_LIVE,
    LOST_DEAD,
    RESERVED_DRAFT,
    UNKNOWN_VALUE,
}
