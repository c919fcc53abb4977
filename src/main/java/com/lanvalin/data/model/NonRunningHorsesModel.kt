/*
 * Groups a race's number, name and hour with its scratched runners; as in JockeyChangesModel,
 * raceNumber is a String here.
 */
package com.lanvalin.data.model

import com.google.gson.annotations.SerializedName

data class NonRunningHorsesModel(
    @SerializedName("raceNumber")
    val raceNumber: String? = "",
    @SerializedName("raceName")
    val raceName: String? = "",
    @SerializedName("hour")
    val hour: String? = "",
    @SerializedName("scratchedRunners")
    val scratchedRunners: List<NonRunningHorsesNameModel?>? = listOf()
)
