/*
 * Gson maps string codes to constants; value holds the matching integer.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

enum class VideoType(val value: Int) {
    @SerializedName("8") OLD(8),
    @SerializedName("6") EDITOR(6),
    @SerializedName("7") OTHER(7)
}
