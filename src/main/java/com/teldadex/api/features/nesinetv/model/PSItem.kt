/*
 * Gson fills one row of per-player statistics from the JSON keys named in SerializedName, with
 * null defaults for any key that is missing.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

/**
 * Every count, including minutes and points, is held as a String, so a caller must parse it before
 * doing any arithmetic; only id and teamSide arrive as Int.
 */
data class PSItem(
    @SerializedName("fieldGoalsMade")
    val fieldGoalsMade: String? = null,
    @SerializedName("defensiveRebounds")
    val defensiveRebounds: String? = null,
    @SerializedName("minutes")
    val minutes: String? = null,
    @SerializedName("blocks")
    val blocks: String? = null,
    @SerializedName("fieldGoalsAttempted")
    val fieldGoalsAttempted: String? = null,
    @SerializedName("freeThrowsAttempted")
    val freeThrowsAttempted: String? = null,
    @SerializedName("steals")
    val steals: String? = null,
    @SerializedName("points")
    val points: String? = null,
    @SerializedName("threePointersAttempted")
    val threePointersAttempted: String? = null,
    @SerializedName("totalRebounds")
    val totalRebounds: String? = null,
    @SerializedName("personalFouls")
    val personalFouls: String? = null,
    @SerializedName("offensiveRebounds")
    val offensiveRebounds: String? = null,
    @SerializedName("assists")
    val assists: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("turnovers")
    val turnovers: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("threePointersMade")
    val threePointersMade: String? = null,
    @SerializedName("teamSide")
    val teamSide: Int? = null,
    @SerializedName("freeThrowsMade")
    val freeThrowsMade: String? = null
)
