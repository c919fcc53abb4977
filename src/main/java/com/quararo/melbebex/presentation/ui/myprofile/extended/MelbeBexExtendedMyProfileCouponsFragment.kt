/*
 * Shows a member's coupons as a paged list, with a view model that loads pages and exposes the
 * list and the loading state. setupViews works in a fixed order: it watches the back stack for
 * comment changes, passes the member id from the arguments to the view model, installs the adapter
 * with its scroll and refresh listeners, and only then observes flows, so list updates find an
 * adapter to receive them. Scrolling to the last item asks for the next page, and pull-to-refresh
 * reloads from the start. Coupon selections from the activity-scoped view model and comment
 * changes are forwarded to the coupons view model, and any common event scrolls the list to the
 * top.
 */
package com.quararo.melbebex.presentation.ui.myprofile.extended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.MelbeBexExtendedMyProfileBinding
import app.melbebex.settings.CouponSettingsDialog
import app.melbebex.ui.ExtendedCouponAdapter
import app.base.viewmodel.LoadingState
import app.defaults.CollectionUtils2
import app.ext.isUnavailable
import app.ext.launchInFragment
import app.ext.observeFragment
import app.navigation.StringResources
import app.navigation.ViewIds
import com.teldadex.common.ui.CommonViewModel
import com.quararo.melbebex.domain.model.MelbeBexCommentChange
import com.quararo.melbebex.domain.model.CouponStatisticSection
import com.quararo.melbebex.domain.model.extendedcoupon.ExtendedCouponAdapterModel
import com.quararo.melbebex.domain.model.extendedcoupon.RestrictionUiModel
import com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel
import app.melbebex.listener.CouponStatisticListener
import kotlinx.coroutines.launch
import navigation.navigateToDestination

class MelbeBexExtendedMyProfileCouponsFragment : ExtendedMyProfileHiltFragment<MelbeBexExtendedMyProfileBinding>(), CouponStatisticListener {

    private val couponsViewModel: MelbeBexExtendedMyProfileCouponsViewModel by viewModels()
    private val sharedViewModel: MelbeBexSharedViewModel by activityViewModels()
    private val commonViewModel: CommonViewModel by activityViewModels()
    private var started: Boolean = false

    companion object {
        /**
         * Stores the id under "userId", the same key setupViews reads; an empty id never reaches
         * the view model.
         */
        fun newInstance(encryptedMemberId: String): MelbeBexExtendedMyProfileCouponsFragment {
            return MelbeBexExtendedMyProfileCouponsFragment().apply {
                arguments = bundleOf("userId" to encryptedMemberId)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MelbeBexExtendedMyProfileBinding {
        return MelbeBexExtendedMyProfileBinding.inflate(inflater, container, false)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // A MelbeBexCommentChange placed under "commentChange" on the current back stack entry is
        // picked up here and handed to the view model while this view is active.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        if (savedStateHandle != null) {
            savedStateHandle.getLiveData<MelbeBexCommentChange>("commentChange")
                .observe(viewLifecycleOwner) { change ->
                    handleCommentChange(savedStateHandle, change)
                }
        }

        arguments?.let { bundle ->
            val userId = bundle.getString("userId", "")!!
            if (userId.isNotEmpty()) couponsViewModel.setEncryptedMemberId(userId)
        }

        setupRecyclerView()
        observeFlows()
    }

    private fun observeFlows() {
        launchInFragment {
            // The emitted value is ignored, so every event scrolls to the first item.
            commonViewModel.eventFlow.collect {
                binding?.recyclerView?.scrollToPosition(0)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collecting while at least CREATED keeps forwarding selections even while the
            // fragment is stopped; null selections are skipped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                sharedViewModel.selectedCoupon.collect { coupon ->
                    if (coupon != null) {
                        couponsViewModel.updateCoupon(coupon)
                    }
                }
            }
        }

        observeFragment(couponsViewModel.couponsLiveData) {
            handleCouponList(it)
        }

        observeFragment(couponsViewModel.loadingState) {
            handleLoadState(it)
        }
    }

    private fun handleCouponList(coupons: List<ExtendedCouponAdapterModel>?) {
        // The refresh flag is cleared whenever a list arrives, even a null or empty one.
        if (couponsViewModel.isRefreshing) {
            couponsViewModel.isRefreshing = false
        }

        // Null or empty lists are not submitted, so the adapter keeps whatever it already held,
        // and the empty state below follows the adapter's count rather than this list.
        if (CollectionUtils2.isNotNullOrEmpty(coupons)) {
            listener?.submitItems(coupons ?: emptyList())
        }

        // If listener is null, itemCount is null and null == 0 is false, so the list stays visible
        // and the no-data text stays hidden.
        setEmptyState(listener?.itemCount == 0)
    }

    private fun handleLoadState(loadingState: LoadingState?) {
        // Only LOADING and COMPLETE act; any other state, or null, leaves the spinner and the
        // refresh indicator unchanged.
        when (loadingState) {
            LoadingState.LOADING -> {
                showLoadingDefault()
            }

            LoadingState.COMPLETE -> {
                hideLoading()
                binding?.swipeRefreshLayout?.isRefreshing = false
            }

            else -> {}
        }
    }

    private fun handleCommentChange(savedStateHandle: SavedStateHandle, change: MelbeBexCommentChange) {
        couponsViewModel.applyCommentChange(change)
        // Removing the key after applying the change stops the saved-state live data from
        // delivering the same change again when observation restarts.
        savedStateHandle.remove<MelbeBexCommentChange>("commentChange")
    }

    private fun setEmptyState(isEmpty: Boolean) {
        binding?.apply {
            recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
            tvNoData.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }

    private fun setupRecyclerView() {
        val adapter = ExtendedCouponAdapter(
            this,
            betSelectionListener = this,
            isEnd = true,
            isPublicLink = true
        )
        listener = adapter

        binding?.apply {
            recyclerView.adapter = listener
            recyclerView.itemAnimator = null
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisible = layoutManager.findLastVisibleItemPosition()
                    val itemCount = recyclerView.adapter?.itemCount ?: 0

                    // With 20 items, loading starts once position 19 is the last one visible. With
                    // no items the threshold is -1, so NO_POSITION (-1) also matches. The
                    // isLoading check stops consecutive scroll callbacks from requesting the same
                    // page twice.
                    val shouldLoadMore =
                        !couponsViewModel.isLoading &&
                                !couponsViewModel.isExhausted &&
                                lastVisible >= (itemCount - 1)

                    if (shouldLoadMore) {
                        couponsViewModel.loadPage(isPaging = true)
                    }
                }
            })

            // Clearing isExhausted lets paging resume after a refresh; this loadPage call passes
            // no isPaging argument, unlike the paging call above.
            swipeRefreshLayout.setOnRefreshListener {
                couponsViewModel.isRefreshing = true
                couponsViewModel.isExhausted = false
                couponsViewModel.loadPage()
            }
        }
    }

    /**
     * CallBacks
     * **/

    override fun onFollowClick(item: RestrictionUiModel) {}

    override fun onCouponRemoved(item: CouponStatisticSection) {
        couponsViewModel.removeCoupon(item)
        // Re-anchor the list at the first visible item after the removal
        val layoutManager = binding?.recyclerView?.layoutManager as LinearLayoutManager
        // The position is read after removeCoupon returns, so it reflects the list as the layout
        // manager sees it at that moment.
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        layoutManager.scrollToPosition(firstVisibleItemPosition)
    }

    /**
     * Back press follows the started flag, which starts out false.
     */
    override fun isBackPressEnabled(): Boolean {
        return started
    }
}
