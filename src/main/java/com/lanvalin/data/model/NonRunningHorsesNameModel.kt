/*
 * Element of scratchedRunners in NonRunningHorsesModel, holding a runner's number, name and jockey
 * name.
 */
package com.lanvalin.data.model

import com.google.gson.annotations.SerializedName

data class NonRunningHorsesNameModel(
    @SerializedName("number")
    val number: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("jockeyName")
    val jockeyName: String? = ""
)
