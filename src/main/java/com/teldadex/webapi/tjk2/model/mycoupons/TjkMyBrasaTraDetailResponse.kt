/*
 * Holds the detail of one coupon entry as decoded from JSON by Gson, with each property bound to a
 * JSON key through @SerializedName. Gson matches on the key strings rather than the Kotlin names,
 * so a property can be renamed without changing parsing, while editing a key string changes which
 * JSON field it receives. The object carries display texts next to raw amounts, leg and result
 * lists, enum states for the coupon and its sharing, and several flags. Four properties are var
 * (resultsText, status, raceNo, buttonType), so code holding an instance can change them after
 * parsing, while every other property stays fixed once built.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import com.teldadex.common.model.TjkEnumCouponType
import com.google.gson.annotations.SerializedName

/**
 * One JSON key differs from its property name: isArchiveButtonEnabled is read from
 * isArchieveButtonEnabled, so that key string must stay as written. betTypes is typed Any, so Gson
 * fills it with generic maps, lists, numbers or strings instead of a model class. results is a
 * nullable list of lists, with each inner list holding TjkMyBrasaTraResult values. Dates arrive
 * twice, as text and as epoch numbers. playedDateEpoch is a Long, but createDateEpoch and
 * raceDateEpoch are Doubles. Defaults such as empty strings, WAITING, MEMBER and -1 apply when the
 * class is built through its Kotlin constructor.
 */
data class TjkMyBrasaTraDetailResponse(
    @SerializedName("betType")
    val betType: Int,
    @SerializedName("betTypeText")
    val betTypeText: String = "",
    @SerializedName("betTypes")
    val betTypes: Any,
    @SerializedName("cancelEnabled")
    val cancelEnabled: Boolean,
    @SerializedName("cancelRequest")
    val cancelRequest: Boolean,
    @SerializedName("combination")
    val combination: Int,
    @SerializedName("complete")
    val complete: Boolean,
    @SerializedName("costText")
    val costText: String = "",
    @SerializedName("couponAmount")
    val couponAmount: Double = 0.0,
    @SerializedName("couponId")
    val couponId: String = "",
    @SerializedName("createDate")
    val createDate: String = "",
    @SerializedName("createDateEpoch")
    val createDateEpoch: Double = 0.0,
    @SerializedName("encMemberBrasaTraId")
    val encMemberBrasaTraId: String = "",
    @SerializedName("errorMessageText")
    val errorMessageText: String = "",
    @SerializedName("talmetraName")
    val talmetraName: String = "",
    @SerializedName("isCancelled")
    val isCancelled: Boolean,
    @SerializedName("isReservedCoupon")
    val isReservedCoupon: Boolean,
    @SerializedName("legs")
    val legs: List<TjkMyBrasaTraLeg> = emptyList(),
    @SerializedName("multiplier")
    val multiplier: Int,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("playNewCoupon")
    val playNewCoupon: Boolean,
    @SerializedName("playNow")
    val playNow: Boolean,
    @SerializedName("playWithoutDisableRunner")
    val playWithoutDisableRunner: Boolean,
    @SerializedName("playedDate")
    val playedDate: String = "",
    @SerializedName("playedDateEpoch")
    val playedDateEpoch: Long,
    @SerializedName("prizeText")
    val prizeText: String = "",
    @SerializedName("raceDate")
    val raceDate: String = "",
    @SerializedName("raceDateEpoch")
    val raceDateEpoch: Double,
    @SerializedName("racesText")
    val racesText: String = "",
    @SerializedName("refundText")
    val refundText: String = "",
    @SerializedName("remainingNumberofShares")
    val remainingNumberofShares: Int,
    @SerializedName("results")
    val results: List<List<TjkMyBrasaTraResult>>? = emptyList(),
    @SerializedName("resultsText")
    var resultsText: String = "",
    @SerializedName("shareAmount")
    val shareAmount: Double = 0.0,
    @SerializedName("shareAmountText")
    val shareAmountText: String = "",
    @SerializedName("sharePrize")
    val sharePrize: Double = 0.0,
    @SerializedName("sharePrizeText")
    val sharePrizeText: String = "",
    @SerializedName("shareable")
    val shareable: Boolean,
    @SerializedName("shareablePublic")
    val shareablePublic: TjkMyCouponShareBrasaTraButtonType,
    @SerializedName("sharedCostText")
    val sharedCostText: String = "",
    @SerializedName("sharedCountOfCoupon")
    val sharedCountOfCoupon: Int,
    @SerializedName("brasaTraStatus")
    val brasaTraStatus: TjkEnumBrasaTraType = TjkEnumBrasaTraType.PENDING_FOR_SHARE_COMPLETED,
    @SerializedName("shareout")
    val shareout: Int,
    @SerializedName("shortenURL")
    val shortenURL: String = "",
    @SerializedName("status")
    var status: TjkEnumCouponType = TjkEnumCouponType.WAITING,
    @SerializedName("statusText")
    val statusText: String = "",
    @SerializedName("taxText")
    val taxText: String = "",
    @SerializedName("templateId")
    val templateId: Int,
    @SerializedName("tjkCouponId")
    val tjkCouponId: String = "",
    @SerializedName("totalNumberofShares")
    val totalNumberofShares: Int,
    @SerializedName("programId")
    val programId: Int,
    @SerializedName("raceNo")
    var raceNo: Int,
    @SerializedName("buttonType")
    var buttonType: Int? = -1,
    @SerializedName("creatorType")
    val creatorType: TjkEnumCreatorType = TjkEnumCreatorType.MEMBER,
    @SerializedName("creatorName")
    val creatorName: String? = null,
    @SerializedName("editorName")
    val editorName: String? = null,
    @SerializedName("isArchieveButtonEnabled")
    val isArchiveButtonEnabled: Boolean? = false,
)
