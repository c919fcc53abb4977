/*
 * Pairs a numeric following count with its FollowStatistics.
 */
package app.melbebex.model

data class FollowAndUnfollowUiModel(
    val followingCount: Int,
    val statistics: FollowStatistics
)
