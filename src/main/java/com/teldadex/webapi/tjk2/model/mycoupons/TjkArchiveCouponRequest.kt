package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

/**
 * Payload for the coupon archive request.
 */
data class TjkArchiveCouponRequest(
    @SerializedName("typeId") val couponTypeId: Int = 0,
    @SerializedName("encCouponId") val couponId: String = "",
)
