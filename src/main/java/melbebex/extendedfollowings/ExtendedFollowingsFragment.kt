/*
 * Shows the member's followings coupon feed in a paged list and keeps its scroll position in the
 * activity-scoped shared view model. Each resume reloads the member profile, and each profile
 * emission reloads the first page of coupons. Coupon lists go into the adapter, and load states
 * drive the spinners. Scrolling to the end asks for the next page, and swipe-to-refresh resets
 * paging. Results sent back from other destinations through the back stack's saved state are
 * handed to the fragment view model and then removed.
 */
package melbebex.extendedfollowings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.viewmodel.LoadingState
import app.melbebex.model.GetMemberProfileUiModel
import app.melbebex.settings.CouponSettingsDialog
import app.melbebex.ui.ExtendedCouponAdapter
import app.defaults.CollectionUtils2
import app.defaults.toIntOrDefault
import app.ext.getFirstVisibleItemTop
import app.ext.isUnavailable
import app.ext.launchInViewScope
import app.ext.observeFragment
import app.ext.scrollToPair
import app.navigation.StringResources
import app.navigation.ViewIds
import com.teldadex.common.ui.CommonViewModel
import com.quararo.melbebex.domain.model.MelbeBexCommentChange
import com.quararo.melbebex.domain.model.MelbeBexProfileChangeV2
import com.quararo.melbebex.domain.model.CouponStatisticSection
import com.quararo.melbebex.domain.model.extendedcoupon.ExtendedCouponAdapterModel
import com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel
import com.quararo.melbebex.presentation.ui.main.extendfollowings.MelbeBexExtendedFollowingCouponViewModel
import com.quararo.melbebex.presentation.ui.main.extendfollowings.ExtendFollowingsHiltFragment
import dagger.hilt.android.AndroidEntryPoint
import app.melbebex.binding.FragmentMelbeBexFollowingCouponBinding
import kotlinx.coroutines.launch
import navigation.navigateToDestination

@AndroidEntryPoint
internal class ExtendedFollowingsFragment : ExtendFollowingsHiltFragment<FragmentMelbeBexFollowingCouponBinding>() {

    /**
     * Scoped to this fragment, so its paging flags (isLoading, isRefreshing, isEndReached) reset
     * with the fragment; the two activity-scoped models below are shared with other screens of the
     * activity.
     */
    private val extendedViewModel by viewModels<MelbeBexExtendedFollowingCouponViewModel>()
    private val sharedViewModel by activityViewModels<MelbeBexSharedViewModel>()
    private val commonViewModel by activityViewModels<CommonViewModel>()

    /**
     * Position and offset pair read from the shared tab state at setup; handleListLoaded consumes
     * it once after the first list delivery, then nulls it.
     */
    private var savedListState: Pair<Int, Int>? = null

        companion object {
            fun newInstance(): ExtendedFollowingsFragment {
                return ExtendedFollowingsFragment()
            }
        }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMelbeBexFollowingCouponBinding {
        return FragmentMelbeBexFollowingCouponBinding.inflate(inflater, container, false)
    }

    /**
     * Order matters: savedListState is read before the observers deliver a list, and the adapter
     * is assigned before handleListLoaded pushes data into listener.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        observeNavigationResults()
        setupRecyclerView()
        bindObservers()
    }

    private fun bindObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collecting while the view exists, even when stopped; null selections
            // are skipped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                sharedViewModel.getSelectedRaceState().collect { updates ->
                    updates?.let { extendedViewModel.onCouponStatisticUpdated(it) }
                }
            }
        }

        launchInViewScope {
            // Any event on this flow scrolls the list to the top; the payload is ignored.
            commonViewModel.eventFlow.collect {
                binding?.recyclerView?.scrollToPosition(0)
            }
        }

        extendedViewModel.profileLiveData.observe(viewLifecycleOwner) { handleFollowingsUpdate(it) }
        observeFragment(extendedViewModel.couponsLiveData) { handleListLoaded(it) }
        observeFragment(extendedViewModel.betList) { handleLoadState(it) }
    }

    override fun isBackPressEnabled(): Boolean = false

    /**
     * Runs on every profile emission, and onResume triggers one each time, so every resume reloads
     * the first page (loadCoupons without paging).
     */
    private fun handleFollowingsUpdate(profileData: GetMemberProfileUiModel?) {
        val followingCount = profileData?.followingCount.toIntOrDefault()
        if (followingCount > 0) {
            sendFollowingsAnalytics()
        }
        extendedViewModel.loadCoupons()
    }

    /**
     * For an empty or null list the refresh flag is cleared and the filter bar is hidden. During a
     * refresh the adapter is first given an empty list and then the loaded one.
     */
    private fun handleListLoaded(list: List<ExtendedCouponAdapterModel>?) {
        val isEmpty = CollectionUtils2.isNullOrEmpty(list)
        
        if (isEmpty) {
            extendedViewModel.isRefreshing = false
            sharedViewModel.setShowFilterBar(false)
            listener?.setData(list ?: emptyList())
        } else {
            if (extendedViewModel.isRefreshing) {
                listener?.setData(emptyList())
            }
            extendedViewModel.isRefreshing = false
            listener?.setData(list.orEmpty())
        }
        
        // Visibility follows the adapter's count, not the incoming list.
        updateEmptyState(listener?.itemCount == 0)

        // Restores the saved scroll only on the first delivery, because the field is nulled. The
        // shared entry is reset to (0, 0) so a stale position is not replayed.
        savedListState?.let {
            sharedViewModel.updateTabState("EXTENDED_FOLLOWINGS_LIST", Pair(0, 0))
            savedListState = null
            binding?.recyclerView?.scrollToPair(it)
        }
    }

    /**
     * COMPLETE clears isLoading, which lets onScrolled request the next page again, and stops the
     * swipe spinner; null and other states change nothing.
     */
    private fun handleLoadState(state: LoadingState?) {
        when (state) {
            LoadingState.LOADING -> showLoadingDefault()
            LoadingState.COMPLETE -> {
                hideLoading()
                extendedViewModel.isLoading = false
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
            else -> Unit
        }
    }

    /**
     * Both results are read from the current back stack entry's saved state, where destinations
     * opened from here can set them.
     */
    private fun observeNavigationResults() {
        savedListState = sharedViewModel.getTabState("EXTENDED_FOLLOWINGS_LIST")

        findNavController().currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<MelbeBexProfileChangeV2>("profileChange")
                .observe(viewLifecycleOwner) { handleProfileChange(handle, it) }

            handle.getLiveData<MelbeBexCommentChange>("commentChange")
                .observe(viewLifecycleOwner) { handleCommentChange(handle, it) }
        }
    }

    private fun handleProfileChange(
        handle: androidx.lifecycle.SavedStateHandle,
        change: MelbeBexProfileChangeV2
    ) {
        // The key is removed after handling so the same result is not applied again when the
        // LiveData re-emits to a recreated view.
        extendedViewModel.onProfileChanged(change)
        handle.remove<MelbeBexProfileChangeV2>("profileChange")
    }

    private fun handleCommentChange(
        handle: androidx.lifecycle.SavedStateHandle,
        change: MelbeBexCommentChange
    ) {
        extendedViewModel.onCommentChanged(change)
        handle.remove<MelbeBexCommentChange>("commentChange")
    }

    /**
     * Shows either the list or the empty-state view, never both.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        binding?.apply {
            recyclerView.isVisible = !isEmpty
            emptyState.root.isVisible = isEmpty
        }
    }

    /**
     * Runs only while the shared model allows refresh and then disables it, so the filter tracking
     * and view event fire once until the flag is set again elsewhere.
     */
    private fun sendFollowingsAnalytics() {
        if (sharedViewModel.isAllowRefresh()) {
            sharedViewModel.apply {
                setFilterCouponType("TakipEttiklerim")
                trackSelectedFilters()
                setAllowRefresh(false)
                trackAnalyticsEvent(
                    "View",
                    "default_Takip Ettiklerim"
                )
            }
        }
    }

    private fun setupRecyclerView() {
        listener = ExtendedCouponAdapter(this, isPublicLink = true)
        binding?.apply {
            recyclerView.adapter = listener
            // No item animator, so replacing the whole list does not animate every row.
            recyclerView.itemAnimator = null

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Each scroll state change stores the first visible item's position and top offset
                // under the same key that observeNavigationResults reads.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val firstVisibleItemView = recyclerView.getFirstVisibleItemTop()
                    sharedViewModel.updateTabState(
                        "EXTENDED_FOLLOWINGS_LIST",
                        firstVisibleItemView
                    )
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The cast fails unless the list uses a LinearLayoutManager.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    val totalItemCount = recyclerView.adapter?.itemCount ?: 0

                    // Load the next page once the end of the list becomes visible
                    if (!extendedViewModel.isLoading && !extendedViewModel.isEndReached) {
                        // Example: 20 items with the last visible at index 19 gives 19 >= 19, so a
                        // page loads. With 0 items the last visible position is -1, and -1 >= -1
                        // also asks for a page. isLoading and isEndReached stop repeat calls.
                        if (lastVisibleItemPosition >= (totalItemCount - 1)) {
                            extendedViewModel.loadCoupons(isPaging = true)
                        }
                    }
                }
            })

            swipeRefreshLayout.setOnRefreshListener {
                onRefresh()
            }
        }
    }

    /**
     * isRefreshing makes handleListLoaded clear the adapter first. Resetting isEndReached lets
     * paging resume after the list had reached its end.
     */
    private fun onRefresh() {
        extendedViewModel.isRefreshing = true
        extendedViewModel.isEndReached = false
        extendedViewModel.loadCoupons()
    }

    override fun onDetailsClick(couponStatisticSection: CouponStatisticSection) {
        sharedViewModel.loadCouponStatistics(couponStatisticSection)
    }

    override fun onCongratulateClick(couponStatisticSection: CouponStatisticSection) {
        sharedViewModel.refreshCouponStatistics(couponStatisticSection)
    }

    /**
     * The dialog is shown on the parent fragment manager, and its callbacks report results through
     * this fragment's error dialog.
     */
    override fun onMoreClick(item: CouponStatisticSection) {
        CouponSettingsDialog.newInstance(item).apply {
            setListener(object : CouponSettingsDialog.CouponSettingsListener {
                override fun onMessage(text: String) {
                    this@ExtendedFollowingsFragment.showApiErrorDialog(-1, -1, text)
                }

                override fun onCouponDeleted() {
                    // The deletion message depends on whether the current member owns the coupon.
                    if (item.isOwner) {
                        this@ExtendedFollowingsFragment.showApiErrorDialog(
                            -1,
                            -1,
                            this@ExtendedFollowingsFragment.getString(StringResources.bet_buddy_removed_your_coupon)
                        )
                    } else {
                        this@ExtendedFollowingsFragment.showApiErrorDialog(
                            -1,
                            -1,
                            this@ExtendedFollowingsFragment.getString(StringResources.bet_buddy_removed_this_coupon)
                        )
                    }

                    (this@ExtendedFollowingsFragment.binding?.recyclerView?.layoutManager as? LinearLayoutManager)?.run {
                        // Scrolls back to the current first visible position so the view keeps its
                        // place after the row is removed.
                        scrollToPosition(findFirstVisibleItemPosition())
                    }
                }

                override fun onMadePublic() {
                    this@ExtendedFollowingsFragment.showApiErrorDialog(
                        -1,
                        -1,
                        this@ExtendedFollowingsFragment.getString(StringResources.bet_buddy_coupon_info_alert_share)
                    )
                }
            })
        }.also { it.show(parentFragmentManager, CouponSettingsDialog::class.java.name) }
    }

    override fun onCouponActionClick(feedId: String, isOwner: Boolean, infoType: Int) {
        // No navigation happens while isUnavailable is true. The call waits until the view
        // lifecycle reaches RESUMED.
        if (!isUnavailable) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    parentNavHostController.navigateToDestination(
                        bundleOf(
                            "feedId" to feedId,
                            "isOwner" to isOwner,
                            "infoType" to infoType,
                            "isFromFollowings" to true
                        ),
                        ViewIds.navigateMelbeBexUserListFragment
                    )
                }
            }
        }
    }

    override fun onCommentsClick(item: CouponStatisticSection) {
        if (!isUnavailable) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Passes the coupon's feed id, comment privacy level and ownership to the
                    // comments destination.
                    parentNavHostController.navigateToDestination(
                        bundleOf(
                            "feedId" to item.feedId,
                            "privacyLevel" to item.commentPrivacyLevel,
                            "isOwner" to item.isOwner,
                        ),
                        ViewIds.navigateMelbeBexCommentsFragment
                    )
                }
            }
        }
    }

    /**
     * The user name is sent as the event action, with the same label as the default followings
     * view event.
     */
    override fun sendUserProfileEvent(userName: String) {
        sharedViewModel.trackAnalyticsEvent(
            userName,
            "default_Takip Ettiklerim"
        )
    }

    override fun onResume() {
        super.onResume()

        // Reloading the profile here drives handleFollowingsUpdate, which reloads the coupons.
        extendedViewModel.loadMemberProfile()
    }
}
