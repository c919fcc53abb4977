package com.quararo.melbebex.presentation.ui.myprofile.followings

/**
 * What a failed followings request leaves behind: the member whose follow failed or stays, the
 * notification switch's requested value, or a failed list load.
 */
sealed class ViewState {
    data class Failed(val value: String) : ViewState()
    data class Succeeded(val value: String) : ViewState()
    data class Idle(val value: Boolean) : ViewState()
    data object Unavailable : ViewState()
    data object Loaded : ViewState()

    companion object {
        /** A failed unfollow: the member is still followed. */
        fun RemoveSubscriberFailed(value: String): ViewState = Succeeded(value)
        val LoadFollowingsFailed: ViewState get() = Loaded
    }
}

typealias ProfileError = ViewState
