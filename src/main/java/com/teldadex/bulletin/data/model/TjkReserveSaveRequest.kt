/*
 * Gathers fifteen values that Gson maps to their annotated JSON keys. They include coupon,
 * program, race and bet identifiers, the legs as nested string lists, the multiplier, amount and
 * count, and member, platform and client data. Every field is private, so values enter only
 * through the constructor, and referenceCouponID and referenceCouponChanged cannot be reassigned
 * even inside the class. Equality and hashing walk all fifteen fields in the same order. In both,
 * null counts as a distinct value, and it hashes as 0.
 */
package com.teldadex.bulletin.data.model

import com.google.gson.annotations.SerializedName

class TjkReserveSaveRequest(
        @SerializedName("reserveCouponId") private var reserveCouponId: Int? = 0,
        @SerializedName("programId") private var programId: Int? = 0,
        @SerializedName("raceNo") private var raceNo: Int? = 0,
        @SerializedName("betType") private var betType: Int? = 0,
        @SerializedName("legs") private var legs: ArrayList<ArrayList<String>> = ArrayList(),
        @SerializedName("complete") private var complete: Boolean = false,
        @SerializedName("multiplier") private var multiplier: Int = 0,
        @SerializedName("couponAmount") private var couponAmount: Float = 0f,
        @SerializedName("memberId") private var memberId: Int = 0,
        @SerializedName("platformId") private var platformId: Int = "51".toInt(),
        @SerializedName("playWithoutDisableRunner") private var playWithoutDisableRunner: Boolean? = false,
        @SerializedName("clientIp") private var clientIp: String? = "",
        @SerializedName("couponCount") private var couponCount: Int = 0,
        @SerializedName("referenceCouponId") private val referenceCouponID: String? = null,
        @SerializedName("referenceCouponChanged") private val referenceCouponChanged: Boolean? = false
) {
    override fun hashCode(): Int {
        var result = reserveCouponId?.hashCode() ?: 0
        result = 31 * result + (programId?.hashCode() ?: 0)
        result = 31 * result + (raceNo?.hashCode() ?: 0)
        result = 31 * result + (betType?.hashCode() ?: 0)
        // legs hashes by content, each inner list in order. The same strings in another order give
        // a different hash and also fail equals.
        result = 31 * result + legs.hashCode()
        result = 31 * result + complete.hashCode()
        result = 31 * result + multiplier
        result = 31 * result + couponAmount.hashCode()
        result = 31 * result + memberId
        result = 31 * result + platformId
        result = 31 * result + (playWithoutDisableRunner?.hashCode() ?: 0)
        result = 31 * result + (clientIp?.hashCode() ?: 0)
        result = 31 * result + couponCount
        result = 31 * result + (referenceCouponID?.hashCode() ?: 0)
        result = 31 * result + (referenceCouponChanged?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TjkReserveSaveRequest) return false

        // Nullable Int fields compare by value with ==, so two nulls match, but null never equals
        // 0.
        if (reserveCouponId != other.reserveCouponId) return false
        if (programId != other.programId) return false
        if (raceNo != other.raceNo) return false
        if (betType != other.betType) return false
        if (legs != other.legs) return false
        if (complete != other.complete) return false
        if (multiplier != other.multiplier) return false
        // compareTo gives a total order where == on floats would not: two NaN amounts compare
        // equal, and 0.0f differs from -0.0f. This agrees with the bit-based Float.hashCode used
        // in hashCode.
        if (couponAmount.compareTo(other.couponAmount) != 0) return false
        if (memberId != other.memberId) return false
        if (platformId != other.platformId) return false
        if (playWithoutDisableRunner != other.playWithoutDisableRunner) return false
        if (clientIp != other.clientIp) return false
        if (couponCount != other.couponCount) return false
        if (referenceCouponID != other.referenceCouponID) return false
        if (referenceCouponChanged != other.referenceCouponChanged) return false

        return true
    }

    /**
     * The property is printed as referenceCouponID, while the JSON key given in its annotation is
     * referenceCouponId.
     */
    override fun toString(): String {
        return "TjkReserveSaveRequest(reserveCouponId=$reserveCouponId, programId=$programId, raceNo=$raceNo, betType=$betType, legs=$legs, complete=$complete, multiplier=$multiplier, couponAmount=$couponAmount, memberId=$memberId, platformId=$platformId, playWithoutDisableRunner=$playWithoutDisableRunner, clientIp=$clientIp, couponCount=$couponCount, referenceCouponID=$referenceCouponID, referenceCouponChanged=$referenceCouponChanged)"
    }
}
