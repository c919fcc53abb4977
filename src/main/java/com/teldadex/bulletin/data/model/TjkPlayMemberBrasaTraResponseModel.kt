/*
 * Response body that Gson fills with a member's share-out counts, shareable flag, identifier and
 * shortened URL.
 */
package com.teldadex.bulletin.data.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults on every parameter give a no-argument constructor, so absent keys keep them.
 */
data class TjkPlayMemberBrasaTraResponseModel(
    @SerializedName("shareoutSold")
    val shareoutSold: Int = 0,
    @SerializedName("shareoutWanted")
    val shareoutWanted: Int = 0,
    @SerializedName("shortenURL")
    val shortenURL: String = "",
    @SerializedName("shareable")
    var shareable: Boolean? = false,
    @SerializedName("memberBrasaTraId")
    val memberBrasaTraId: String = ""
)
