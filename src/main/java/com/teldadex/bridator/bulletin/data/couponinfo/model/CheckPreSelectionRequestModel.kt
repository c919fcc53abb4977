/*
 * Forms the body of a pre-selection check: coupon-wide settings such as amount, multiplier and the
 * alo flag sit beside a list of bets, each written with its own keys.
 */
package com.teldadex.bridator.bulletin.data.couponinfo.model

import com.google.gson.annotations.SerializedName

data class CheckPreSelectionRequestModel(
    @SerializedName("roomId") val roomId: String,
    @SerializedName("couponAmount") val couponAmount: Int,
    @SerializedName("multiplier") val multiplier: Int,
    @SerializedName("alo") val alo: Boolean,
    @SerializedName("betTypeModifier") val betTypeModifier: Int,
    @SerializedName("bets") val bets: List<CheckPreSelectionBetRequestModel>
)
