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
import app.injection.fields.MelbeBexUserProfileBaseFragment
import app.melbebex.binding.FragmentMelbebexMainUserProfileBinding
import app.melbebex.model.GetMemberProfileUiModel
import app.navigation.StringResources
import com.teldadex.api.basemodel.TeldadexApiError
import kotlinx.coroutines.launch

/**
 * A member's profile in the social feed (the nav graph's melbeBexUserProfileFragment, opened with
 * the member's encrypted id under "userId"): the name and follower count, and follow / unfollow.
 */
class MelbeBexUserProfileFragment : MelbeBexUserProfileBaseFragment<FragmentMelbebexMainUserProfileBinding>() {

    private val userProfileViewModel by viewModels<MelbeBexUserProfileViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMelbebexMainUserProfileBinding =
        FragmentMelbebexMainUserProfileBinding.inflate(inflater, container, false)

    override fun isBackPressEnabled(): Boolean = true

    override fun setupViews(savedInstanceState: Bundle?) {
        userProfileViewModel.onAction(MemberProfileAction.OnSetCurrentUserMemberId(arguments?.getString(USER_ID_KEY, "").orEmpty()))
        binding?.apply {
            followButton.setOnClickListener { userProfileViewModel.onAction(MemberProfileAction.FollowMember) }
            unfollowButton.setOnClickListener { userProfileViewModel.onAction(MemberProfileAction.UnFollowMember) }
        }
        observeState()
        userProfileViewModel.onAction(MemberProfileAction.GetMemberProfileUpdateCoupons)
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                userProfileViewModel.state.collect { state ->
                    when (state) {
                        UserProfileState.Loading -> showLoadingDefault()
                        is UserProfileState.SuccessMemberProfile -> {
                            hideLoading()
                            renderProfile(state.memberProfileUIModel)
                        }
                        is UserProfileState.SuccessFollowAndUnFollow -> {
                            hideLoading()
                            showFollowState(state.isFollow)
                            showFollowerCount(state.data.statistics.followerCount.toString())
                        }
                        is UserProfileState.Error -> {
                            hideLoading()
                            (state.userProfileError as? ProfileNotificationState.Pending)?.let { showFollowState(it.isFollowed) }
                            if (state.error?.type != ErrorType.NO_CONNECTION) {
                                handleApiError(TeldadexApiError().apply {
                                    setCode(state.error?.code ?: "")
                                    setMessage(state.error?.message)
                                }, state.error?.code.toIntOrDefault(), isFragmentAttached = false)
                            }
                        }
                        else -> hideLoading()
                    }
                }
            }
        }
    }

    private fun renderProfile(profile: GetMemberProfileUiModel) {
        binding?.userName?.text = profile.username
        showFollowerCount(profile.followerCount)
        showFollowState(profile.isFollowed)
    }

    private fun showFollowerCount(followerCount: String) {
        binding?.followerCount?.text = getString(StringResources.melbebex_profile_follower_count, followerCount)
    }

    private fun showFollowState(isFollowed: Boolean) {
        binding?.apply {
            followButton.isVisible = !isFollowed
            unfollowButton.isVisible = isFollowed
        }
    }

    companion object {
        private const val USER_ID_KEY = "userId"
    }
}
