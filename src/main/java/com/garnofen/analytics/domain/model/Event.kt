package com.garnofen.analytics.domain.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Only talmetraName, eventStartDate and addedTime have defaults; every other field, including
 * the nullable source, must be passed when constructing.
 */
@Serializable
data class Event(
    @SerializedName("h")
    var talmetraName: String? = null,
    @SerializedName("hid")
    val talmetraId: Int,
    @SerializedName("btn")
    val betName: String,
    @SerializedName("btid")
    val betTypeId: Int,
    @SerializedName("sh")
    val selectedHorseId: Int,
    @SerializedName("rn")
    val raceNumber: Int,
    @SerializedName("evt")
    var eventStartDate: String? = null,
    @SerializedName("adt")
    val addedTime: String? = null,
    @SerializedName("src")
    var source: PageSource?
)
