/*
 * Gson-mapped prize with its name, values, descriptions and winning numbers; every field is
 * nullable and defaults to null.
 */
package com.teldadex.raffle.api.models

import com.google.gson.annotations.SerializedName

data class RafflePrize(
    @SerializedName("avp") var approximateValue: Double? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("pdc") val descriptions: List<Description>? = null,
    @SerializedName("pid") val prizeId: Int? = null,
    @SerializedName("vp") val value: Double? = null,
    @SerializedName("mwn") var winningNumbers: ArrayList<String>? = null
) {
}
