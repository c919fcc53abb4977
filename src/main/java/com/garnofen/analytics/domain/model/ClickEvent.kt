/*
 * Models one recorded click; Gson writes eventName under the key "name", and action, label and
 * extras stay null unless set.
 */
package com.garnofen.analytics.domain.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ClickEvent(
    @SerializedName("date")
    val date: String,
    @SerializedName("name")
    val eventName: String,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("extras")
    val extras: Map<String, String>? = null
)
