/*
 * One runner entry inside a Leg's selections list, parsed by Gson with every JSON key mapped
 * through @SerializedName.
 */
package com.quararo.melbebex.data.model.response.feed

import com.google.gson.annotations.SerializedName

/**
 * Equality and hashCode come from all ten properties, so two entries that differ only in agf or
 * sortOrder are unequal. Any field may be null.
 */
data class Selection(
    @SerializedName("agf")
    val agf: Double?,
    @SerializedName("agfOrder")
    val agfOrder: Int?,
    @SerializedName("ganyan")
    val ganyan: Double?,
    @SerializedName("isWinner")
    val isWinner: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("place")
    val place: String?,
    @SerializedName("runnerNo")
    val runnerNo: Int?,
    @SerializedName("sortOrder")
    val sortOrder: Int?,
    @SerializedName("stableMate")
    val stableMate: Int?,
    @SerializedName("status")
    val status: Boolean?
)
