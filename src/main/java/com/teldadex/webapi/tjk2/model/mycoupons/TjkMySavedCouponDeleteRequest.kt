/*
 * Gson-serialized request body that names the saved coupon to delete by its id.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

data class TjkMySavedCouponDeleteRequest(
    @SerializedName("couponId")
    var couponId: String? = null,
)
