/*
 * Holds one race of a coupon detail as parsed by Gson, with that race's runner selections and
 * winners nested as lists.
 */
package com.teldadex.bridator.premade_coupons.data.model

import com.google.gson.annotations.SerializedName

data class TjkCouponDetailRaceModel(
    @SerializedName("title") val title: String? = "",
    @SerializedName("description")    val description: String? = "",
    @SerializedName("raceName") val raceName: String? = "",
    @SerializedName("raceNo") val raceNo: Int? = 0,
    @SerializedName("raceTime") val raceTime: String? = "",
    @SerializedName("selections") val selections: List<TjkCouponDetailRunnerModel>? = emptyList(),
    @SerializedName("winners") val winners: List<TjkWinnersModel>? = emptyList(),
    @SerializedName("raceCourseType") val raceCourseType: String? = null,
    @SerializedName("nextBeginRace") val nextBeginRace: Boolean? = null

)
