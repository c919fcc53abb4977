package com.quararo.melbebex.presentation.ui.userprofile

import app.melbebex.model.FollowAndUnfollowUiModel
import app.melbebex.model.GetMemberProfileUiModel
import app.common.error.ErrorInfo

// states of the user profile screen
sealed class UserProfileState {

    data object None : UserProfileState()

    data object Loading : UserProfileState()

    data class SuccessMemberProfile(
        val memberProfileUIModel: GetMemberProfileUiModel
    ) : UserProfileState()

    data object SuccessAddSubscriber : UserProfileState()

    data object SuccessRemoveSubscriber : UserProfileState()

    /**
     * isFromCache tells whether the coupons came from cache; the element type is left open as
     * ArrayList<*>.
     */
    data class SuccessCoupons(
        val isFromCache: Boolean,
        val memberCouponsList: ArrayList<*>
    ) : UserProfileState()

    /**
     * Both fields may be null, and userProfileError stays null unless it is passed explicitly.
     */
    data class Error(
        val error: ErrorInfo?,
        val userProfileError: ProfileNotificationState? = null
    ) : UserProfileState()

    data class SuccessFollowAndUnFollow(
        val couponList: ArrayList<*>,
        val data: FollowAndUnfollowUiModel,
        val isFollow: Boolean
    ) : UserProfileState()
}
