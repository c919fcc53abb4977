/*
 * Describes one runner picked within a race's selections list, mapped from JSON keys by Gson.
 */
package com.teldadex.bridator.premade_coupons.data.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent JSON keys keep these values, while an explicit JSON null
 * still sets null.
 */
data class TjkCouponDetailRunnerModel(
    @SerializedName("name") val name: String? = "",
    @SerializedName("place") val place: String? = "",
    @SerializedName("runnerNo") val runnerNo: Int? = 0,
    @SerializedName("ganyan") val ganyan: Double? = 0.0,
    @SerializedName("stableMate") val stableMate: Int? = 0,
    @SerializedName("isWinner") val isWinner: Boolean? = false,
    @SerializedName("status") val status: Boolean? = false,
    @SerializedName("sortOrder") val sortOrder: Int? = 0
)
