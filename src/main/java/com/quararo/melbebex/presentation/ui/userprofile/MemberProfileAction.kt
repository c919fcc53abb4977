/*
 * Defines the actions the member profile can receive: objects for fixed actions, and data classes
 * where an action carries a member id, a udid or paging flags.
 */
package com.quararo.melbebex.presentation.ui.userprofile

sealed interface MemberProfileAction {
    data object GetMemberProfile : MemberProfileAction
    data object GetMemberProfileUpdateCoupons : MemberProfileAction

    data object FollowMember : MemberProfileAction
    data object UnFollowMember : MemberProfileAction
    /**
     * Both flags default to false, so a bare OnGetUserCoupons() sets neither.
     */
    data class OnGetUserCoupons(val isRefresh: Boolean = false, val isPaging: Boolean = false, ) : MemberProfileAction

    data class OnSetCurrentUserMemberId(val memberId: String) : MemberProfileAction

    data class OnAddSubscriber(val udid: String) : MemberProfileAction
    data class OnRemoveSubscriber(val udid: String) : MemberProfileAction
}
