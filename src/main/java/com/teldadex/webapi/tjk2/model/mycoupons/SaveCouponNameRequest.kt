/*
 * A Gson request body carrying couponName and encTjkCouponId, both private and nullable with null
 * defaults.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

data class SaveCouponNameRequest(
    @SerializedName("couponName") private var couponName: String? = null,
    @SerializedName("encTjkCouponId") private var encTjkCouponId: String? = null
)
