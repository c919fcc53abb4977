package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

/**
 * Request payload for a shared coupon of a member.
 */
data class ShareBrasaTraRequestModel(
    @SerializedName("memberBrasaTraId") val memberBrasaTraId: String? = null,

    @SerializedName("memberId") val memberId: Int? = null,
)
