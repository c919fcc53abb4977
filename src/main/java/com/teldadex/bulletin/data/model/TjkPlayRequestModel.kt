/*
 * Request body for a coupon, serialized by Gson under the @SerializedName keys, with program,
 * race, bet type, nested leg selections, stake, multiplier and reference-coupon fields.
 */
package com.teldadex.bulletin.data.model

import com.google.gson.annotations.SerializedName

/**
 * The keys EncReferenceId and ReferenceType are capitalized, unlike the rest, so renaming the
 * properties keeps the JSON intact, but editing those annotations changes it. referenceCouponID
 * and referenceCouponChanged are val and are set only at construction or through copy.
 */
data class TjkPlayRequestModel(
    @SerializedName("programId")
    var programId: Int? = 0,
    @SerializedName("raceNo")
    var raceNo: Int? = 0,
    @SerializedName("betType")
    var betType: Int? = 0,
    @SerializedName("legs")
    var legs: ArrayList<ArrayList<String>> = arrayListOf(),
    @SerializedName("complete")
    var complete: Boolean? = false,
    @SerializedName("multiplier")
    var multiplier: Int = 0,
    @SerializedName("fobPropositionId")
    var fobPropositionId: Long? = null,
    @SerializedName("couponAmount")
    var couponAmount: Float = 0f,
    @SerializedName("memberId")
    var memberId: Int? = null,
    @SerializedName("platformId")
    var platformId: Int = "51".toInt(),
    @SerializedName("roomId")
    var roomId: String = "TJK",
    @SerializedName("couponCount")
    var couponCount: Int? = null,
    @SerializedName("odd")
    var odd: Double? = null,
    @SerializedName("EncReferenceId")
    var encReferenceId: String? = null,
    @SerializedName("ReferenceType")
    var referenceType: Int = 0,
    @SerializedName("referenceCouponId")
    val referenceCouponID: String? = null,
    @SerializedName("referenceCouponChanged")
    val referenceCouponChanged: Boolean? = false,
)
