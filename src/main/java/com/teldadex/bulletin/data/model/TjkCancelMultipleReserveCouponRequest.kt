/*
 * Gson request body with an encReserveCouponId and count, defaulting to empty and 0.
 */
package com.teldadex.bulletin.data.model

import com.google.gson.annotations.SerializedName

data class TjkCancelMultipleReserveCouponRequest(
    @SerializedName("encReserveCouponId") private var encReserveCouponId: String = "",
    @SerializedName("count") private var count: Int = 0,
)
