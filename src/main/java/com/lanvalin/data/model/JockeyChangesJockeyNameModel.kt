/*
 * Element of the horses list in JockeyChangesModel, carrying a number and name with old and new
 * jockey names.
 */
package com.lanvalin.data.model

import com.google.gson.annotations.SerializedName

data class JockeyChangesJockeyNameModel(
    @SerializedName("number")
    val number: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("oldJockeyName")
    val oldJockeyName: String? = "",
    @SerializedName("newJockeyName")
    val newJockeyName: String? = ""
)
