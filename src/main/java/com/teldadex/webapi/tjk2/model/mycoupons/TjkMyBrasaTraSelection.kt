/*
 * Holds one selection inside a coupon as read from JSON. Each property is bound to its wire key by
 * @SerializedName, so Kotlin property names can be renamed without breaking parsing.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

/**
 * Only isWinner and status have no defaults, so every Kotlin caller must pass them. agf and
 * agfOrder are the only properties that can be reassigned after construction.
 */
data class TjkMyBrasaTraSelection(
    @SerializedName("ganyan")
    val ganyan: Double = 0.0,
    @SerializedName("isWinner")
    val isWinner: Boolean,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("place")
    val place: String = "",
    @SerializedName("runnerNo")
    val runnerNo: Int = 0,
    @SerializedName("sortOrder")
    val sortOrder: Int = 0,
    @SerializedName("stableMate")
    val stableMate: Int = 0,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("agf")
    var agf: Double = 0.toDouble(),
    @SerializedName("agfOrder")
    var agfOrder: Int = 0
)
