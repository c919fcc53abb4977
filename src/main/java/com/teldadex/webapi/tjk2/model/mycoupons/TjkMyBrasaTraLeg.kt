/*
 * Gson-mapped leg of a coupon, with the race's number, name, time and title, the selections made
 * for it and its winners; raceNo, selections and winners have no defaults.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

data class TjkMyBrasaTraLeg(
    @SerializedName("description")
    val description: String = "",
    @SerializedName("raceName")
    val raceName: String = "",
    @SerializedName("raceNo")
    val raceNo: Int,
    @SerializedName("raceTime")
    val raceTime: String = "",
    @SerializedName("selections")
    val selections: List<TjkMyBrasaTraSelection>,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("winners")
    val winners: List<TjkMyBrasaTraDetailWinner>,
)
