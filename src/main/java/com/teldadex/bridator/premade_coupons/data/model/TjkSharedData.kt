/*
 * Holds one shared coupon as read from JSON, with Gson mapping each key named in @SerializedName
 * onto a constructor property. The class has no behaviour of its own, and callers only read or set
 * its fields. Almost every field is nullable, so readers must handle missing values; only legs and
 * totalNumberofShares have non-null types.
 */
package com.teldadex.bridator.premade_coupons.data.model

import com.teldadex.webapi.tjk2.model.mycoupons.BetType
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyBrasaTraLeg
import com.google.gson.annotations.SerializedName

/**
 * Only betTypeList, results and savedDate are var, so only they can be replaced after the object
 * is built. A data class includes every constructor property in equals, hashCode and copy, so
 * replacing one of these also changes how the object compares. Dates appear twice, as text (date,
 * raceDate, savedDate) and as a Double epoch, and nothing here keeps each pair in step. The Kotlin
 * defaults apply when the constructor is called without those arguments; for example, legs then
 * becomes an empty list.
 */
data class TjkSharedData(
    @SerializedName("betType")
    val betType: Int?,
    @SerializedName("betTypeText")
    val betTypeText: String?,
    @SerializedName("betTypeOrderText")
    val betTypeOrderText: String?,
    @SerializedName("betTypes")
    var betTypeList: ArrayList<BetType>? = null,
    @SerializedName("buttonType")
    val buttonType: Int?,
    @SerializedName("combination")
    val combination: Int?,
    @SerializedName("complete")
    val complete: Boolean?,
    @SerializedName("costText")
    val costText: String?,
    @SerializedName("couponAmount")
    val couponAmount: Double?,
    @SerializedName("couponId")
    val couponId: String?,
    @SerializedName("creatorName")
    val creatorName: String?,
    @SerializedName("creatorTypeId")
    val creatorTypeId: Int?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("dateEpoch")
    val dateEpoch: Double?,
    @SerializedName("editorId")
    val editorId: Int?,
    @SerializedName("talmetraName")
    val talmetraName: String?,
    @SerializedName("legs")
    val legs: List<TjkMyBrasaTraLeg> = emptyList(),
    @SerializedName("multiplier")
    val multiplier: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("place")
    val place: String?,
    @SerializedName("playNewCoupon")
    val playNewCoupon: Boolean?,
    @SerializedName("playNow")
    val playNow: Boolean?,
    @SerializedName("playStatus")
    val playStatus: Int?,
    @SerializedName("programId")
    val programId: Int?,
    @SerializedName("raceDate")
    val raceDate: String?,
    @SerializedName("raceDateEpoch")
    val raceDateEpoch: Double?,
    @SerializedName("raceNo")
    val raceNo: Int?,
    @SerializedName("raceTime")
    val raceTime: String?,
    @SerializedName("racesText")
    val racesText: String?,
    @SerializedName("remainingNumberofShares")
    val remainingNumberofShares: Int?,
    @SerializedName("results")
    var results: List<List<TjkCouponDetailWinnerModel>>? = emptyList(),
    @SerializedName("savedDate")
    var savedDate: String? = "",
    @SerializedName("savedDateEpoch")
    val savedDateEpoch: Double?,
    @SerializedName("shareAmount")
    val shareAmount: Double?,
    @SerializedName("shareAmountText")
    val shareAmountText: String?,
    @SerializedName("sharedPublicDateText")
    val sharedPublicDateText: String?,
    @SerializedName("totalCount")
    val totalCount: Int?,
    @SerializedName("totalNumberofShares")
    val totalNumberofShares: Int,
)
