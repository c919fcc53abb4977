/*
 * Puts ClickStreamData under "dta" and a required type code under "stt", the same keys ClickStream
 * uses.
 */
package com.garnofen.analytics.domain.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ClickStreamRequest(
    @SerializedName("stt")
    val stt: Int,
    @SerializedName("dta")
    val dta: ClickStreamData
)
