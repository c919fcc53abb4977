package app.melbebex.model

/**
 * A member's counts after a follow or unfollow.
 */
data class FollowStatistics(
    val couponCount: Int,
    val followerCount: Int,
    val followingCount: Int
)
