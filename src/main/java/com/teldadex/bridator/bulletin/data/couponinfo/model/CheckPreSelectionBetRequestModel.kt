/*
 * Carries one bet to be checked, and its six fields use the same JSON keys as the matching fields
 * of the returned bet model.
 */
package com.teldadex.bridator.bulletin.data.couponinfo.model

import com.google.gson.annotations.SerializedName

data class CheckPreSelectionBetRequestModel(
    @SerializedName("programId") val programId: Int,
    @SerializedName("raceNo") val raceNo: Int,
    @SerializedName("betType") val betType: Int,
    @SerializedName("legs") val legs: List<List<String>>,
    @SerializedName("fobPropositionId") val fobPropositionId: Long,
    @SerializedName("odd") val odd: Double
)
