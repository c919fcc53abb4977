/*
 * Gson score entry; fields stay null when JSON keys are missing.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

data class ScoreResultsItem(
    @SerializedName("eventId") val eventId: Int? = null,
    @SerializedName("scoreTypeNo") val scoreTypeNo: Int? = null,
    @SerializedName("as") val _as: Int? = null,
    @SerializedName("hs") val hs: Int? = null
)
