/*
 * Describes one race option in the shared-coupon filter: its number, its display text and whether
 * it is active.
 */
package com.teldadex.bridator.premade_coupons.data.model

import com.google.gson.annotations.SerializedName

data class TjkSharedRace(
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("raceNo")
    val raceNo: Int,
    @SerializedName("text")
    val text: String
)
