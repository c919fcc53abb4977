/*
 * Describes one bet inside a request body that Gson serializes. legs holds one inner list of
 * strings per leg, and the three ids default to 0 while fobPropositionId and odd default to null.
 */
package com.teldadex.bulletin.data.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TjkPlayFobBetRequestModel(
    @SerializedName("programId") val programId: Int? = 0,
    @SerializedName("raceNo") val raceNo: Int? = 0,
    @SerializedName("betType") val betType: Int? = 0,
    @SerializedName("legs") val legs: ArrayList<ArrayList<String>> = ArrayList(),
    @SerializedName("fobPropositionId") val fobPropositionId: Long? = null,
    @SerializedName("odd") val odd: Double? = null
)
