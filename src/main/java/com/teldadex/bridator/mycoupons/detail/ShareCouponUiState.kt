package com.teldadex.bridator.mycoupons.detail

import com.teldadex.bridator.mycoupons.detail.enums.CouponErrorCode

/**
 * The state of sharing a coupon with the members, as the basket confirmation and the coupon
 * detail show it: a request on its way, the coupon shared, or why it could not be.
 */
data class ShareCouponUiState(
    val isLoading: Boolean = false,
    val isShared: Boolean = false,
    val error: CouponErrorCode? = null,
)
