/*
 * Wraps the JSON "coupons" array as a list of CouponResponseModel entries.
 */
package com.quararo.melbebex.data.model.response.coupon

import com.google.gson.annotations.SerializedName

data class CouponsResponseModel(
    @SerializedName("coupons") var coupons: List<CouponResponseModel> = emptyList()
)
