/*
 * Describes where an Event came from: a required page name plus an optional category, section and
 * coupon id.
 */
package com.garnofen.analytics.domain.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Only pageName must be passed; the other fields default to null.
 */
@Serializable
data class PageSource(
    @SerializedName("pag")
    val pageName: String,
    @SerializedName("ctg")
    var category: String? = null,
    @SerializedName("sct")
    var section: String? = null,
    @SerializedName("coi")
    var couponId: String? = null
)
