/*
 * Gson reads a batch of feed comments into this wrapper along with the current member's image.
 */
package com.quararo.melbebex.data.model.response.feed

import com.google.gson.annotations.SerializedName

/**
 * totalCommentCount is read separately, and nothing here ties it to commentList's size.
 */
data class Comments(
    @SerializedName("commentList") val commentList: List<Comment>?,
    @SerializedName("currentMemberProfilImageUri") val currentMemberProfilImageUri: String?,
    @SerializedName("isAvatarMask") val isAvatarMask: Boolean?,
    @SerializedName("totalCommentCount") val totalCommentCount: Int?
)
