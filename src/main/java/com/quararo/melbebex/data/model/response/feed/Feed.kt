/*
 * Holds one feed entry as Gson reads it from a JSON response, with each property bound to its JSON
 * key by @SerializedName, so a property can be renamed in Kotlin without changing the wire format
 * as long as the annotation string stays. The class has no methods or logic: mapping to other
 * types and any checks on these values happen elsewhere. Three properties use domain enums, which
 * ties this response model to the domain layer.
 */
package com.quararo.melbebex.data.model.response.feed

import com.quararo.melbebex.domain.model.CommentPrivacyLevel
import com.quararo.melbebex.domain.model.FeedPrivacyLevel
import com.quararo.melbebex.domain.model.FeedViewStatus
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson sets fields by reflection and leaves any key absent from
 * the JSON as null; a non-null type here would not stop that and would fail later when the value
 * is read. For the enum properties, Gson gives null for a JSON string that matches no constant.
 * The untyped system property receives Gson's generic form, such as a map for an object, a list
 * for an array or a Double for a number. Paired values like totalGain and totalGainNum are parsed
 * separately, so nothing here keeps them consistent. Data-class equality compares all properties,
 * system included.
 */
data class Feed (
    @SerializedName("avatarStatus")
    val avatarStatus: Int?,

    @SerializedName("bannedStatus")
    val bannedStatus: Boolean?,

    @SerializedName("barcode")
    val barcode: String?,

    @SerializedName("commentCount")
    val commentCount: Int?,

    @SerializedName("commentPrivacyLevel")
    val commentPrivacyLevel: CommentPrivacyLevel?,

    @SerializedName("betTypeOrderText")
    val betTypeOrderText: String?,

    @SerializedName("congratulateCount")
    val congratulateCount: Int?,

    @SerializedName("couponAmount")
    val couponAmount: String?,

    @SerializedName("couponResult")
    val couponResult: Int?,

    @SerializedName("couponType")
    val couponType: Int?,

    @SerializedName("createDate")
    val createDate: Int?,

    @SerializedName("createTime")
    val createTime: String?,

    @SerializedName("cupLevel")
    val cupLevel: Int?,

    @SerializedName("encryptedBarcode")
    val encryptedBarcode: String?,

    @SerializedName("encryptedCouponType")
    val encryptedCouponType: String?,

    @SerializedName("encryptedMemberId")
    val encryptedMemberId: String?,

    @SerializedName("eventStart")
    val eventStart: Int?,

    @SerializedName("feedId")
    val feedId: String?,

    @SerializedName("feedPrivacyLevel")
    val feedPrivacyLevel: FeedPrivacyLevel?,

    @SerializedName("feedTick")
    val feedTick: String?,

    @SerializedName("feedViewStatus")
    val feedViewStatus: FeedViewStatus?,

    @SerializedName("followStatus")
    val followStatus: Boolean?,

    @SerializedName("followerCount")
    val followerCount: String?,

    @SerializedName("formattedCreateDate")
    val formattedCreateDate: String?,

    @SerializedName("isCommentBlocked")
    val isCommentBlocked: Boolean?,

    @SerializedName("isCongratulated")
    val isCongratulated: Boolean?,

    @SerializedName("isCreatedBySystem")
    val isCreatedBySystem: Boolean?,

    @SerializedName("isLiked")
    val isLiked: Boolean?,

    @SerializedName("isMostPlayed")
    val isMostPlayed: Boolean?,

    @SerializedName("isOwner")
    val isOwner: Boolean?,

    @SerializedName("isPlayable")
    val isPlayable: Boolean?,

    @SerializedName("likeCount")
    val likeCount: Int?,

    @SerializedName("memberFollowPrivacyLevel")
    val memberFollowPrivacyLevel: Int?,

    @SerializedName("multiply")
    val multiply: Int?,

    @SerializedName("oddText")
    val oddText: String?,

    @SerializedName("originalFeedId")
    val originalFeedId: String?,

    @SerializedName("playCount")
    val playCount: Int?,

    @SerializedName("playableCouponCount")
    val playableCouponCount: Int?,

    @SerializedName("playedDate")
    val playedDate: String?,

    @SerializedName("profileImageUri")
    val profileImageUri: String?,

    @SerializedName("refundAmount")
    val refundAmount: String?,

    @SerializedName("remainingTime")
    val remainingTime: String?,

    @SerializedName("remainingTimeType")
    val remainingTimeType: Int?,

    @SerializedName("remainingToolTip")
    val remainingToolTip: String?,

    @SerializedName("system")
    val system: Any?,

    @SerializedName("totalCouponAmount")
    val totalCouponAmount: String?,

    @SerializedName("totalCouponAmountNum")
    val totalCouponAmountNum: Double?,

    @SerializedName("totalCouponCount")
    val totalCouponCount: Int?,

    @SerializedName("totalGain")
    val totalGain: String?,

    @SerializedName("totalGainNum")
    val totalGainNum: Double?,

    @SerializedName("username")
    val username: String?
)
