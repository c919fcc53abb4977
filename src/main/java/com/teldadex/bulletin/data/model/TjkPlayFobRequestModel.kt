/*
 * Top-level request body that Gson serializes, wrapping a list of TjkPlayFobBetRequestModel
 * entries with the coupon amount, multiplier and modifier.
 */
package com.teldadex.bulletin.data.model

import com.google.gson.annotations.SerializedName

data class TjkPlayFobRequestModel(
    @SerializedName("roomId") val roomId: String = "TJK",
    @SerializedName("couponAmount") val couponAmount: Float = 0F,
    @SerializedName("multiplier") val multiplier: Int = 0,
    @SerializedName("betTypeModifier") val betTypeModifier: Int = 0,
    @SerializedName("bets") val bets: List<TjkPlayFobBetRequestModel> = emptyList(),
    @SerializedName("couponCount") val couponCount: Int? = null,
    @SerializedName("alo") val acceptLowOdd: Boolean? = null,
    @SerializedName("EncReferenceId") val encReferenceId: String? = null,
    @SerializedName("ReferenceType") val referenceType: Int = 0
)
