/*
 * Response body that Gson fills from the @SerializedName keys, with share-out counts, a shareable
 * flag and an identifier.
 */
package com.teldadex.bulletin.data.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor and missing keys keep
 * them.
 */
data class TjkPlayBrasaTraResponseModel(
    @SerializedName("shareoutWanted")
    var shareoutWanted: Int = 0,
    @SerializedName("shareable")
    var shareable: Boolean? = false,
    @SerializedName("shareoutSold")
    var shareoutSold: Int = 0,
    @SerializedName("memberBrasaTraId")
    val memberBrasaTraId: String = "",
)
