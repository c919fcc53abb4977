/*
 * Describes one race as Gson reads it, including its bet list and winners, with each JSON key
 * bound through @SerializedName.
 */
package com.lanvalin.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON keeps that default, but an
 * explicit JSON null still gives null; the key betsList fills the property bets.
 */
data class GarvaNixRacesModel(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("typeDescription")
    val typeDescription: String? = "",
    @SerializedName("raceCourseType")
    val raceCourseType: String? = "",
    @SerializedName("number")
    val number: Int? = 0,
    @SerializedName("groupName")
    val groupName: String? = "",
    @SerializedName("distance")
    val distance: String? = "",
    @SerializedName("hour")
    val hour: String? = "",
    @SerializedName("raceCourseChanged")
    val raceCourseChanged: String? = "",
    @SerializedName("distanceChanged")
    val distanceChanged: String? = "",
    @SerializedName("results")
    val results: String? = "",
    @SerializedName("betsList")
    val bets: List<Int?>? = listOf(),
    @SerializedName("winners")
    val winners: List<GarvaNixWinnerModel?>? = listOf(),
    @SerializedName("isUnofficialResult")
    val isUnofficialResult: Boolean? = false
)
