/*
 * Copies the three follow counts from the response into the UI model, field for field.
 */
package app.melbebex.mapper

import app.melbebex.model.FollowStatistics
import com.quararo.melbebex.data.model.response.FollowAndUnfollowStatistics

fun FollowAndUnfollowStatistics.toUiModel() = FollowStatistics(
    couponCount = couponCount,
    followerCount = followerCount,
    followingCount = followingCount
)
