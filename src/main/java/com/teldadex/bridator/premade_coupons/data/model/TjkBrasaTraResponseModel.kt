/*
 * Holds a Gson-parsed response with hippodrome and coupon lists; both start empty, though an
 * explicit JSON null still leaves them null.
 */
package com.teldadex.bridator.premade_coupons.data.model

import com.google.gson.annotations.SerializedName

data class TjkBrasaTraResponseModel(
    @SerializedName("hippodromes") var hippodromes: List<TjkPremadeCouponTalmetraModel>? = emptyList(),
    @SerializedName("coupons") var coupons: List<TjkPremadeCouponModel>? = emptyList()
)
