/*
 * Shows a paged list of members in a RecyclerView, fed by a fragment-scoped view model and linked
 * to an activity-scoped shared view model. setupViews shows the spinner, copies the creation
 * argument into the view model, wires the adapter, scroll, retry and refresh handlers, and then
 * starts the first load. Results arrive through two list streams that append to the adapter and a
 * third stream that drives the loading and refresh spinners. The view model's loading, noResults
 * and refreshing flags are shared with the handlers here and decide when another page is requested
 * and when old rows are dropped.
 */
package melbebex.buddies.followers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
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
import com.quararo.melbebex.presentation.ui.buddies.buddiesByFollowers.BaseBuddiesByFollowersFragment
import com.quararo.melbebex.presentation.ui.buddies.buddiesByFollowers.MelbeBexBuddiesByFollowersViewModel
import com.newrelic.agent.android.NewRelic
import navigation.navigateToProfile
import com.quararo.melbebex.domain.model.MelbeBexMemberUiModel

class BuddiesByFollowersFragment : BaseBuddiesByFollowersFragment<FragmentMelbebexBuddiesListBinding>() {

    private val buddiesViewModel by viewModels<MelbeBexBuddiesByFollowersViewModel>()
    private val sharedViewModel by activityViewModels<MelbeBexSharedViewModel>()

    /**
     * Set to true on the first buddies emission, even an empty one, and never set back to false
     * here, so back press stays blocked until then.
     */
    private var hasLoadedOnce = false

    /**
     * Built with the fragment, before any view exists; a row click hands the member's name and id
     * to onBuddySelected.
     */
    private val buddiesAdapter: MelbeBexMembersAdapter =
        MelbeBexMembersAdapter(summaryMode = true, callback = this::onBuddySelected)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMelbebexBuddiesListBinding = FragmentMelbebexBuddiesListBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        NewRelic.setInteractionName(BuddiesByFollowersFragment::class.java.name)
    }

    override fun isBackPressEnabled(): Boolean = hasLoadedOnce

    override fun setupViews(savedInstanceState: Bundle?) {
        // The spinner stays up until the loading-state stream reports COMPLETE.
        showLoadingDefault()

        // Runs before the first loadBuddies so that totalPages is already set when the first
        // request is made.
        restoreTabPosition()

        binding?.apply {
            buddiesList.setLinearAdapter(buddiesAdapter)
            buddiesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Holds the index of the last visible row, not a count, and is -1 when no row
                    // is visible.
                    val visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    val iItemCount = binding?.buddiesList?.adapter?.itemCount ?: 0

                    // Example: with 20 rows, index 16 meets 20 - 4 and triggers the load while
                    // index 15 does not; with 0 rows, -1 still meets -4, so only the two flags
                    // hold the request back.
                    if (!buddiesViewModel.loading && !buddiesViewModel.noResults && visibleItemCount >= iItemCount - 4) {
                        // Load the next page once the last visible item is within 4 items of the end
                        buddiesViewModel.loadBuddies(true)
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // A null top is skipped; otherwise the value is stored under a fixed key in
                    // the activity-scoped view model, so it outlives this fragment.
                    binding?.buddiesList?.getFirstVisibleItemTop()
                        ?.let { tabState ->
                            sharedViewModel.updateTabState("BUDDIES_BY_FOLLOWERS_LIST", tabState)
                        }
                }
            })

            errorButton.setOnSafeClickListener { onErrorButtonClicked(it) }
            refreshLayout.setOnRefreshListener { onSwipeRefresh() }
        }

        buddiesViewModel.loadBuddies()

        observeViewModel()
    }

    private fun onErrorButtonClicked(view: View) {
        buddiesViewModel.loadBuddies()
    }

    private fun onSwipeRefresh() {
        // The flag must be set before the load so that onBuddiesLoaded drops the old rows instead
        // of appending to them.
        buddiesViewModel.refreshing = true
        buddiesViewModel.loadBuddies()
    }

    private fun setEmptyState(enabled: Boolean) {
        binding?.apply {
            // Exactly one of the list and the error layout is visible at any time.
            buddiesList.isVisible = enabled.not()
            errorLayout.isVisible = enabled
        }
    }

    private fun onBuddySelected(memberName: String?, memberId: String?) {
        sharedViewModel.trackAnalyticsEventWithDefaults(memberName)

        // The first argument is true when the id matches the current member's encryptedId ignoring
        // case; a null id compared with a null encryptedId also counts as a match.
        findNavController().navigateToProfile(
            memberId.equals(buddiesViewModel.memberManager.member?.encryptedId, ignoreCase = true),
            memberId.orEmpty()
        )
    }

    private fun restoreTabPosition() {
        arguments?.let {
            // getInt returns 0 when the key is absent.
            buddiesViewModel.totalPages = it.getInt("tabPosition")
        }
    }

    private fun observeViewModel() {
        observeFragment(buddiesViewModel.buddies, this::onBuddiesLoaded)
        observeFragment(buddiesViewModel.summary, this::onBuddiesFetched)
        // Every emission is cast to LoadingState?, so this stream may only carry LoadingState
        // values or null.
        observeFragment(buddiesViewModel.sessionExpiredEvent) { onLoadStateChanged(it as LoadingState?) }
    }

    private fun onBuddiesLoaded(buddies: List<MelbeBexMemberUiModel>?) {
        hasLoadedOnce = true
        if (buddiesViewModel.refreshing) {
            buddiesViewModel.refreshing = false
            // Consumes the refresh flag, so only the first emission after a swipe clears the list.
            buddiesAdapter.clearMembers()
        }
        buddies?.ifNotNullOrEmpty {
            buddiesAdapter.addMembers(buddies)
        }

        // Checked against the adapter rather than the emitted list, so an empty page after earlier
        // pages keeps the list visible.
        setEmptyState(buddiesAdapter.itemCount == 0)
    }

    private fun onBuddiesFetched(buddies: List<MelbeBexMemberUiModel>?) {
        // The loading flag is cleared here, which lets the scroll listener request another page.
        buddiesViewModel.loading = false

        buddies?.ifNotNullOrEmpty {
            buddiesAdapter.addMembers(buddies)
        }

        setEmptyState(buddiesAdapter.itemCount == 0)
    }

    private fun onLoadStateChanged(state: LoadingState?) {
        when (state) {
            LoadingState.LOADING -> showLoadingDefault()
            LoadingState.COMPLETE -> {
                hideLoading()
                // Also stops the swipe-refresh spinner; any other state leaves the screen
                // unchanged.
                binding?.refreshLayout?.isRefreshing = false
            }
            else -> {
                // do nothing
            }
        }
    }

    companion object {
        /**
         * Puts tabPosition into arguments, and restoreTabPosition copies it into totalPages.
         */
        fun newInstance(tabPosition: Int): BuddiesByFollowersFragment =
            BuddiesByFollowersFragment().apply {
                arguments = bundleOf(
                    "tabPosition" to tabPosition
                )
            }
    }
}
