/*
 * Gson-bound record pairing tjkCouponId with the played date, given both as a string and as
 * playedDateEpoch.
 */
package com.quararo.melbebex.data.model.response.feed

import com.google.gson.annotations.SerializedName

data class MultipleCoupon(
    @SerializedName("playedDate")
    val playedDate: String?,
    @SerializedName("playedDateEpoch")
    val playedDateEpoch: Int?,
    @SerializedName("tjkCouponId")
    val tjkCouponId: String?
)
