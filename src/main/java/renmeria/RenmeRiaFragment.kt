/*
 * Shows a paged, refreshable list of buddies, feeding pages from a view model into an adapter and
 * switching between the list and an error layout. setupViews shows the loading overlay, reads
 * arguments, wires the scroll listener, retry button and swipe refresh, starts the first load and
 * then subscribes to three view model streams. The scroll listener requests the next page near the
 * list end while the view model's loading and endReached flags allow it, and records the first
 * visible item's top in the activity-scoped shared view model. Both list streams append to the
 * adapter; a pending refresh clears it first, and the loading stream shows or hides the overlay.
 */
package renmeria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.viewmodel.LoadingState
import app.melbebex.binding.FragmentMelbebexBuddiesListBinding
import app.briralix.MelbeBexMembersAdapter
import app.defaults.ifNotNullOrEmpty
import app.ext.getFirstVisibleItemTop
import app.ext.observeFragment
import app.helpers.setLinearAdapter
import app.helpers.setOnSafeClickListener
import com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel
import com.quararo.melbebex.presentation.ui.buddies.renmeRia.BaseRenmeRiaFragment
import com.quararo.melbebex.presentation.ui.buddies.renmeRia.MelbeBexRenmeRiaViewModel
import com.newrelic.agent.android.NewRelic
import navigation.navigateToProfile
import com.quararo.melbebex.domain.model.MelbeBexMemberUiModel

/**
 * Fragment responsible for displaying buddies ranked by score.
 */
class RenmeRiaFragment : BaseRenmeRiaFragment<FragmentMelbebexBuddiesListBinding>() {

    /**
     * Becomes true on the first buddiesData emission and stays true; until then isBackPressEnabled
     * reports false.
     */
    private var initialLoadDone = false

    private val buddiesViewModel: MelbeBexRenmeRiaViewModel by viewModels()
    private val sharedViewModel: MelbeBexSharedViewModel by activityViewModels()

    /**
     * Created with the fragment rather than with its view, so each setupViews call attaches this
     * same adapter together with the members it already holds.
     */
    private val buddiesAdapter = MelbeBexMembersAdapter(callback = ::onBuddyClicked)

    companion object {
        // Stores the tab position under the key that readTabPosition later reads back.
        fun createInstance(tabPosition: Int) = RenmeRiaFragment().apply {
            arguments = bundleOf("tabPosition" to tabPosition)
        }
    }

    override fun isBackPressEnabled(): Boolean = initialLoadDone

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMelbebexBuddiesListBinding.inflate(inflater, container, false)

    override fun setupViews(savedInstanceState: Bundle?) {
        // The overlay stays until the loading stream reports COMPLETE.
        showLoadingDefault()
        readTabPosition()

        binding?.apply {
            buddiesList.setLinearAdapter(buddiesAdapter)

            buddiesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val firstVisibleItemPosition = binding?.buddiesList?.getFirstVisibleItemTop()
                    firstVisibleItemPosition?.let {
                        sharedViewModel.updateTabState("BUDDIES_BY_SCORE_LIST", it)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    val totalItemCount = binding?.buddiesList?.adapter?.itemCount ?: 0

                    // Load more when the list nears its end
                    if (!buddiesViewModel.endReached && !buddiesViewModel.loading) {
                        // Worked example: with 20 items, a page is requested once the last visible
                        // index reaches 16. With no adapter the count is 0, so the threshold is -4
                        // and even NO_POSITION (-1) passes.
                        if (lastVisibleItem >= totalItemCount - 4) {
                            buddiesViewModel.loadBuddies(true)
                        }
                    }
                }
            })

            // Retry button
            errorButton.setOnSafeClickListener(::onRetryClicked)
            refreshLayout.setOnRefreshListener(::onSwipeRefresh)
        }

        // Initial data load
        buddiesViewModel.loadBuddies()
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewRelic.setInteractionName(RenmeRiaFragment::class.java.name)
    }

    /**
     * Shows or hides the error layout and the list depending on the buddies list state.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        binding?.apply {
            buddiesList.visibility = if (isEmpty) View.GONE else View.VISIBLE
            errorLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }

    /**
     * Navigates to the profile when a buddy card is clicked.
     */
    private fun onBuddyClicked(userName: String?, memberId: String?) {
        sharedViewModel.trackAnalyticsEventWithDefaults(userName)

        // Kotlin's nullable equals treats two nulls as equal, so a null memberId with no stored
        // encryptedId counts as the own profile, and navigation then receives an empty id.
        val isOwnProfile = memberId.equals(buddiesViewModel.memberManager.member?.encryptedId, ignoreCase = true)
        findNavController().navigateToProfile(isOwnProfile, memberId.orEmpty())
    }

    /**
     * Reads the tab position from arguments and applies it to the ViewModel.
     */
    private fun readTabPosition() {
        arguments?.let {
            val tabPosition = it.getInt("tabPosition")
            buddiesViewModel.pageSize = tabPosition
        }
    }

    /**
     * Observes the ViewModel's data and loading state.
     */
    private fun observeViewModel() {
        observeFragment(buddiesViewModel.buddiesData, ::onBuddiesUpdated)
        observeFragment(buddiesViewModel.scoresData, ::onBuddiesReceived)
        observeFragment(buddiesViewModel.sessionExpiredEvent) { onLoadStateChanged(it as LoadingState?) }
    }

    private fun onBuddiesUpdated(buddies: List<MelbeBexMemberUiModel>?) {
        initialLoadDone = true
        // The refreshing flag set by onSwipeRefresh makes this emission replace the adapter's
        // contents instead of appending to them; it is cleared here so that later pages append
        // again.
        if (buddiesViewModel.refreshing) {
            buddiesViewModel.refreshing = false
            buddiesAdapter.clearMembers()
        }
        buddies?.ifNotNullOrEmpty { buddiesAdapter.addMembers(buddies) }
        // The empty state follows the adapter's total, not this emission, so an empty page after
        // earlier ones keeps the list visible.
        updateEmptyState(buddiesAdapter.itemCount == 0)
    }

    private fun onBuddiesReceived(members: List<MelbeBexMemberUiModel>?) {
        // This is the only reset of loading in this fragment, and it lets the scroll listener
        // request the next page.
        buddiesViewModel.loading = false
        members?.ifNotNullOrEmpty { buddiesAdapter.addMembers(members) }
        updateEmptyState(buddiesAdapter.itemCount == 0)
    }

    private fun onLoadStateChanged(loadingState: LoadingState?) {
        // Only LOADING and COMPLETE change the overlay; COMPLETE also stops the swipe-refresh
        // spinner.
        when (loadingState) {
            LoadingState.LOADING -> showLoadingDefault()
            LoadingState.COMPLETE -> {
                hideLoading()
                binding?.refreshLayout?.isRefreshing = false
            }
            else -> {}
        }
    }

    private fun onRetryClicked(view: View) {
        buddiesViewModel.loadBuddies()
    }

    private fun onSwipeRefresh() {
        // The flag must be set before loading so that onBuddiesUpdated clears the old members when
        // the result arrives.
        buddiesViewModel.refreshing = true
        buddiesViewModel.loadBuddies()
    }
}
