/*
 * Groups events under a mid and platformId; the mutable list lets callers append in place, which
 * also shifts equals and hashCode.
 */
package com.garnofen.analytics.domain.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ClickStreamData(
    @SerializedName("mid")
    val mid: Int,
    @SerializedName("platformId")
    val platformId: Int,

    @SerializedName("events")
    val events: MutableList<ClickEvent>
)
