/*
 * Gson request body naming a coupon and a platform; only couponId can change after construction,
 * while platformId keeps its constructor value.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

data class TjkMyCouponDetailRequest(
    @SerializedName("couponId")
    private var couponId: String? = null,
    @SerializedName("platformId")
    private var platformId: Int = 0,
) {

    fun setCouponId(couponId: String?) {
        this.couponId = couponId
    }

}
