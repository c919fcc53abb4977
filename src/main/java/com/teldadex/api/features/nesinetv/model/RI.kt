/*
 * Gson fills both nullable properties from the RID and RN keys.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

data class RI(
    @SerializedName("RID")
    val rID: Int? = null,
    @SerializedName("RN")
    val rN: String? = null
)
