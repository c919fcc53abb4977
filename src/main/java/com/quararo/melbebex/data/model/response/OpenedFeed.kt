/*
 * Holds one feed entry from a server response as a single immutable record, which Gson fills by
 * matching each JSON key named in @SerializedName to its property. Because every constructor
 * parameter has a default, Kotlin gives the JVM class a parameterless constructor that applies
 * those defaults. Gson can build the object through that constructor and then set only the keys
 * present in the payload, so an absent key keeps its default value. The record carries no
 * behaviour of its own beyond what a data class generates.
 */
package com.quararo.melbebex.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Nullable text fields do not share one default: some start as an empty string and others as null,
 * so a missing key yields "" for username but null for createTime. Callers that test only for null
 * will therefore miss the empty-string defaults. Several figures come both as display text and as
 * numbers, such as totalCouponAmount beside totalCouponAmountNum and totalGain beside
 * totalGainNum. As a data class, equals, hashCode and copy cover all properties, so two entries
 * that differ only in likeCount compare unequal.
 */
data class OpenedFeed(
    @SerializedName("username")
    val username: String? = "",
    @SerializedName("encryptedMemberId")
    val encryptedMemberId: String? = "",
    @SerializedName("followStatus")
    val isFollowStatus: Boolean = false,
    @SerializedName("followerCount")
    val followerCount: String = "0",
    @SerializedName("profileImageUri")
    val profileImageUri: String? = "",
    @SerializedName("cupLevel")
    val cupLevel: Int = 0,
    @SerializedName("playableCouponCount")
    val playableCouponCount: Int = 0,
    @SerializedName("couponAmount")
    val couponAmount: String? = "",
    @SerializedName("system")
    val system: String? = "",
    @SerializedName("totalOdd")
    val totalOdd: String? = "",
    @SerializedName("totalGain")
    val totalGain: String? = "",
    @SerializedName("eventCount")
    val eventCount: Int = 0,
    @SerializedName("commentCount")
    val commentCount: Int = 0,
    @SerializedName("playCount")
    val playCount: Int = 0,
    @SerializedName("likeCount")
    val likeCount: Int = 0,
    @SerializedName("congratulateCount")
    val congratulateCount: Int = 0,
    @SerializedName("isMostPlayed")
    val isMostPlayed: Boolean = false,
    @SerializedName("couponType")
    val couponType: Int = 0,
    @SerializedName("couponResult")
    val couponResult: Int = 0,
    @SerializedName("isCreatedBySystem")
    val isCreatedBySystem: Boolean = false,
    @SerializedName("remainingTime")
    val remainingTime: String? = "",
    @SerializedName("feedId")
    val feedId: String? = "",
    @SerializedName("feedTick")
    val feedTick: String = "",
    @SerializedName("isPlayable")
    val isPlayable: Boolean = false,
    @SerializedName("createDate")
    val createDate: Date?= null,
    @SerializedName("eventStart")
    val eventStart: Date?= null,
    @SerializedName("hasLiveBet")
    val isHasLiveBet: Boolean = false,
    @SerializedName("refundAmount")
    val refundAmount: String? = "",
    @SerializedName("createTime")
    val createTime: String? = null,
    @SerializedName("isOwner")
    val isOwner: Boolean = false,
    @SerializedName("playedDate")
    val playedDate: String? = null,
    @SerializedName("topWinnerRankType")
    val topWinnerRankType: String? = null,
    @SerializedName("topWinnerCbsDraw")
    val topWinnerCbsDraw: String? = null,
    @SerializedName("barcode")
    val barcode: String? = "",
    @SerializedName("topWinnerRank")
    val topWinnerRank: Int = 0,
    @SerializedName("isBlocked")
    val isBlocked: Boolean = false,
    @SerializedName("avatarStatus")
    val avatarStatus: Int= 0,
    @SerializedName("isSystemCoupon")
    val isSystemCoupon: Boolean = false,
    @SerializedName("formattedCreateDate")
    val formattedCreateDate: String? = "",
    @SerializedName("buttonClass")
    val buttonClass: String? = "",
    @SerializedName("buttonContent")
    val buttonContent: String? = null,
    @SerializedName("originalFeedId")
    val originalFeedId: String? = null,
    @SerializedName("remainingToolTip")
    val remainingToolTip: String? = null,
    @SerializedName("encryptedBarcode")
    val encryptedBarcode: String = "",
    @SerializedName("multiply")
    val multiply: Int = 0,
    @SerializedName("totalCouponAmount")
    val totalCouponAmount: String? = "",
    @SerializedName("totalCouponAmountNum")
    val totalCouponAmountNum: Double = 0.0,
    @SerializedName("totalGainNum")
    val totalGainNum: Double = 0.0,
    @SerializedName("totalCouponCount")
    val totalCouponCount: Int = 0,
    @SerializedName("isAccessDenied")
    val isAccessDenied: Boolean = false,
    @SerializedName("bonusAmount")
    val bonusAmount: Double = 0.0,
    @SerializedName("bonusGain")
    val bonusGain: Double = 0.0,
    @SerializedName("totalGainWithoutBonus")
    val totalGainWithoutBonus: String? = null,
    @SerializedName("cbsProviderId")
    val cbsProviderId: Int = 0,
    @SerializedName("isLiked")
    val isLiked: Boolean = false,
    @SerializedName("isCongratulated")
    val isCongratulated: Boolean = false,
    @SerializedName("isMultipleDiffAmount")
    val isMultipleDiffAmount: Boolean = false,
    @SerializedName("multipleDiffAmount")
    val multipleDiffAmount: String? = "",
    @SerializedName("hasVariations")
    val hasValiations: Boolean = false
)
