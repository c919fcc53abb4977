/*
 * Maps a JSON object that carries a member's profile details and coupon figures onto an immutable
 * data class. Gson fills it by reflection, matching each property to the key in its
 * @SerializedName annotation. Every property is nullable, so a key that is missing or sent as null
 * becomes null, and callers must handle that case.
 */
package com.quararo.melbebex.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only createDate differs from its key and reads "createTime". couponAmount, totalOdd and
 * totalGain stay strings, so they keep the server's text and are not parsed as numbers.
 */
data class GetMemberFollowingsResponse(
	@SerializedName("username") val username: String?,
	@SerializedName("encryptedMemberId") val encryptedMemberId: String?,
	@SerializedName("followStatus") val followStatus: Boolean?,
	@SerializedName("followerCount") val followerCount: Int?,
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
	@SerializedName("createTime") val createDate: Date?,
	@SerializedName("isMostPlayed") val isMostPlayed: Boolean?,
	@SerializedName("isSystemCoupon") val isSystemCoupon: Boolean?,
	@SerializedName("likeCount") val likeCount: Int?,
	@SerializedName("congratulateCount") val congratulateCount: Int?,
	@SerializedName("couponResult") val couponResult: Int?,
	@SerializedName("isPlayable") val isPlayable: Boolean?,
	@SerializedName("feedTick") val feedTick: String?,
	@SerializedName("ticks") val ticks: String?,
	@SerializedName("isSharingCouponSubscribing") val isSharingCouponSubscribing: Boolean?,
	@SerializedName("isEventGroupSubscribing") val isEventGroupSubscribing: Boolean?
)
