/*
 * Element type of the winners list in GarvaNixRacesModel; the JSON keys horseNo and horseName fill
 * number and name.
 */
package com.lanvalin.data.model

import com.google.gson.annotations.SerializedName

data class GarvaNixWinnerModel(
    @SerializedName("horseNo")
    val number: Int? = 0,
    @SerializedName("horseName")
    val name: String? = "",
    @SerializedName("ganyan")
    val ganyan: Double? = 0.0,
    @SerializedName("raceNumber")
    val raceNumber: Int? = 0,
    @SerializedName("order")
    val order: Int? = 0
)
