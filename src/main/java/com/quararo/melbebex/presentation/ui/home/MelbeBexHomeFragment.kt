/*
 * Sets up the home screen's two-page pager, a followings page and an all-shares page, with tabs.
 * It keeps the activity-scoped shared view model in step with the visible page. Each page
 * selection records the tab index, sets a coupon-type filter for that page and sends the selected
 * filters for tracking; page 0 also tracks a view event. A paging event from the shared view model
 * switches tabs. On resume the fragment reports network state, sets the sport-code filter and
 * turns loading on; on pause loading turns off.
 */
package com.quararo.melbebex.presentation.ui.home

import adapter.BetBuddyPagerAdapter
import app.melbebex.allsharing.AllSharesFragment
import app.analytics.AnalyticsUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import app.melbebex.binding.FragmentMelbebexHomeBinding
import com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ext.isNetworkAvailable
import app.ext.observeFragmentEvent
import melbebex.extendedfollowings.ExtendedFollowingsFragment
import javax.inject.Inject
import app.firstrun.AppUpdateChecker
import app.navigation.StringResources

@AndroidEntryPoint
internal class MelbeBexHomeFragment : BaseHomeFragment<FragmentMelbebexHomeBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMelbebexHomeBinding =
        FragmentMelbebexHomeBinding.inflate(inflater, container, false)

    @Inject
    lateinit var inAppReviewManager: AppUpdateChecker

    @Inject
    lateinit var viewModelFactory: AnalyticsUtil

    private val sharedViewModel: MelbeBexSharedViewModel by activityViewModels()

    private var pagerAdapter: BetBuddyPagerAdapter? = null

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        // This also runs by hand from selectTab when the requested page is already current.
        override fun onPageSelected(position: Int) {
            this@MelbeBexHomeFragment.onPageSelected(position)
            // Index 0 is the followings page, because of the order in createFragments.
            if (position == 0) {
                sharedViewModel.trackAnalyticsEvent("View", "Takip Ettiklerim")
                sharedViewModel.setFilterCouponType("TakipEttiklerim")
            } else {
                sharedViewModel.setFilterCouponType("TümPaylaşımlar")
            }

            sharedViewModel.trackSelectedFilters()
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // The adapter must be set before setupWithViewPager below, because that call builds the
        // tabs from the adapter's page titles.
        setupPager()
        observeSelectedPage()
        sharedViewModel.setFilterSportCode("GanyanKulübü")
        // A review is requested only if the fragment is added and resumed at this moment.
        if (isAdded && isResumed) {
            activity?.let {
                inAppReviewManager.checkAndRequestReview(it)
            }
        }
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        // The listener is attached after setupPager sets the starting item, so restoring that page
        // does not fire page-selected handling.
        binding?.viewPager?.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * The order fixes tab positions (0 followings, 1 all shares) and must match the title list in
     * setupPager.
     */
    private fun createFragments(): ArrayList<Fragment> {
        return ArrayList<Fragment>().apply {
            add(ExtendedFollowingsFragment.newInstance())
            add(AllSharesFragment.newInstance())
        }
    }

    private fun onPageSelected(position: Int) {
        sharedViewModel.setHomeTabIndex(position)
    }

    private fun observeSelectedPage() {
        observeFragmentEvent(sharedViewModel.getPagingHelper()) { index: Int ->
            selectTab(index)
        }
    }

    private fun selectTab(index: Int) {
        // ViewPager reports a selection only when the item changes, so reselecting the current
        // index forwards the event by hand to rerun the filter updates.
        val previousIndex = binding?.viewPager?.currentItem
        binding?.viewPager?.currentItem = index
        if (previousIndex == index) {
            pageChangeListener.onPageSelected(index)
        }
        sharedViewModel.setHomeTabIndex(index)
    }

    private var reviewShown = false

    override fun isBackPressEnabled(): Boolean {
        return reviewShown
    }

    private fun setupPager() {
        binding?.let {
            val fragmentList = createFragments()
            val titleList = listOf(getString(StringResources.my_following), getString(StringResources.all_sharing))
            pagerAdapter = BetBuddyPagerAdapter(childFragmentManager, fragmentList, titleList)
            it.viewPager.adapter = pagerAdapter
            // The starting page is the value of the shared view model's getTabCount.
            it.viewPager.currentItem = sharedViewModel.getTabCount()
        }
    }

    override fun onResume() {
        super.onResume()
        // This passes true when no network is available.
        sharedViewModel.onVisibilityChanged(requireContext().isNetworkAvailable().not())
        sharedViewModel.setFilterSportCode("GanyanKulübü")
        sharedViewModel.setLoading(true)
    }

    override fun onPause() {
        super.onPause()
        sharedViewModel.setLoading(false)
    }

}
