/*
 * Wraps one integer status code, which Gson maps from the JSON key "sc".
 */
package com.garnofen.analytics.domain.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class StreamResponse(
    @SerializedName("sc")
    val statusCode: Int
) {
    companion object;
}
