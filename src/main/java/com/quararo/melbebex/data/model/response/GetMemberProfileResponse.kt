/*
 * Maps a member profile JSON object onto a data class that Gson fills through @SerializedName
 * keys, with non-null types. The following and follower counts are strings, while couponCount is
 * an Int.
 */
package com.quararo.melbebex.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * As with MaintenanceModeResponse, an absent Int or Boolean key reads as 0 or false.
 */
data class GetMemberProfileResponse(
	@SerializedName("username") val username: String,
	@SerializedName("encryptedMemberId") val encryptedMemberId: String,
	@SerializedName("profileImageUri") val profileImageUri: String,
	@SerializedName("followingCount") val followingCount: String,
	@SerializedName("followerCount") val followerCount: String,
	@SerializedName("couponCount") val couponCount: Int,
	@SerializedName("cupLevel") val cupLevel: Int,
	@SerializedName("isSharingCouponSubscribing") val isSharingCouponSubscribing: Boolean,
	@SerializedName("isEventGroupSubscribing") val isEventGroupSubscribing: Boolean,
	@SerializedName("isFollowed") val isFollowed: Boolean,
	@SerializedName("isFollowing") val isFollowing: Boolean,
	@SerializedName("avatarStatus") val avatarStatus: Int
)
