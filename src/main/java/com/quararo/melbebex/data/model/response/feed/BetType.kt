/*
 * Gson maps one bet type from a feed response here; any absent JSON key leaves its field null.
 */
package com.quararo.melbebex.data.model.response.feed

import com.google.gson.annotations.SerializedName

data class BetType(
    @SerializedName("betName") val betName: String?,
    @SerializedName("betTypeId") val betTypeId: Int?,
    @SerializedName("programId") val programId: Int?,
    @SerializedName("raceNo") val raceNo: Int?
)
