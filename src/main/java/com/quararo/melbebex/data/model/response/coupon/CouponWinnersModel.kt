/*
 * Holds one horse entry decoded by Gson: its number, name and ganyan value.
 */
package com.quararo.melbebex.data.model.response.coupon

import com.google.gson.annotations.SerializedName

data class CouponWinnersModel(
    @SerializedName("horseNo") var horseNo: Int? = 0,
    @SerializedName("horseName") var horseName: String? = "",
    @SerializedName("ganyan") var ganyan: Double? = 0.0,
)
