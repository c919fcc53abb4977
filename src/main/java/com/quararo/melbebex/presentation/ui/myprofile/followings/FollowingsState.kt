/*
 * Models the followings screen's states as a sealed hierarchy, so a when over it can be
 * exhaustive. It has plain markers, an error pairing a nullable ErrorInfo with a ProfileError, a
 * followings list result, and one success case per notification or subscriber action.
 */
package com.quararo.melbebex.presentation.ui.myprofile.followings

import app.common.error.ErrorInfo
import app.melbebex.model.MemberFollowingsUiModel

sealed class FollowingsState {

    internal data object Initial : FollowingsState()
    internal data object Loading : FollowingsState()
    internal data object None : FollowingsState()

    internal data class Error(val error: ErrorInfo?, val profileError: ProfileError) :
        FollowingsState()

    internal data class SuccessFollowings(
        val isFromCache: Boolean, val memberFollowingsList: ArrayList<MemberFollowingsUiModel>
    ) : FollowingsState() {
        /**
         * Copies any MutableList into a new ArrayList, so later changes to the caller's list don't
         * reach this state.
         */
        constructor(isFromCache: Boolean, list: MutableList<MemberFollowingsUiModel>) : this(isFromCache, ArrayList(list))
    }

    internal data class SuccessOnAllNotificationStatusChange(val data: Boolean) : FollowingsState()
    internal data class SuccessOnAddSubscriber(val userId: String) : FollowingsState()
    internal data class SuccessOnRemoveSubscriber(val userId: String) : FollowingsState()
}
