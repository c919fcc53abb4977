/*
 * Maps the JSON reply to a follow or unfollow into a count plus nested statistics.
 */
package com.quararo.melbebex.data.model.response

import com.google.gson.annotations.SerializedName

data class FollowAndUnfollowResponse (
    @SerializedName("followingCount")
    val followingCount: Int,

    @SerializedName("statistics")
    val statistics: FollowAndUnfollowStatistics

)
