package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper coming from the shorten-share-url endpoint.
 */
data class ShortenShareUrlResponse(
    @SerializedName("url")
    val url: String? = null
)
