/*
 * Holds one race from a coupon detail response as read by Gson, with the race's runner selections
 * and its winners nested as lists.
 */
package com.quararo.melbebex.data.model.response.coupon

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an explicit JSON null replaces the empty or zero default.
 */
data class CouponDetailRaceModel(
    @SerializedName("title") var title: String? = "",
    @SerializedName("description") var description: String? = "",
    @SerializedName("raceName") var raceName: String? = "",
    @SerializedName("raceNo") var raceNo: Int? = 0,
    @SerializedName("raceTime") var raceTime: String? = "",
    @SerializedName("selections") var selections: List<CouponDetailRunnerModel>? = emptyList(),
    @SerializedName("winners") var winners: List<CouponWinnersModel>? = emptyList()
)
