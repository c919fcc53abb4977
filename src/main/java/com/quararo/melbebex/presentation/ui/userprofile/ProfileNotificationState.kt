package com.quararo.melbebex.presentation.ui.userprofile

/**
 * What a failed request on a member's profile leaves behind: a coupon-sharing notification that
 * failed to be added (Sent) or removed (Unsent), or the follow state the member still has after a
 * failed follow, unfollow or load (Pending), or nothing (None).
 */
sealed class ProfileNotificationState {
    data object Sent : ProfileNotificationState()
    data object Unsent : ProfileNotificationState()
    data class Pending(val isFollowed: Boolean) : ProfileNotificationState()
    /** Nothing pending: a failed coupon load. */
    data object None : ProfileNotificationState()
}
