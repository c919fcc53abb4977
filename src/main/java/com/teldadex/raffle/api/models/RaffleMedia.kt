/*
 * Pairs a media type with a URL read from JSON. Equality and hashing use both fields, so the same
 * URL with different types gives unequal objects.
 */
package com.teldadex.raffle.api.models

import com.google.gson.annotations.SerializedName

class RaffleMedia(
    @SerializedName("tm")
    private val mediaType: String? = null,

    @SerializedName("u")
    val url: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RaffleMedia) return false

        if (mediaType != other.mediaType) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mediaType?.hashCode() ?: 0
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "RaffleMedia(mediaType=$mediaType, url=$url)"
    }
}
