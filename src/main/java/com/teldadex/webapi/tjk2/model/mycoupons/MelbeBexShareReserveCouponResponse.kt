package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

/**
 * Answer to saving a reserved coupon's share privacy level: whether the server stored it.
 */
data class MelbeBexShareReserveCouponResponse(
    @SerializedName("success") val isSuccess: Boolean? = null
)
