package policy

import com.teldadex.common.model.TjkEnumCouponType
import com.quararo.melbebex.domain.model.FeedViewStatus

/**
 * What a viewer may do with a shared coupon, from the feed's view status and the viewer's follow
 * state.
 */
object ViewStatusPolicy {

    /**
     * The coupon's buttons are usable by its owner, and by others unless the feed is blocked or
     * open to followers only and not followed. An unplayable coupon still counts when it can be
     * seen, so that likes stay possible after the race.
     */
    fun isPlayButtonVisible(
        status: FeedViewStatus?,
        followStatus: Boolean,
        isFeatureEnabled: Boolean,
        isOwner: Boolean
    ): Boolean = isOwner || isVisibleTo(status, followStatus)

    /**
     * True while the coupon stays restricted to followers, that is while the viewer may not see it;
     * the play state and coupon type do not change that.
     */
    fun resolve(
        viewStatus: FeedViewStatus?,
        followStatus: Boolean,
        playableAndVisible: Boolean,
        couponType: TjkEnumCouponType
    ): Boolean = !isVisibleTo(viewStatus, followStatus)

    private fun isVisibleTo(status: FeedViewStatus?, followStatus: Boolean): Boolean = when (status) {
        FeedViewStatus.VIEW_BLOCK_SIX_MONTH, FeedViewStatus.VIEW_BLOCK_CAN_NOT_FOLLOW -> false
        FeedViewStatus.VIEW_ONLY_FOLLOW_USER -> followStatus
        else -> true
    }
}
