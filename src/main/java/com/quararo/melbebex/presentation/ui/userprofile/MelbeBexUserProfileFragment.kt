/*
 * Drives the profile from one view-model state flow. setupViews first sets the member id from the
 * "userId" argument, wires the follow, unfollow, notification-switch and refresh controls to
 * actions, starts observeState and last sends GetMemberProfile. When the collector gets a profile,
 * it renders it and sends OnGetUserCoupons itself, so the coupon load depends on a successful
 * profile load. Every later state updates the views directly. An Error also restores the follow
 * buttons or the switch from its userProfileError.
 */
package com.quararo.melbebex.presentation.ui.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.common.error.ErrorType
import app.defaults.toIntOrDefault
import app.injection.fields.MelbeBexBulletinBaseFragment
import app.melbebex.binding.FragmentMelbebexMainUserProfileBinding
import app.melbebex.model.GetMemberProfileUiModel
import app.navigation.StringResources
import app.melbebex.ui.ExtendedCouponAdapter
import app.util2.DeviceUtils
import com.quararo.melbebex.domain.model.CouponUIModel
import coupon.buildAdapterModels
import dagger.hilt.internal.GeneratedComponentManager
import com.teldadex.api.basemodel.TeldadexApiError
import com.quararo.melbebex.domain.model.CouponStatisticSection
import kotlinx.coroutines.launch

/**
 * A member's profile in the social feed (the nav graph's melbeBexUserProfileFragment, opened with
 * the member's encrypted id under "userId"): the name and follower count, follow / unfollow, the
 * coupon-sharing notification switch and the member's shared coupons (their rows act as on every
 * shared-coupon list: MelbeBexBulletinBaseFragment).
 */
class MelbeBexUserProfileFragment : MelbeBexBulletinBaseFragment<FragmentMelbebexMainUserProfileBinding>() {

    /**
     * No flag guards this call, so each call runs the injection again. It needs the fragment to be
     * a GeneratedComponentManager and its component to implement MelbeBexUserProfileInjector.
     */
    override fun inject() {
        ((this as GeneratedComponentManager<*>).generatedComponent() as MelbeBexUserProfileInjector).inject(this)
    }

    private val userProfileViewModel by viewModels<MelbeBexUserProfileViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMelbebexMainUserProfileBinding =
        FragmentMelbebexMainUserProfileBinding.inflate(inflater, container, false)

    override fun isBackPressEnabled(): Boolean = true

    override fun setupViews(savedInstanceState: Bundle?) {
        // The member id is set before any control is wired and before GetMemberProfile is sent at
        // the end of setupViews.
        userProfileViewModel.onAction(MemberProfileAction.OnSetCurrentUserMemberId(arguments?.getString(USER_ID_KEY, "").orEmpty()))
        binding?.apply {
            followButton.setOnClickListener { userProfileViewModel.onAction(MemberProfileAction.FollowMember) }
            unfollowButton.setOnClickListener { userProfileViewModel.onAction(MemberProfileAction.UnFollowMember) }
            // A CompoundButton toggles isChecked before its click listener runs, so a checked
            // switch means it was just turned on. That sends OnAddSubscriber with the device's
            // Android id; unchecked sends OnRemoveSubscriber.
            notificationSwitch.setOnClickListener {
                val udid = DeviceUtils.getAndroidId(context)
                userProfileViewModel.onAction(
                    if (notificationSwitch.isChecked) MemberProfileAction.OnAddSubscriber(udid) else MemberProfileAction.OnRemoveSubscriber(udid)
                )
            }
            // The adapter is kept in the base's listener field, which showCoupons later fills
            // through setData.
            listener = ExtendedCouponAdapter(this@MelbeBexUserProfileFragment, isEnd = true, isPublicLink = true)
            couponsList.adapter = listener
            // Pull-to-refresh reloads the coupons with isRefresh = true. The spinner is stopped
            // only in the SuccessCoupons and Error branches.
            refreshLayout.setOnRefreshListener { userProfileViewModel.onAction(MemberProfileAction.OnGetUserCoupons(isRefresh = true)) }
        }
        observeState()
        // The coupons are asked for once the profile shows (both answers land in the one state).
        userProfileViewModel.onAction(MemberProfileAction.GetMemberProfile)
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and starts it
            // again when the view returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                userProfileViewModel.state.collect { state ->
                    when (state) {
                        UserProfileState.Loading -> showLoadingDefault()
                        is UserProfileState.SuccessMemberProfile -> {
                            hideLoading()
                            renderProfile(state.memberProfileUIModel)
                            // The coupon request is sent from here, after the profile has been
                            // rendered, so the list never loads for a profile that failed.
                            userProfileViewModel.onAction(MemberProfileAction.OnGetUserCoupons())
                        }
                        is UserProfileState.SuccessCoupons -> {
                            hideLoading()
                            // Both the coupons success and the Error branch reset isRefreshing, so
                            // a refresh spinner stops whichever way the reload ends.
                            binding?.refreshLayout?.isRefreshing = false
                            // The unchecked cast only silences the warning. A list holding another
                            // element type would fail later, when its items are read as
                            // CouponUIModel.
                            @Suppress("UNCHECKED_CAST")
                            showCoupons(state.memberCouponsList as List<CouponUIModel>)
                        }
                        is UserProfileState.SuccessFollowAndUnFollow -> {
                            hideLoading()
                            showFollowState(state.isFollow)
                            // The count comes from the follow response's statistics and is turned
                            // into text for the same format string renderProfile uses.
                            showFollowerCount(state.data.statistics.followerCount.toString())
                            // The member's coupons with the new follow state (a followers-only share opens or closes).
                            @Suppress("UNCHECKED_CAST")
                            showCoupons(state.couponList as List<CouponUIModel>)
                        }
                        is UserProfileState.Error -> {
                            // An Error first ends the loading state and the refresh spinner. A
                            // Pending error then shows the follow buttons for the state the member
                            // still has.
                            hideLoading()
                            binding?.refreshLayout?.isRefreshing = false
                            (state.userProfileError as? ProfileNotificationState.Pending)?.let { showFollowState(it.isFollowed) }
                            // A failed add or remove of the notification puts the switch back.
                            if (state.userProfileError == ProfileNotificationState.Sent) binding?.notificationSwitch?.isChecked = false
                            if (state.userProfileError == ProfileNotificationState.Unsent) binding?.notificationSwitch?.isChecked = true
                            // A NO_CONNECTION error skips handleApiError. Any other error is
                            // rebuilt as a TeldadexApiError carrying the error's code and message,
                            // and its code is also passed as a number through toIntOrDefault.
                            if (state.error?.type != ErrorType.NO_CONNECTION) {
                                handleApiError(TeldadexApiError().apply {
                                    setCode(state.error?.code ?: "")
                                    setMessage(state.error?.message)
                                }, state.error?.code.toIntOrDefault(), false)
                            }
                        }
                        else -> hideLoading()
                    }
                }
            }
        }
    }

    /**
     * Setting isChecked from code does not fire the switch's click listener, so rendering a
     * profile never sends a subscriber action.
     */
    private fun renderProfile(profile: GetMemberProfileUiModel) {
        binding?.userName?.text = profile.username
        showFollowerCount(profile.followerCount)
        showFollowState(profile.isFollowed)
        binding?.notificationSwitch?.isChecked = profile.isSharingCouponSubscribing
    }

    private fun showCoupons(coupons: List<CouponUIModel>) {
        listener?.setData(coupons.buildAdapterModels())
        binding?.apply {
            // Exactly one of the two views shows: an empty list hides couponsList and shows
            // noDataText.
            couponsList.isVisible = coupons.isNotEmpty()
            noDataText.isVisible = coupons.isEmpty()
        }
    }

    /** A coupon that its settings deleted leaves the member's list: the list is asked for again. */
    override fun onCouponRemoved(item: CouponStatisticSection) {
        userProfileViewModel.onAction(MemberProfileAction.OnGetUserCoupons(isRefresh = true))
    }

    private fun showFollowerCount(followerCount: String) {
        // The count is the format string's only argument. Both a profile load and a follow change
        // go through here.
        binding?.followerCount?.text = getString(StringResources.melbebex_profile_follower_count, followerCount)
    }

    private fun showFollowState(isFollowed: Boolean) {
        binding?.apply {
            // The two buttons are always opposite, so only the action that applies to the current
            // state can be tapped.
            followButton.isVisible = !isFollowed
            unfollowButton.isVisible = isFollowed
        }
    }

    companion object {
        private const val USER_ID_KEY = "userId"
    }
}
