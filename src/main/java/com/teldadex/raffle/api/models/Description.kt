package com.teldadex.raffle.api.models

import com.google.gson.annotations.SerializedName

/**
 * Represents a section description of detailed info.
 *
 * @property content   The text content under the headline.
 * @property headLine  The headline line for this description entry.
 */
data class Description(
    @SerializedName("ct")
    val content: String? = null,

    @SerializedName("hd")
    val headLine: String? = null
)
