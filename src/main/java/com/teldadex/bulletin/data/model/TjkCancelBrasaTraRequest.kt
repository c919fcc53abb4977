/*
 * Gson request body whose id goes out under the key encMemberBrasaTraId; only that id has a
 * setter.
 */
package com.teldadex.bulletin.data.model

import com.google.gson.annotations.SerializedName

data class TjkCancelBrasaTraRequest(
    @SerializedName("encMemberBrasaTraId") private var encReserveCouponId: String? = "",
    @SerializedName("memberId") private var memberId: Int = 0
) {
    fun setEncReserveCouponId(encReserveCouponId: String?) {
        this.encReserveCouponId = encReserveCouponId
    }
}
