/*
 * Shows a member's profile screen. setupViews reads a member id from the arguments, starts
 * collecting the profile view model's state and asks it to load. Each Success renders the name,
 * avatar and counters, then calls selectTab with the tab kept in the activity-scoped shared view
 * model. selectTab swaps in the coupons or followings child fragment and sends filter and tracking
 * events. The profile view model's profileJob remembers the last tab acted on, so repeated renders
 * do not replace the child or track again. Errors go to handleApiError unless the failure is a
 * lost connection.
 */
package com.quararo.melbebex.presentation.ui.myprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.melbebex.binding.MyProfileBinding
import com.teldadex.api.basemodel.TeldadexApiError
import com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel
import com.quararo.melbebex.presentation.ui.myprofile.extended.MelbeBexExtendedMyProfileCouponsFragment
import com.quararo.melbebex.presentation.ui.myprofile.followings.MelbeBexMyProfileFollowingsFragment
import app.defaults.toIntOrDefault
import app.common.error.ErrorType
import app.ext.isUnavailable
import app.ext.loadImage
import kotlinx.coroutines.launch
import app.locale.NumberFormatter
import app.melbebex.model.GetMemberProfileUiModel
import app.navigation.StringResources
import app.navigation.ViewIds
import app.res.ids.ColorRes
import app.res.ids.DrawableRes
import profile.ProfileTab

class MelbeBexMyProfileFragment : MyProfileHiltFragment<MyProfileBinding>() {

    /**
     * Always true, so isBackPressEnabled always reports true.
     */
    private val isTabLayoutEnabled = true

    private val profileViewModel by viewModels<MelbeBexMyProfileViewModel>()
    /**
     * Activity-scoped, so selectedProfileTab, the filter fields and the loading flag are shared
     * with other fragments of the same activity and outlive a recreation of this fragment.
     */
    private val sharedViewModel by activityViewModels<MelbeBexSharedViewModel>()


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MyProfileBinding {
        return MyProfileBinding.inflate(inflater, container, false)
    }

    override fun isBackPressEnabled(): Boolean {
        return isTabLayoutEnabled
    }

    override fun onPause() {
        super.onPause()
        // Clears the shared loading flag that onResume sets, so the flag is true only while this
        // screen is resumed.
        sharedViewModel.setLoading(false)
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.setLoading(true)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Stored on the shared view model alongside the coupon type and extra that selectTab sets
        // before each trackSelectedFilters call.
        sharedViewModel.filterSportCode = SPORT_CODE

        arguments?.let {
            // A missing key gives an empty id, and loading still goes ahead. Only a null arguments
            // bundle reaches showError with no state, which reports code -1.
            profileViewModel.memberId = it.getString(USER_ID_KEY, "")
            observeProfile()
            profileViewModel.loadProfile()
        } ?: showError()
    }

    private fun showChildFragment(fragment: Fragment) {
        // Committing after state is saved throws, so both guards drop the request instead.
        if (isUnavailable()) return
        if (childFragmentManager.isStateSaved) return

        val fragmentContainer = ViewIds.fragmentContainer
        // Skip when a fragment of the same type is already shown
        val currentFragment = childFragmentManager.findFragmentById(fragmentContainer)
        // Only the class is compared, not the arguments of the new instance.
        if (currentFragment != null && currentFragment.javaClass === fragment.javaClass) return

        childFragmentManager.commit {
            replace(fragmentContainer, fragment)
        }
    }

    /**
     * Marks the chosen counter layout as selected, stores the tab in the shared view model and
     * resets the other tab's shared data. Any tab other than MY_COUPONS is handled as
     * MY_FOLLOWINGS.
     */
    private fun selectTab(tab: ProfileTab, isDefaultScreen: Boolean = false) {
        binding?.apply {
            when (tab) {
                ProfileTab.MY_COUPONS -> {
                    llCouponCount.isSelected = true
                    llFollowingCountLayout.isSelected = false

                    sharedViewModel.selectedProfileTab = ProfileTab.MY_COUPONS
                    sharedViewModel.resetMyProfileFollowings()
                }
                else -> {
                    llFollowingCountLayout.isSelected = true
                    llCouponCount.isSelected = false

                    sharedViewModel.selectedProfileTab = ProfileTab.MY_FOLLOWINGS
                    sharedViewModel.resetExtendedProfileCoupons()
                }
            }
        }

        // Runs only when tab differs from the one stored in profileJob. Re-rendering with the same
        // tab, as each Success does, therefore neither replaces the child fragment nor sends
        // tracking again.
        if (tab != profileViewModel.profileJob) {
            profileViewModel.profileJob = tab
            when (tab) {
                ProfileTab.MY_COUPONS -> {
                    sharedViewModel.filterCouponType = FILTER_COUPON_TYPE
                    sharedViewModel.filterExtra = COUPON_TAB
                    sharedViewModel.trackSelectedFilters()

                    showChildFragment(
                        MelbeBexExtendedMyProfileCouponsFragment.newInstance(
                            profileViewModel.memberId
                        )
                    )

                    // The coupon tab sends a View event after the child is shown. isDefaultScreen
                    // picks the label: the call from renderProfile sends
                    // TRACK_LABEL_DEFAULT_COUPON_TAB, while a click sends TRACK_LABEL_COUPON_TAB.
                    sharedViewModel.trackClick(
                        action = TRACK_ACTION_VIEW,
                        label = if (isDefaultScreen) TRACK_LABEL_DEFAULT_COUPON_TAB else TRACK_LABEL_COUPON_TAB,
                        pageType = TRACK_PAGE_TYPE
                    )
                }
                else -> {
                    // The followings tab always sends a Click event with one fixed label, before
                    // the filters are tracked, even when reached from renderProfile with
                    // isDefaultScreen true.
                    sharedViewModel.trackClick(
                        action = TRACK_ACTION_CLICK,
                        label = TRACK_LABEL_FOLLOWINGS_TAB,
                        pageType = TRACK_PAGE_TYPE
                    )

                    sharedViewModel.filterCouponType = FILTER_COUPON_TYPE
                    sharedViewModel.filterExtra = FOLLOWING_TAB
                    sharedViewModel.trackSelectedFilters()

                    showChildFragment(
                        MelbeBexMyProfileFollowingsFragment.newInstance(
                            profileViewModel.memberId
                        )
                    )
                }
            }
        }
    }

    private fun observeProfile() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED and restarts on each return to
            // STARTED, so rendering stops while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                profileViewModel.uiState.collect { state ->
                    when (state) {
                        ProfileState.Loading -> showLoadingDefault()
                        is ProfileState.Success -> {
                            hideLoading()
                            renderProfile(state.profileModel)
                        }
                        is ProfileState.Error -> {
                            hideLoading()
                            showError(state)
                        }
                        // Only hides the loader and leaves the current views as they are.
                        ProfileState.None -> hideLoading()
                    }
                }
            }
        }
    }

    private fun showError(uiState: ProfileState.Error? = null) {
        uiState?.let {
            // Lost-connection errors are dropped here without calling handleApiError.
            if (it.error?.type == ErrorType.NO_CONNECTION) return

            // Rebuilds an API error from the state's code and message. A null code becomes an
            // empty string in the error object and, through toIntOrDefault, the default int for
            // the numeric code argument.
            handleApiError(
                TeldadexApiError().apply {
                    setCode(it.error?.code ?: "")
                    setMessage(it.error?.message)
                },
                it.error?.code.toIntOrDefault(),
                isFragmentAttached = false
            )
        } ?: handleApiError(null, -1, isFragmentAttached = false)
    }

    /**
     * Runs on every Success. The click listeners are set again each time, and they ignore a click
     * on the tab that is already selected.
     */
    private fun renderProfile(data: GetMemberProfileUiModel) {
        binding?.apply {
            tvUserName.text = data.username
            bindAvatar(this, data)
            bindStats(this, data)

            if (sharedViewModel.selectedProfileTab == ProfileTab.MY_COUPONS) {
                llCouponCount.isSelected = true
            }
            // Restores the tab held in the shared view model. Passing true makes a coupon tab
            // restored this way use the default tracking label.
            selectTab(sharedViewModel.selectedProfileTab, true)

            llCouponCount.setOnClickListener {
                sharedViewModel.apply {
                    if (selectedProfileTab == ProfileTab.MY_COUPONS) return@setOnClickListener
                }
                selectTab(ProfileTab.MY_COUPONS)
            }

            llFollowingCountLayout.setOnClickListener {
                sharedViewModel.apply {
                    if (selectedProfileTab == ProfileTab.MY_FOLLOWINGS) return@setOnClickListener
                }
                selectTab(ProfileTab.MY_FOLLOWINGS)
            }
        }
    }

    private fun bindAvatar(popupBinding: MyProfileBinding, data: GetMemberProfileUiModel) {
        popupBinding.ivAvatar.loadImage(
            url = data.profileImageUri,
            placeHolder = DrawableRes.ic_no_profile,
            error = DrawableRes.ic_no_profile,
            isCircular = true,
            dimentions = 130 to 130,
            animatedFillOnTintColor = ColorRes.clr_9E9E9E
        )
        // Shown only when the model reports the avatar as unset.
        popupBinding.ivNotApproved.isVisible = data.isAvatarUnset
    }

    private fun bindStats(popupBinding: MyProfileBinding, data: GetMemberProfileUiModel) {
        // Hidden when the count string is empty or exactly "0"; for example "12" shows and "0"
        // hides.
        popupBinding.tvFollowerCount.isVisible = data.followerCount.isNotEmpty() && data.followerCount != "0"
        popupBinding.tvFollowerCount.text = getString(
            StringResources.melbebex_profile_follower_count,
            data.followerCount.toString()
        )
        // The coupon count goes through the locale decimal format, while the following count is
        // shown as the raw string.
        popupBinding.tvCouponCount.text = NumberFormatter.createDecimalFormat().format(data.couponCount)
        popupBinding.tvFollowingCount.text = data.followingCount
    }

    companion object {
        /**
         * Bundle key that setupViews reads the member id from.
         */
        private const val USER_ID_KEY = "userId"

        /**
         * Filter values written to the shared view model before trackSelectedFilters; the two tab
         * values go into filterExtra.
         */
        private const val SPORT_CODE = "GanyanKulübü"
        private const val FILTER_COUPON_TYPE = "Profilim"
        private const val FOLLOWING_TAB = "TakipEttiklerim"
        private const val COUPON_TAB = "Kupon"

        /**
         * Action, page type and label values passed to trackClick.
         */
        private const val TRACK_ACTION_CLICK = "Click"
        private const val TRACK_ACTION_VIEW = "View"
        private const val TRACK_PAGE_TYPE = "Profile"

        private const val TRACK_LABEL_COUPON_TAB = "Kupon"
        private const val TRACK_LABEL_FOLLOWINGS_TAB = "Takip Ettiklerim"
        private const val TRACK_LABEL_DEFAULT_COUPON_TAB = "default_Kupon"
    }
}
