/*
 * Shows a ranked showcase list for one period, daily or weekly, which is read from the fragment
 * arguments. The list is loaded through a fragment-scoped view model and shown as flattened
 * sections in a RecyclerView. setupContent first sets the period, then wires the adapter click,
 * retry, pull-to-refresh and scroll listeners, and starts observing outcomes before it calls load.
 * On every scroll-state change the scroll position is saved in an activity-scoped shared view
 * model under a per-period key. The same key is read back after each successful load to restore
 * the position.
 */
package showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import melbebex.showcase.ShowcaseAdapter
import melbebex.showcase.ShowcaseCategory
import melbebex.R
import app.melbebex.binding.FragmentMelbeBexShowcaseListBinding
import com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel
import com.quararo.melbebex.presentation.ui.showcase.list.MelbeBexShowcaseListViewModel
import com.quararo.melbebex.presentation.ui.showcase.list.ShowcaseListBaseFragment
import app.ext.getFirstVisibleItemTop
import app.ext.observeOutcome
import app.ext.scrollToOffset
import app.ext.scrollToPair
import app.ext.setOnSafeClickListener
import helpers.setupRecyclerView
import navigation.navigateToProfile
import app.period.PeriodType
import app.result.Outcome

class ShowcaseListFragment : ShowcaseListBaseFragment<FragmentMelbeBexShowcaseListBinding>() {

    companion object {
        /**
         * The period is stored under "type", and applyTypeArgument reads it back from that key.
         */
        fun newInstance(type: PeriodType): Fragment = ShowcaseListFragment().apply {
            arguments = bundleOf("type" to type)
        }
    }

    override val pagingEnabled: Boolean = false

    /**
     * The click lambda below reads this field when a click happens, not when the lambda is built,
     * so the field is already assigned by then.
     */
    private var adapter: ShowcaseAdapter? = null

    private val listViewModel: MelbeBexShowcaseListViewModel by viewModels()
    private val sharedViewModel: MelbeBexSharedViewModel by activityViewModels()

    override fun setupContent(savedInstanceState: Bundle?) {
        applyTypeArgument()
        binding?.apply {
            // The category header found before the clicked position sets filterKey. For any other
            // category, filterKey keeps whatever value it had before, and that value is then sent
            // with the analytics event.
            adapter = ShowcaseAdapter { memberName, memberId, pos ->
                when (adapter?.findTitleBefore(pos)) {
                    ShowcaseCategory.TOP_WINNERS -> listViewModel.filterKey =
                        requireContext().getString(R.string.melbebex_showcase_title_top_winners)

                    ShowcaseCategory.HIGHEST_ODDS_WINNERS -> listViewModel.filterKey =
                        requireContext().getString(R.string.melbebex_showcase_title_highest_odds_winner)

                    ShowcaseCategory.MOST_PEOPLE_PLAYING -> listViewModel.filterKey =
                        requireContext().getString(R.string.melbebex_showcase_title_most_people_playing)

                    else -> {}
                }

                // Track event
                when (listViewModel.showcaseType) {
                    // The daily and weekly branches send the same event arguments.
                    PeriodType.DAILY -> sharedViewModel.trackAnalyticsEventWithDefaults(
                        filterValue = memberName,
                        filterKey = listViewModel.filterKey
                    )

                    PeriodType.WEEKLY -> sharedViewModel.trackAnalyticsEventWithDefaults(
                        filterValue = memberName,
                        filterKey = listViewModel.filterKey
                    )
                }

                // The profile counts as the user's own when memberId matches the current member
                // id, ignoring case, so "ABC" and "abc" are treated as the same member.
                findNavController().navigateToProfile(
                    isMyProfile = memberId.equals(listViewModel.memberManager.currentMemberId(), ignoreCase = true),
                    memberId
                )
            }

            rvShowcase.setupRecyclerView(adapter)

            btnShowcaseError.setOnSafeClickListener {
                // Retry and pull-to-refresh both call load(true), unlike the first load in
                // setupContent, which passes no argument.
                listViewModel.load(true)
            }

            refreshLayout.setOnRefreshListener {
                listViewModel.load(true)
            }

            rvShowcase.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // The position is written under the same key that observeResponses reads back.
                    // For example, scrolling the weekly list updates "SHOW_CASE_WEEKLY_LIST" and
                    // leaves the daily entry unchanged.
                    val scrollState = rvShowcase.getFirstVisibleItemTop()
                    val tabKey = when (listViewModel.showcaseType) {
                        PeriodType.DAILY -> "SHOW_CASE_DAILY_LIST"
                        PeriodType.WEEKLY -> "SHOW_CASE_WEEKLY_LIST"
                    }

                    sharedViewModel.updateTabState(tabKey, scrollState)
                }
            })
        }

        observeResponses()

        // This runs after observeResponses, so the outcome observer is registered before loading
        // starts.
        listViewModel.load()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMelbeBexShowcaseListBinding.inflate(inflater, container, false)

    private fun observeResponses() {
        observeOutcome(listViewModel.data) { response ->
            when (response) {
                is Outcome.SuccessOutcome -> {
                    val info = response.data
                    if (info != null) {
                        // The list counts as empty only when all three lists are empty. If
                        // topProfit has one entry and the others have none, the list is still
                        // shown.
                        val isEmpty = info.run {
                            topPlayedCount.isEmpty() && topProfit.isEmpty() && topRatio.isEmpty()
                        }
                        showEmptyState(isEmpty)
                        // Items are replaced even when the lists are empty, so rows from an
                        // earlier load do not remain.
                        adapter?.replaceItems(listViewModel.flattenSections(info))

                        // The daily branch passes the saved pair's parts separately to
                        // scrollToOffset, while the weekly branch passes the whole pair to
                        // scrollToPair.
                        val scrolled = when (listViewModel.showcaseType) {
                            PeriodType.DAILY -> {
                                val offset = sharedViewModel.getTabState("SHOW_CASE_DAILY_LIST")

                                binding?.rvShowcase?.scrollToOffset(offset.first, offset.second)
                            }

                            PeriodType.WEEKLY -> {
                                binding?.rvShowcase?.scrollToPair(sharedViewModel.getTabState("SHOW_CASE_WEEKLY_LIST"))
                            }
                        }

                        // If either branch gives null, including when the binding is gone, the
                        // error layout is shown in place of the list.
                        if (scrolled == null) showEmptyState(true)
                    } else {
                        showEmptyState(true)
                    }

                    // The refresh indicator is cleared on both success and error. A loading
                    // outcome only shows the loading state.
                    binding?.refreshLayout?.isRefreshing = false
                    hideLoading()
                }

                is Outcome.ErrorOutcome -> {
                    binding?.refreshLayout?.isRefreshing = false
                    showEmptyState(true)
                    hideLoading()
                }

                is Outcome.LoadingOutcome -> {
                    showLoading()
                }
            }
        }
    }

    private fun applyTypeArgument() {
        // If the argument is missing or is not a PeriodType, the period falls back to DAILY.
        listViewModel.showcaseType = arguments?.getSerializable("type") as? PeriodType ?: PeriodType.DAILY
    }

    private fun showEmptyState(isEmpty: Boolean) {
        binding?.apply {
            // The list and the error layout are always set to opposite visibility, so exactly one
            // of them is shown.
            rvShowcase.visibility = if (isEmpty) View.GONE else View.VISIBLE
            rlShowcaseError.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }
}
