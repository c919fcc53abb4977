/*
 * Applies a follow or unfollow to a coupon's UI state in place. The new follow state is written
 * first. Then, unless the feed's view status is one of the two block states, either a
 * follower-only restricted state or a fully viewable state is applied. Last, the profile's
 * follower count string is adjusted by one.
 */
package app.melbebex.model

import com.quararo.melbebex.domain.model.CouponUIModel
import com.quararo.melbebex.domain.model.FeedPrivacyLevel
import com.quararo.melbebex.domain.model.FeedViewStatus
import app.defaults.toIntOrDefault
import policy.ViewStatusPolicy

fun CouponUIModel.updateFollowState(newFollowState: Boolean) {
    this.isFollowStatus = newFollowState
    when (feedViewStatus) {
        // Blocked feeds keep their current view state
        FeedViewStatus.VIEW_BLOCK_CAN_NOT_FOLLOW, FeedViewStatus.VIEW_BLOCK_SIX_MONTH -> Unit
        else -> {
            // Unfollowing a non-public feed locks the coupon to followers; following, or
            // unfollowing a public feed, takes the else branch.
            if (!isFollowStatus && feedPrivacyLevel != FeedPrivacyLevel.PUBLIC) {
                isFollowStatus = false // false = not follow
                couponStatisticSection.isRestrictedToFollower = true
                isCouponPropertiesVisible = false
                couponStatisticSection.isAvailableToLike = false
                isCommentsButtonEnabled = false
                isPlayableAndVisible = false
                couponStatisticSection.isPlayableAndVisible = false
                feedViewStatus = FeedViewStatus.VIEW_ONLY_FOLLOW_USER
                // Resolved after feedViewStatus is set, so the policy sees the new status rather
                // than the old one.
                couponStatisticSection.isCouponRestrictedToFollower = ViewStatusPolicy.resolve(feedViewStatus, isFollowStatus, isPlayableAndVisible, tjkEnumCouponType)
                couponProfileSection.followerCount =
                    (couponProfileSection.followerCount.toIntOrDefault() - 1).toString()
            } else {
                isFollowStatus = newFollowState // true = follow, false = not follow
                couponStatisticSection.isRestrictedToFollower = false
                isCouponPropertiesVisible = true
                couponStatisticSection.isAvailableToLike = true
                isCommentsButtonEnabled = true
                isPlayableAndVisible = true
                couponStatisticSection.isPlayableAndVisible = true
                feedViewStatus = FeedViewStatus.VIEWABLE
                couponStatisticSection.isCouponRestrictedToFollower = ViewStatusPolicy.resolve(feedViewStatus, isFollowStatus, isPlayableAndVisible, tjkEnumCouponType)
                // Adds one on a follow and subtracts one on an unfollow of a public feed, so "12"
                // becomes "13" or "11".
                couponProfileSection.followerCount =
                    (couponProfileSection.followerCount.toIntOrDefault() + (if (newFollowState) 1 else -1)).toString()
            }

        }
    }
}
