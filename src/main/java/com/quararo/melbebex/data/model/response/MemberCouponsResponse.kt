/*
 * Holds one coupon entry, together with the data about its member, as Gson decodes it from a JSON
 * response. Each property is filled from the JSON key named in its annotation, and any key that is
 * absent leaves that property at null. Money, odds and counter-like values such as couponAmount,
 * totalOdd, totalGain, refundAmount and followerCount arrive as Strings, so callers must parse
 * them before doing arithmetic. Three fields (createDate, eventStart and createTime) are typed as
 * Date, so how they are read depends on the date handling of the Gson instance in use.
 * feedCreatedDate, playedDate and formattedCreateDate stay as raw text.
 */
package com.quararo.melbebex.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every constructor parameter has a null default, so Kotlin generates a no-argument constructor,
 * and Gson can build the object with every field already null before it fills in the keys it
 * finds. equals and hashCode cover all of these mutable properties, so changing one after the
 * object is stored in a hash-based set or map breaks later lookups. eventStart is the only
 * read-only property, so callers can only change it through copy.
 */
data class MemberCouponsResponse(
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("encryptedMemberId")
    var encryptedMemberId: String? = null,
    @SerializedName("followStatus")
    var followStatus: Boolean? = null,
    @SerializedName("followerCount")
    var followerCount: String? = null,
    @SerializedName("profileImageUri")
    var profileImageUri: String? = null,
    @SerializedName("cupLevel")
    var cupLevel: Int? = null,
    @SerializedName("playableCouponCount")
    var playableCouponCount: Int? = null,
    @SerializedName("couponAmount")
    var couponAmount: String? = null,
    @SerializedName("system")
    var system: String? = null,
    @SerializedName("totalOdd")
    var totalOdd: String? = null,
    @SerializedName("totalGain")
    var totalGain: String? = null,
    @SerializedName("eventCount")
    var eventCount: Int? = null,
    @SerializedName("commentCount")
    var commentCount: Int? = null,
    @SerializedName("playCount")
    var playCount: Int? = null,
    @SerializedName("likeCount")
    var likeCount: Int? = null,
    @SerializedName("congratulateCount")
    var congratulateCount: Int? = null,
    @SerializedName("isMostPlayed")
    var isMostPlayed: Boolean? = null,
    @SerializedName("couponType")
    var couponType: Int? = null,
    @SerializedName("couponResult")
    var couponResult: Int? = null,
    @SerializedName("isCreatedBySystem")
    var isCreatedBySystem: Boolean? = null,
    @SerializedName("remainingTime")
    var remainingTime: String? = null,
    @SerializedName("isSharingCouponSubscribing")
    var isSharingCouponSubscribing: Boolean? = null,
    @SerializedName("feedPrivacyLevel")
    var feedPrivacyLevel: Int? = null,
    @SerializedName("memberFollowPrivacyLevel")
    var memberFollowPrivacyLevel: Int? = null,
    @SerializedName("feedId")
    var feedId: String? = null,
    @SerializedName("feedTick")
    var feedTick: String? = null,
    @SerializedName("isPlayable")
    var isPlayable: Boolean? = null,
    @SerializedName("createDate")
    var createDate: Date? = null,
    @SerializedName("eventStart")
    val eventStart: Date? = null,
    @SerializedName("hasLiveBet")
    var hasLiveBet: Boolean? = null,
    @SerializedName("refundAmount")
    var refundAmount: String? = null,
    @SerializedName("feedCreatedDate")
    var feedCreatedDate: String? = null,
    @SerializedName("createTime")
    var createTime: Date? = null,
    @SerializedName("isOwner")
    var isOwner: Boolean? = null,
    @SerializedName("playedDate")
    var playedDate: String? = null,
    @SerializedName("topWinnersRankType")
    var topWinnersRankType: String? = null,
    @SerializedName("topWinnerCbsDraw")
    var topWinnerCbsDraw: String? = null,
    @SerializedName("barcode")
    var barcode: String? = null,
    @SerializedName("topWinnerRank")
    var topWinnerRank: Int? = null,
    @SerializedName("bannedStatus")
    var bannedStatus: Boolean? = null,
    @SerializedName("avatarStatus")
    var avatarStatus: Int? = null,
    @SerializedName("isSystemCoupon")
    var isSystemCoupon: Boolean? = null,
    @SerializedName("formattedCreateDate")
    var formattedCreateDate: String? = null,
    @SerializedName("remainingTimeType")
    var remainingTimeType: Int? = null,
    @SerializedName("originalFeedId")
    var originalFeedId: String? = null,
    @SerializedName("remainingToolTip")
    var remainingToolTip: String? = null,
    @SerializedName("encryptedBarcode")
    var encryptedBarcode: String? = null
)
