/*
 * Holds the statistics nested in a follow or unfollow reply, with its own followingCount beside
 * the top-level one.
 */
package com.quararo.melbebex.data.model.response

import com.google.gson.annotations.SerializedName

data class FollowAndUnfollowStatistics(
    @SerializedName("couponCount")
    val couponCount: Int,

    @SerializedName("followerCount")
    val followerCount: Int,

    @SerializedName("followingCount")
    val followingCount: Int
)
