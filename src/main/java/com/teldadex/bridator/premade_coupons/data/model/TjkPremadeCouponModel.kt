/*
 * Describes one premade coupon read by Gson from JSON keys that match the property names, carrying
 * editor, race, bet, share and cost details together with nested leg entries and a list of winner
 * lists.
 */
package com.teldadex.bridator.premade_coupons.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; keys absent
 * from the JSON keep these defaults, while an explicit JSON null still gives null. couponStatus
 * alone defaults to null, so a missing status stays distinct from 0. Most properties are var and
 * can be changed after parsing, but betTypeOrderText and couponStatus are val.
 */
data class TjkPremadeCouponModel(
    @SerializedName("editorName") var editorName: String? = "",
    @SerializedName("couponTypeText") var couponTypeText: String? = "",
    @SerializedName("couponAmount") var couponAmount: Double? = 0.0,
    @SerializedName("editorId") var editorId: Int? = 0,
    @SerializedName("isBrasaTra") var isBrasaTra: Boolean? = false,
    @SerializedName("totalNumberofShares") var totalNumberofShares: Int? = 0,
    @SerializedName("shareAmount") var shareAmount: Double? = 0.0,
    @SerializedName("raceTime") var raceTime: String? = "",
    @SerializedName("place") var place: String? = "",
    @SerializedName("date") var date: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("programId") var programId: Int? = 0,
    @SerializedName("raceNo") var raceNo: Int? = 0,
    @SerializedName("playStatus") var playStatus: Boolean? = false,
    @SerializedName("couponId") var couponId: String? = "",
    @SerializedName("talmetraName") var talmetraName: String? = "",
    @SerializedName("betType") var betType: Int? = 0,
    @SerializedName("betTypeText") var betTypeText: String? = "",
    @SerializedName("complete") var complete: Boolean? = false,
    @SerializedName("racesText") var racesText: String? = "",
    @SerializedName("combination") var combination: Int? = 0,
    @SerializedName("multiplier") var multiplier: Int? = 0,
    @SerializedName("costText") var costText: String? = "",
    @SerializedName("legs") var legs: List<TjkCouponDetailRaceModel>? = emptyList(),
    @SerializedName("results") var results: List<List<TjkCouponDetailWinnerModel>>? = emptyList(),
    @SerializedName("betTypeOrderText") val betTypeOrderText: String? = "",
    @SerializedName("couponStatus") val couponStatus: Int? = null
)
