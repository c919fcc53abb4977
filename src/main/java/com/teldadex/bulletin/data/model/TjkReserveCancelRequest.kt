/*
 * Gathers four values that Gson maps to the JSON keys encReserveCouponId, memberId, platformId and
 * clientIp. Only encReserveCouponId can be reassigned from outside. The others are private and
 * come only from constructor arguments, which default to an empty string, 0 and 51. Equality and
 * hashing cover all four fields.
 */
package com.teldadex.bulletin.data.model

import com.google.gson.annotations.SerializedName

class TjkReserveCancelRequest(
        @SerializedName("encReserveCouponId") var encReserveCouponId: String? = "",
        @SerializedName("memberId") private var memberId: Int = 0,
        @SerializedName("platformId") private var platformId: Int = "51".toInt(),
        @SerializedName("clientIp") private var clientIp: String? = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TjkReserveCancelRequest) return false

        if (encReserveCouponId != other.encReserveCouponId) return false
        if (memberId != other.memberId) return false
        if (platformId != other.platformId) return false
        if (clientIp != other.clientIp) return false

        return true
    }

    /**
     * Worked case: a null id and clientIp, memberId 0 and platformId 51 give 0, then 0, then 51,
     * then 31*51 = 1581.
     */
    override fun hashCode(): Int {
        var result = encReserveCouponId?.hashCode() ?: 0
        result = 31 * result + memberId
        result = 31 * result + platformId
        result = 31 * result + (clientIp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TjkReserveCancelRequest(encReserveCouponId=$encReserveCouponId, memberId=$memberId, platformId=$platformId, clientIp=$clientIp)"
    }
}
