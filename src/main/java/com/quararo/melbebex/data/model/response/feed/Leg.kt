/*
 * Describes one race leg parsed by Gson from JSON, nesting its Selection list and its Winner list
 * inside the same object.
 */
package com.quararo.melbebex.data.model.response.feed

import com.google.gson.annotations.SerializedName

/**
 * Both lists are nullable, so an absent key gives null rather than an empty list.
 */
data class Leg(
    @SerializedName("canceledRace")
    val canceledRace: Boolean?,
    @SerializedName("hasResult")
    val hasResult: Boolean?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("raceName")
    val raceName: String?,
    @SerializedName("raceNo")
    val raceNo: Int?,
    @SerializedName("raceTime")
    val raceTime: String?,
    @SerializedName("selections")
    val selections: List<Selection>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("winners")
    val winners: List<Winner>?
)
