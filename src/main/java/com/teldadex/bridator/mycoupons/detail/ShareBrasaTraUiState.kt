/*
 * Immutable state for sharing a coupon: shared flag, error code and loading flag.
 */
package com.teldadex.bridator.mycoupons.detail

import com.teldadex.bridator.mycoupons.detail.enums.CouponErrorCode

data class ShareBrasaTraUiState(
    val isShared : Boolean = false,
    val error: CouponErrorCode?=null,
    val isLoading: Boolean = false
)
