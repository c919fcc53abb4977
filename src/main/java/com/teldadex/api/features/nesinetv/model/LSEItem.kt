/*
 * Holds one Gson-mapped record whose fields all default to null, so JSON keys that are absent
 * leave them unset.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

data class LSEItem(
    @SerializedName("EID") val eID: Int? = null,
    @SerializedName("SIDE") val sIDE: Int? = null,
    @SerializedName("SCR") val sCR: String? = null,
    @SerializedName("IA") val iA: Boolean? = null,
    @SerializedName("ET") val eT: Int? = null
)
