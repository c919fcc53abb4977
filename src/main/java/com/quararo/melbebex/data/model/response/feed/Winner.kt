/*
 * Holds one winner entry from a feed response, filled by Gson through the SerializedName keys.
 */
package com.quararo.melbebex.data.model.response.feed

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing JSON key leaves that field null.
 */
data class Winner(@SerializedName("agf") val agf: Double?,
                  @SerializedName("agfOrder") val agfOrder: Int?,
                  @SerializedName("ganyan") val ganyan: Double?,
                  @SerializedName("horseName") val horseName: String?,
                  @SerializedName("horseNo") val horseNo: Int?,
                  @SerializedName("stableMate") val stableMate: Int?)
