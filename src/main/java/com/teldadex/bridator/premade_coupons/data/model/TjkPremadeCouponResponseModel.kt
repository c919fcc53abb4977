/*
 * Holds a premade coupon response with editor and bet lists as well as hippodrome and coupon
 * lists; each list defaults to empty when its key is missing.
 */
package com.teldadex.bridator.premade_coupons.data.model

import com.google.gson.annotations.SerializedName

data class TjkPremadeCouponResponseModel(
    @SerializedName("hippodromes") var hippodromes: List<TjkPremadeCouponTalmetraModel>? = emptyList(),
    @SerializedName("coupons") var coupons: List<TjkPremadeCouponModel>? = emptyList(),
    @SerializedName("editors") var editors: List<TjkPremadeCouponEditorModel>? = emptyList(),
    @SerializedName("bets") var bets: List<TjkPremadeCouponBetModel>? = emptyList()
)
