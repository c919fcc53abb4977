/*
 * Enum that Gson maps from the JSON strings "0", "1" and "2" to SERVER, BOTH and CLIENT.
 */
package com.teldadex.api.features.shared.model.enums

import com.google.gson.annotations.SerializedName

enum class CalculateSource {
    @SerializedName(value = "0")
    SERVER,

    @SerializedName(value = "1")
    BOTH,

    @SerializedName(value = "2")
    CLIENT
}
