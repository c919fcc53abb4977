/*
 * Pairs a stream type, 0 by default, with a Data payload that starts empty.
 */
package com.garnofen.analytics.domain.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ClickStream(
    @SerializedName("stt")
    val streamType: Int = 0,
    @SerializedName("dta")
    private var data: Data = Data()
) {
    /**
     * This is the only read access from outside, since the private property has no public getter.
     */
    fun getData(): Data {
        return data
    }
}
