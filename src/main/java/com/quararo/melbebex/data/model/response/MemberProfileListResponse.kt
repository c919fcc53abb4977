/*
 * Holds one member entry of a JSON profile list for Gson, mapped by key name; the JSON key
 * userName fills the property username, so the case differs.
 */
package com.quararo.melbebex.data.model.response

import com.google.gson.annotations.SerializedName

data class MemberProfileListResponse(
    @SerializedName("userName")val username: String?,
    @SerializedName("profileImageUri") val profileImageUri: String?,
    @SerializedName("cupLevel") val cupLevel: Int,
    @SerializedName("isFollowed") val isFollowed: Boolean,
    @SerializedName("followerCount") val followerCount: String?,
    @SerializedName("isAvatarMask") val isAvatarMask: Boolean,
    @SerializedName("encryptedMemberId") val encryptedMemberId: String,
)
