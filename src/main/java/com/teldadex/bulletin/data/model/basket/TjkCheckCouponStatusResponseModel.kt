/*
 * Holds the Gson-read reply to a coupon status check: coupon identifiers, odd values as strings,
 * an optional group status and a required status enum.
 */
package com.teldadex.bulletin.data.model.basket

import com.google.gson.annotations.SerializedName

data class TjkCheckCouponStatusResponseModel(
    @SerializedName("couponId") var couponId: String? = null,
    @SerializedName("odd") var odd: String? = null,
    @SerializedName("oddText") var oddText: String? = null,
    @SerializedName("status", alternate = ["Status"]) val status: TjkEnumCheckCouponStatus,
    @SerializedName("groupStatus") val groupStatus: GroupStatus? = null,
    @SerializedName("referenceId") val referenceId: String = "",
    @SerializedName("tjkCouponId") val tjkCouponId: String? = null,
)
