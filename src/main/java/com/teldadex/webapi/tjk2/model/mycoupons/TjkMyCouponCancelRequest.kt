/*
 * Pairs a coupon id with a room id for JSON, with roomId defaulting to empty.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

data class TjkMyCouponCancelRequest(
    @SerializedName("couponId") var couponId: String? = null,
    @SerializedName("roomId") var roomId: String = "",
)
