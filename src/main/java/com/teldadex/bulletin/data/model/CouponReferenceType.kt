/*
 * Coupon reference kinds that Gson maps from the JSON values "0" and "1".
 */
package com.teldadex.bulletin.data.model

import com.google.gson.annotations.SerializedName

enum class CouponReferenceType(val value: Int) {
    @SerializedName("0")
    NONE(0),

    @SerializedName("1")
    BET_BUDDY(1)
}
