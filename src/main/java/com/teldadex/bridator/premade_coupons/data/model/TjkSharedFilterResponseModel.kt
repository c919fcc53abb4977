/*
 * Carries the filter settings for shared coupons as Gson-mapped JSON, with races and share-out
 * ranges held as nested lists.
 */
package com.teldadex.bridator.premade_coupons.data.model

import com.google.gson.annotations.SerializedName

/**
 * All five properties are non-null.
 */
data class TjkSharedFilterResponseModel(
    @SerializedName("isOnlyMemberCoupon")
    val isOnlyMemberCoupon: Boolean,
    @SerializedName("order")
    val order: Int,
    @SerializedName("playableStatus")
    val playableStatus: Int,
    @SerializedName("races")
    val races: List<TjkSharedRace>,
    @SerializedName("shareoutRanges")
    val shareoutRanges: List<TjkSharedShareoutRange>
)
