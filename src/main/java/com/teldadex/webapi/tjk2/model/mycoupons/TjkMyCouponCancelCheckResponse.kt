/*
 * Holds a check status and an error code parsed from JSON, accepting each key in camelCase or
 * capitalized, as in Status.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import com.teldadex.bulletin.data.model.basket.TjkEnumCheckCouponStatus
import com.google.gson.annotations.SerializedName

data class TjkMyCouponCancelCheckResponse(
    @SerializedName(
        value = "status",
        alternate = ["Status"],
    )

    var status: TjkEnumCheckCouponStatus,

    @SerializedName(
        value = "errorCode",
        alternate = ["ErrorCode"],
    ) var errorCode: Int = 0,
)
