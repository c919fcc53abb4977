/*
 * Carries a bet type code and its name; an absent type stays -1.
 */
package com.teldadex.bridator.premade_coupons.data.model

import com.google.gson.annotations.SerializedName

data class TjkPremadeCouponBetModel(
    @SerializedName("type") val type: Int? = -1,
    @SerializedName("name") val name: String? = ""
)
