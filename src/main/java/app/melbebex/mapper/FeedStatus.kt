/*
 * Top-level checks that decide, from a feed's view status, follow status, ownership and playable
 * flag, whether it can be viewed, interacted with or played.
 */
package app.melbebex.mapper

import app.defaults.unboxOrFalse
import com.quararo.melbebex.data.model.response.feed.Feed
import com.quararo.melbebex.domain.model.FeedViewStatus
import java.util.Date

/**
 * Restricted only when the status is one of the two follow-gated values, the member does not
 * follow and does not own the feed. A null feed gives false.
 */
fun isFollowRestricted(feed: Feed?): Boolean {
    val r1 =
        listOf(FeedViewStatus.VIEW_ONLY_FOLLOW_USER, FeedViewStatus.VIEW_BLOCK_CAN_NOT_FOLLOW)
            .contains(
                feed?.feedViewStatus
            )
    val r2 = feed?.followStatus.unboxOrFalse()
    val r3 = feed?.isOwner.unboxOrFalse()
    return r1 && !r2 && !r3
}

/**
 * Unlike canViewFeed, a restricted feed still allows interaction unless followStatus is exactly
 * false.
 */
fun canInteract(feed: Feed) =
    feed.feedViewStatus != FeedViewStatus.VIEW_BLOCK_SIX_MONTH && (!isFollowRestricted(feed) || feed.followStatus != false)
fun canViewFeed(feed: Feed): Boolean {
    return feed.feedViewStatus != FeedViewStatus.VIEW_BLOCK_SIX_MONTH && !isFollowRestricted(feed)
}

/**
 * Treats the value as seconds: 1000 becomes Date(1000000). Widening to Long first keeps the
 * multiply from overflowing Int.
 */
fun Int?.toDate(): Date?{
    return this?.toLong()?.times(1000)?.let { Date(it) }
}

fun isViewOnlyFollowUser(feed: Feed?): Boolean {
    val r1 = isFollowRestricted(feed)
    val r2 = feed?.followStatus == false
    return r1 && r2
}

fun isFeatureEnabled(feed: Feed?): Boolean = isFollowRestricted(feed).let { if (it) false else feed?.isPlayable } == true
fun isEnabledForMember(feed: Feed?): Boolean =  if (feed?.feedViewStatus == FeedViewStatus.VIEW_BLOCK_SIX_MONTH) feed.isPlayable == false else true
