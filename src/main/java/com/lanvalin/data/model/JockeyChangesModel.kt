package com.lanvalin.data.model

import com.google.gson.annotations.SerializedName

/**
 * raceNumber is a String here, unlike the Int in GarvaNixWinnerModel, so compare with care.
 */
data class JockeyChangesModel(
    @SerializedName("raceNumber")
    val raceNumber: String? = "",
    @SerializedName("raceName")
    val raceName: String? = "",
    @SerializedName("hour")
    val hour: String? = "",
    @SerializedName("horses")
    val horses: List<JockeyChangesJockeyNameModel?>? = listOf()
)
