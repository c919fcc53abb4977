package app.melbebex.model

import com.quararo.melbebex.domain.model.CouponUIModel
import com.quararo.melbebex.domain.model.FeedPrivacyLevel
import com.quararo.melbebex.domain.model.FeedViewStatus
import app.defaults.toIntOrDefault
import status.ViewStatusPolicy

/**
 * Applies a follow or unfollow to the coupon in place and updates its visibility, statistics
 * section and follower count to match.
 */
fun CouponUIModel.updateFollowState(newFollowState: Boolean) {
    // Set before the branch so the check below reads the new state; blocked feeds keep this change
    // too.
    this.followStatus = newFollowState
    when (viewStatus) {
        // Blocked feeds keep their current view state
        FeedViewStatus.VIEW_BLOCK_CAN_NOT_FOLLOW, FeedViewStatus.VIEW_BLOCK_SIX_MONTH -> Unit
        else -> {
            if (!followStatus && privacyLevel != FeedPrivacyLevel.PUBLIC) {
                followStatus = false // false = not follow
                statisticSection.isFollowRequired = true
                propertiesVisible = false
                statisticSection.isStatisticVisible = false
                commentsButtonEnabled = false
                playableAndVisible = false
                statisticSection.isActionVisible = false
                viewStatus = FeedViewStatus.VIEW_ONLY_FOLLOW_USER
                // Must stay after viewStatus, followStatus and playableAndVisible are set, since
                // it is resolved from them.
                statisticSection.statusInfo = ViewStatusPolicy.resolve(viewStatus, followStatus, playableAndVisible, profile.couponType)
                // The count is stored as text: "10" becomes "9".
                profile.followerCount =
                    (profile.followerCount.toIntOrDefault() - 1).toString()
            } else {
                followStatus = true // true = follow
                statisticSection.isFollowRequired = false
                propertiesVisible = true
                statisticSection.isStatisticVisible = true
                commentsButtonEnabled = true
                playableAndVisible = true
                statisticSection.isActionVisible = true
                viewStatus = FeedViewStatus.VIEWABLE
                statisticSection.statusInfo = ViewStatusPolicy.resolve(viewStatus, followStatus, playableAndVisible, profile.couponType)
                profile.followerCount =
                    (profile.followerCount.toIntOrDefault() + 1).toString()
            }

        }
    }
}
