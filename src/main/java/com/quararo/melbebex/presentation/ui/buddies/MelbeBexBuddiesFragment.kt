/*
 * Shows a ViewPager2 of tabs from TabsAdapter, linked to a TabLayout, and keeps the chosen tab and
 * the related filters in the activity-scoped shared view model. On each page change it stores the
 * tab index, records a view event, sets the coupon-type filter from the position and then tracks
 * the filters. It restores the stored tab when the views are built. It also sets the shared
 * loading flag while the fragment is resumed and clears it on pause.
 */
package com.quararo.melbebex.presentation.ui.buddies

import app.briralix.TabsAdapter
import app.analytics.AnalyticsUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel
import com.google.android.material.tabs.TabLayoutMediator
import app.melbebex.binding.FragmentMelbebexBuddiesBinding
import app.ext.isNetworkAvailable
class MelbeBexBuddiesFragment :
    BaseBuddiesFragment<FragmentMelbebexBuddiesBinding>() {

    companion object;

    lateinit var viewModelFactory: AnalyticsUtil
    /**
     * Scoped to the activity, so the selected tab index and the filters outlive this fragment and
     * are shared with other fragments of the same activity.
     */
    private val sharedViewModel: MelbeBexSharedViewModel by activityViewModels()
    private var hasPendingRefresh = false

    override fun setupViews(savedInstanceState: Bundle?) {
        // The sport-code filter is set before the pager exists, so later page callbacks track
        // filters that already include it.
        sharedViewModel.setFilterSportCode("vitrin")
        setupViewPager()
    }

    private fun setupViewPager() {

        binding?.let { binding ->
            val adapter = TabsAdapter(this)
            // An offscreen limit equal to the tab count keeps every page alive, so switching tabs
            // does not recreate them.
            binding.buddiesPager.offscreenPageLimit = adapter.titles.size
            binding.buddiesPager.adapter = adapter
            // The two true flags are autoRefresh and smoothScroll. Tab titles come from the
            // adapter's titles list by position, so it must have one entry per page.
            TabLayoutMediator(
                binding.buddiesTabs,
                binding.buddiesPager,
                true,
                true
            ) { tab, position ->
                tab.text = adapter.titles[position]
            }.attach()
            binding.buddiesPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    selectPage(position)
                    if (position != 0) {
                        sharedViewModel.trackAnalyticsEventWithDefaults("view")
                    } else {
                        sharedViewModel.trackAnalyticsEventWithDefaults("view")
                    }
                    // Position 0 selects one coupon-type string and every other position selects
                    // the other. This must run before trackSelectedFilters so the tracked filters
                    // include the new type.
                    if (position == 0) {
                        sharedViewModel.setFilterCouponType("skora gore")
                    } else {
                        sharedViewModel.setFilterCouponType("takipciye gore")
                    }
                    sharedViewModel.trackSelectedFilters()
                }
            })
            // Registered after the callback and without animation, so the restored tab also writes
            // its index and filters back through onPageSelected whenever the page actually
            // changes.
            binding.buddiesPager.setCurrentItem(sharedViewModel.getSelectedTabIndex(), false)
        }

    }


    private fun selectPage(position: Int) {
        sharedViewModel.setSelectedTabIndex(position)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMelbebexBuddiesBinding = FragmentMelbebexBuddiesBinding.inflate(inflater, container, false)


    override fun isBackPressEnabled() = hasPendingRefresh

    override fun onResume() {
        super.onResume()
        // Passes true when no network is available.
        sharedViewModel.onVisibilityChanged(!requireContext().isNetworkAvailable())
        sharedViewModel.setLoading(true)
    }


    override fun onPause() {
        super.onPause()
        sharedViewModel.setLoading(false)
    }


}
