/*
 * Holds one runner from a race's selections list, filled by Gson under the JSON keys named in each
 * annotation.
 */
package com.quararo.melbebex.data.model.response.coupon

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, a key missing from the JSON keeps its empty, zero or false
 * value.
 */
data class CouponDetailRunnerModel(
    @SerializedName("name") var name: String? = "",
    @SerializedName("place") var place: String? = "",
    @SerializedName("runnerNo") var runnerNo: Int? = 0,
    @SerializedName("ganyan") var ganyan: Double? = 0.0,
    @SerializedName("stableMate") var stableMate: Int? = 0,
    @SerializedName("isWinner") var isWinner: Boolean? = false,
    @SerializedName("status") var status: Boolean? = false,
    @SerializedName("sortOrder") var sortOrder: Int? = 0
)
