/*
 * Holds one bet as returned by a pre-selection check: the fields of the sent bet come back with
 * their JSON keys, alongside a valid flag, an error message, a proposition status and a last odd.
 */
package com.teldadex.bridator.bulletin.data.couponinfo.model

import com.google.gson.annotations.SerializedName

/**
 * Gson can build this class without calling its constructor, so a key missing from the JSON may
 * leave a non-null field null.
 */
data class CheckPreSelectionBetModel(
    @SerializedName("programId") val programId: Int,
    @SerializedName("raceNo") val raceNo: Int,
    @SerializedName("betType") val betType: Int,
    @SerializedName("legs") val legs: List<List<String>>,
    @SerializedName("fobPropositionId") val fobPropositionId: Long,
    @SerializedName("odd") val odd: Double,
    @SerializedName("valid") val valid: Boolean,
    @SerializedName("errorMessage") val errorMessage: String,
    @SerializedName("fobPropositionStatus") val fobPropositionStatus: Boolean,
    @SerializedName("lastOdd") val lastOdd: Double
)
