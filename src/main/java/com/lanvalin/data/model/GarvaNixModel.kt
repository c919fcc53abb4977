/*
 * Top-level Gson model pairing a filters object with a list of race models.
 */
package com.lanvalin.data.model

import com.google.gson.annotations.SerializedName

data class GarvaNixModel(
    @SerializedName("filters")
    val filters: GarvaNixFiltersModel? = GarvaNixFiltersModel(),
    @SerializedName("races")
    val races: List<GarvaNixRacesModel?>? = listOf()
)
