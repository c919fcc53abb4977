package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

/**
 * Answer to the coupon name calls: whether the server stored the new name.
 */
class SaveCouponNameResponse {
    @SerializedName("success")
    private var success: Boolean = false

    fun isSuccess(): Boolean = success
}
