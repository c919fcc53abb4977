/*
 * Holds one coupon entry from a feed response as an immutable value that Gson builds from JSON,
 * matching each property to the key named in its SerializedName annotation. Its nested lists reuse
 * the sibling BetType, MultipleCoupon and FilterHelper models and the imported SelectionDetail.
 * Display strings such as costText and oddText are kept alongside the raw numbers, so nothing is
 * formatted here.
 */
package com.quararo.melbebex.data.model.response.feed

import com.google.gson.annotations.SerializedName

import unnamed.SelectionDetail

/**
 * Nearly every property is nullable, so a key that is absent or null in the payload yields null
 * rather than a default, and callers must handle that case; filterHelper is the only property
 * declared without a nullable type. The remainingTimeString property accepts either
 * "remainingTimeString" or "remainingTime" as its key, and if a payload carries both, Gson keeps
 * whichever appears later. Because this is a data class, equality and copy cover all properties,
 * including the lists, which are compared element by element.
 */
data class Coupon(
    @SerializedName("betTypeModifier")
    val betTypeModifier: Int?,
    @SerializedName("betTypeText")
    val betTypeText: String?,
    @SerializedName("betTypes")
    val betTypes: List<BetType>?,
    @SerializedName("buttonType")
    val buttonType: Int?,
    @SerializedName("cancelEnabled")
    val cancelEnabled: Boolean?,
    @SerializedName("combination")
    val combination: Int?,
    @SerializedName("commentPrivacy")
    val commentPrivacy: Int?,
    @SerializedName("complete")
    val complete: Boolean?,
    @SerializedName("costText")
    val costText: String?,
    @SerializedName("couponId")
    val couponId: String?,
    @SerializedName("couponType")
    val couponType: Int?,
    @SerializedName("deductionAmount")
    val deductionAmount: Double?,
    @SerializedName("deductionAmountText")
    val deductionAmountText: String?,
    @SerializedName("editorName")
    val editorName: String?,
    @SerializedName("filterHelper")
    val filterHelper: FilterHelper,
    @SerializedName("groupId")
    val groupId: String?,
    @SerializedName("isArchieveButtonEnabled")
    val isArchieveButtonEnabled: Boolean?,
    @SerializedName("isDifferentFobCoupon")
    val isDifferentFobCoupon: Boolean?,
    @SerializedName("isFob")
    val isFob: Boolean?,
    @SerializedName("isReservedCoupon")
    val isReservedCoupon: Boolean?,
    @SerializedName("isWinnersClubUser")
    val isWinnersClubUser: Boolean?,
    @SerializedName("maxWinningAmount")
    val maxWinningAmount: Double?,
    @SerializedName("maxWinningAmountText")
    val maxWinningAmountText: String?,
    @SerializedName("memberId")
    val memberId: Int?,
    @SerializedName("multipleCouponCount")
    val multipleCouponCount: Int?,
    @SerializedName("multipleCoupons")
    val multipleCoupons: List<MultipleCoupon>?,
    @SerializedName("multiplier")
    val multiplier: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("oddText")
    val oddText: String?,
    @SerializedName("playNewCoupon")
    val playNewCoupon: Boolean?,
    @SerializedName("playNow")
    val playNow: Boolean?,
    @SerializedName("playWithoutDisableRunner")
    val playWithoutDisableRunner: Boolean?,
    @SerializedName("playedDate")
    val playedDate: String?,
    @SerializedName("playedDateEpoch")
    val playedDateEpoch: Int?,
    @SerializedName("prizeText")
    val prizeText: String?,
    @SerializedName("racesText")
    val racesText: String?,
    @SerializedName("refundText")
    val refundText: String?,
    @SerializedName("remainingTimeString", alternate = ["remainingTime"])
    val remainingTimeString: String?,
    @SerializedName("remainingTimeType")
    val remainingTimeType: Int?,
    @SerializedName("resultsText")
    val resultsText: String?,
    @SerializedName("selectionDetails")
    val selectionDetails: List<SelectionDetail>?,
    @SerializedName("singleCostAmount")
    val singleCostAmount: Double?,
    @SerializedName("singleCostText")
    val singleCostText: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("statusText")
    val statusText: String?,
    @SerializedName("taxText")
    val taxText: String?,
    @SerializedName("tjkCouponId")
    val tjkCouponId: String?
)
