/*
 * Gson model for one winning entry, with horse number, name and ganyan value, each nullable and
 * defaulting to zero or empty.
 */
package com.teldadex.bridator.premade_coupons.data.model

import com.google.gson.annotations.SerializedName

data class TjkWinnersModel(
    @SerializedName("horseNo") val horseNo: Int? = 0,
    @SerializedName("horseName") val horseName: String? = "",
    @SerializedName("ganyan") val ganyan: Double? = 0.0
)
