/*
 * Request body that Gson serializes for a member's coupon, carrying the bet, the amounts, the
 * share settings and the program and race numbers. Only couponCount has a default, so callers must
 * supply every other field.
 */
package com.teldadex.bulletin.data.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TjkPlayMemberBrasaTraRequestModel(
    @SerializedName("betType") val betType: Int,
    @SerializedName("complete") val complete: Boolean,
    @SerializedName("couponAmount") val couponAmount: Double,
    @SerializedName("legs") val legs: ArrayList<ArrayList<String>>,
    @SerializedName("memberId") val memberId: Int,
    @SerializedName("multiplier") val multiplier: Int,
    @SerializedName("brasaTraAmount") val brasaTraAmount: Double,
    @SerializedName("shareout") val shareout: Int,
    @SerializedName("totalNumberofShares") val totalNumberofShares: Int,
    @SerializedName("programId") val programId: Int,
    @SerializedName("raceNo") val raceNo: Int,
    @SerializedName("couponCount") val couponCount: Int = 0,
)
