package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper coming from the coupon cancel endpoint.
 */
data class TjkMyCouponCancelResponse(
    @SerializedName("couponId") var couponId: Int = 0,

    @SerializedName("message") var message: String? = null,
)
