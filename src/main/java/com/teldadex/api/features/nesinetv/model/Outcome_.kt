/*
 * Gson fills each nullable property from the JSON key named in its SerializedName, and a key
 * absent from the payload leaves that property at its default of null.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

data class Outcome_(
    @SerializedName("banko")
    val banko: Boolean? = null,
    @SerializedName("SG")
    val sG: String? = null,
    @SerializedName("OG")
    val oG: Int? = null,
    @SerializedName("H")
    val H: H? = null,
    @SerializedName("ID")
    val iD: Int? = null,
    @SerializedName("SGN")
    val sGN: Int? = null,
    @SerializedName("OID")
    val oID: Int? = null,
    @SerializedName("N")
    val N: String? = null,
    @SerializedName("ODD")
    val oDD: Double? = null,
    @SerializedName("MBC")
    val mBC: Int? = null
)
