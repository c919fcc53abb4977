/*
 * Shows raffle results as tabs: a results list always, and a winners list only when the app spec
 * enables it. Titles and fragments check the same flag, so their counts match. On view creation it
 * wires the refresh control, selects the tab named by the navigation argument, restores the pager
 * page kept in the activity-scoped view model, and then writes each newly selected page back. A
 * refresh click notifies the optional listener and asks a grandparent LotteryFragment to reload.
 * onCreateView must run before onViewCreated and setInternetConnectionVisibility, because both use
 * the views it looks up.
 */
package com.teldadex.raffle.ui.results.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import app.raffle.results2.LotteryResultsTabFragmentArgs
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.raffle.ui.main.LotteryFragment
import com.teldadex.raffle.ui.main.LotteryFragmentViewModel
import com.teldadex.raffle.ui.results.list.LotteryResultsFragment
import com.google.android.material.tabs.TabLayout
import com.garnofen.raffle.ui.winners.LotteryWinnersListFragment
import app.ui.helper.Instrumentation
import javax.inject.Inject
import app.bridator.navigation.IdRes
import app.bridator.navigation.LayoutIds
import app.bridator.navigation.StringResources

class LotteryResultsTabFragment : LotteryResultsTabBaseFragment() {
    private val navArgs: LotteryResultsTabFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the stored page index outlives this fragment's view as long as
     * the activity lives.
     */
    private val lotteryViewModel: LotteryFragmentViewModel by activityViewModels()
    /**
     * Both views are assigned in onCreateView, and reading them before that throws because they
     * are lateinit.
     */
    private lateinit var internetConnectionView: View
    private lateinit var internetConnectionRefresh: View

    /**
     * Assigned from outside; when null, a refresh click only reaches the parent LotteryFragment.
     */
    var refreshListener: OnRefreshListener? = null

    @Inject
    lateinit var appSpecsUtil: AppSpecRepository

    /**
     * Must give one title per fragment from createFragments: with the flag on, both produce two
     * entries, and with it off, one each.
     */
    override val tabTitles: Array<String>
        get() =
        if (appSpecsUtil.appSpecResponse.isWinnersTabEnabled()) arrayOf(
            getString(StringResources.raffle_results),
            getString(StringResources.kazandirdiklarimiz)
        )
        else arrayOf(
            getString(StringResources.raffle_results),
        )

    override fun bindContent(view: View) {
        /* Do nothing */
    }

    override fun createFragments(): MutableList<Fragment> = mutableListOf<Fragment>().apply {
        add(LotteryResultsFragment())
        if (appSpecsUtil.appSpecResponse.isWinnersTabEnabled()) {
            add(LotteryWinnersListFragment())
        }
    }

    override val layoutRes: Int
        get() = LayoutIds.fragment_lottery_results_tab

    override val offscreenPageLimit: Int
        get() = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Instrumentation.trackViewClick(
            internetConnectionRefresh,
            View.OnClickListener { onRefreshClicked(it) },
            "com.teldadex.raffle.ui.results.tab.LotteryResultsTabFragment:46",
            null
        )
        val tabLayout = view.findViewById<TabLayout>(IdRes.tabs)
        // The argument is used directly as a tab index; getTabAt returns null for an index outside
        // the tab count, and select is then skipped.
        val indexTagFocus = navArgs.lotteryResultTypeId
        val tab = tabLayout.getTabAt(indexTagFocus)
        tab?.select()
        setupViewPager()
    }

    private fun setupViewPager() {
        // A null or zero stored index leaves the pager on its current page.
        lotteryViewModel.getPageIndex().value?.let {
            if (it != 0)
                viewPager.currentItem = it
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Records every selection so the next setupViewPager call on a new view restores
                // it.
                lotteryViewModel.getPageIndex().value = position
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun onRefreshClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        refreshListener?.onRefresh()
        refreshParentLottery()
    }

    private fun refreshParentLottery() {
        // Looks two levels up, so a reload happens only when this fragment sits inside a fragment
        // hosted by LotteryFragment; in any other arrangement nothing reloads.
        val parent = parentFragment?.parentFragment
        if (parent is LotteryFragment) {
            parent.refreshData()
        }
    }

    override val shouldStyleTabs: Boolean
        get() = true

    /**
     * Takes a View visibility constant such as View.GONE and may only be called after onCreateView
     * has run.
     */
    fun setInternetConnectionVisibility(visibility: Int) {
        internetConnectionView.visibility = visibility
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        internetConnectionView = root.findViewById(IdRes.internet_connection_view)
        internetConnectionRefresh = root.findViewById(IdRes.refresh_layout)
        return root
    }

    interface OnRefreshListener {
        fun onRefresh()
    }
}
