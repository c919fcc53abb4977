/*
 * Holds one JSON object decoded by Gson, which maps each key to a property through its
 * SerializedName. The object combines a member's profile fields with coupon amounts and odds,
 * counters, boolean flags and two Date values, so one instance carries everything needed to show a
 * single entry.
 */
package com.quararo.melbebex.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable, so a key missing from the JSON leaves null and callers must check
 * before use. Follower count, amount, odd and gain stay strings, so any arithmetic needs parsing
 * first. The explicit keys keep the JSON names fixed even if properties are renamed, and the data
 * class compares instances by all properties.
 */
data class FollowingsCouponsResponse(
    @SerializedName("username") val username: String?,
    @SerializedName("encryptedMemberId") val encryptedMemberId: String?,
    @SerializedName("followStatus") val followStatus: Boolean?,
    @SerializedName("followerCount") val followerCount: String?,
    @SerializedName("profileImageUri") val profileImageUri: String?,
    @SerializedName("avatarStatus") val avatarStatus: Int?,
    @SerializedName("cupLevel") val cupLevel: Int?,
    @SerializedName("playableCouponCount") val playableCouponCount: Int?,
    @SerializedName("couponAmount") val couponAmount: String?,
    @SerializedName("system") val system: String?,
    @SerializedName("totalOdd") val totalOdd: String?,
    @SerializedName("totalGain") val totalGain: String?,
    @SerializedName("eventCount") val eventCount: Int?,
    @SerializedName("commentCount") val commentCount: Int?,
    @SerializedName("playCount") val playCount: Int?,
    @SerializedName("createDate") val createDate: Date?,
    @SerializedName("isMostPlayed") val isMostPlayed: Boolean?,
    @SerializedName("isSystemCoupon") val isSystemCoupon: Boolean?,
    @SerializedName("likeCount") val likeCount: Int?,
    @SerializedName("congratulateCount") val congratulateCount: Int?,
    @SerializedName("couponResult") val couponResult: Int?,
    @SerializedName("isPlayable") val isPlayable: Boolean?,
    @SerializedName("feedTick") val feedTick: String?,
    @SerializedName("feedId") val feedId: String?,
    @SerializedName("isCreatedBySystem") val isCreatedBySystem: Boolean?,
    @SerializedName("remainingToolTip") val remainingToolTip: String?,
    @SerializedName("hasLiveBet") val hasLiveBet: Boolean?,
    @SerializedName("originalFeedId") val originalFeedId: String?,
    @SerializedName("eventStart") val eventStart: Date?,
    @SerializedName("isOwner") val isOwner: Boolean?
)
