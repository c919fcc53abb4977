/*
 * Maps the JSON status codes "0", "1" and "2" to enum values that carry the same number.
 */
package com.teldadex.bulletin.data.model.basket

import com.google.gson.annotations.SerializedName

enum class TjkEnumCheckCouponStatus(val type: Int) {
    @SerializedName("0")
    FAIL(0),
    @SerializedName("1")
    SUCCESS(1),
    @SerializedName("2")
    PENDING(2)
}
