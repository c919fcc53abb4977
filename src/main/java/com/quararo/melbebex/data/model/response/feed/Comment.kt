/*
 * Gson fills one feed comment by matching each property to its SerializedName key, and because
 * every field is nullable, a missing key reads as null instead of failing.
 */
package com.quararo.melbebex.data.model.response.feed

import com.google.gson.annotations.SerializedName

/**
 * The time values commentEpochTime, ticks and timeString are strings, so any numeric use needs
 * parsing; colour and avatar status stay raw integers.
 */
data class Comment(
    @SerializedName("avatarStatus") val avatarStatus: Int?,
    @SerializedName("commentColour") val commentColour: Int?,
    @SerializedName("commentEpochTime") val commentEpochTime: String?,
    @SerializedName("commentId") val commentId: String?,
    @SerializedName("commentText") val commentText: String?,
    @SerializedName("encryptedContentOwnerId") val encryptedContentOwnerId: String?,
    @SerializedName("encryptedMemberId") val encryptedMemberId: String?,
    @SerializedName("feedId") val feedId: String?,
    @SerializedName("hasReported") val hasReported: Boolean?,
    @SerializedName("profileImageUri") val profileImageUri: String?,
    @SerializedName("ticks") val ticks: String?,
    @SerializedName("timeString") val timeString: String?,
    @SerializedName("userName") val userName: String?
)
