/*
 * Defines the closed set of requests the followings screen can send: setting the current member,
 * loading followings, toggling all notifications for a udid, and adding or removing a subscriber.
 */
package com.quararo.melbebex.presentation.ui.myprofile.followings

import app.melbebex.model.MelbeBexProfileChange

sealed interface FollowingsAction {

    data class OnSetCurrentUserMemberId(val memberId: String) : FollowingsAction
    /**
     * Both flags default to false and profileChange to null, so a bare instance sets none of them.
     */
    data class GetMemberMyProfileFollowings(
        val isRefresh: Boolean = false, val isPaging: Boolean = false,
        val profileChange: MelbeBexProfileChange? = null
    ) : FollowingsAction

    data class OnAllNotificationStatusChange(val udid: String, val isActive: Boolean) :
        FollowingsAction

    data class OnAddSubscriber(val memberId: String, val udid: String) : FollowingsAction
    data class OnRemoveSubscriber(val memberId: String, val udid: String) : FollowingsAction
}
