/*
 * Describes one member entry of a showcase ranking, with follow, ban, avatar and ownership flags
 * plus display text; every field is nullable, so callers must handle any of them being null.
 */
package com.quararo.melbebex.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * followerCount is a String, not a number, so it must be parsed before it can be compared or
 * summed, and order is an Int kept apart from list position.
 */
data class ShowcaseItem(
    @SerializedName("valueText") val valueText: String? = null,
    @SerializedName("avatarPassive") val avatarPassive: Boolean? = null,
    @SerializedName("followStatus") val followStatus: Boolean? = null,
    @SerializedName("bannedStatus") val bannedStatus: Boolean? = null,
    @SerializedName("encryptedMemberId") val encryptedMemberId: String? = null,
    @SerializedName("cupLevel") val cupLevel: Int? = null,
    @SerializedName("playableCouponCount") val playableCouponCount: Int? = null,
    @SerializedName("followTitle") val followTitle: String? = null,
    @SerializedName("isAllow") val isAllow: Boolean? = null,
    @SerializedName("avatarStatus") val avatarStatus: Int? = null,
    @SerializedName("isOwner") val isOwner: Boolean? = null,
    @SerializedName("profileImageUri") val profileImageUri: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("followerCount") val followerCount: String? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("username") val username: String? = null,

    )
