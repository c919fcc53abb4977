/*
 * Shows the showcase as a two-page pager with tabs and keeps the activity-scoped shared view model
 * in step with the page the user is on. After the view is created, the sport filter is set and the
 * pager is built. The start page comes from the navigation arguments or from the shared period.
 * Each later page change writes the statistics period and the coupon filter and then triggers
 * tracking. Resuming re-applies the sport filter and turns loading on, and pausing turns it off.
 */
package com.quararo.melbebex.presentation.ui.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsUtil
import app.melbebex.binding.FragmentMelbeBexShowcaseBinding
import app.defaults.StringUtils
import app.ext.isNetworkAvailable
import app.period.PeriodType
import app.showcase.MelbeBexShowcaseFragmentArgs
import pager.ShowcasePagerAdapter
import com.quararo.melbebex.presentation.ui.MelbeBexSharedViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MelbeBexShowcaseFragment : BaseShowcaseFragment<FragmentMelbeBexShowcaseBinding>() {

    private var hasLoaded = false
    override fun isScreenLoaded(): Boolean = hasLoaded

    @Inject
    lateinit var viewModelFactory: AnalyticsUtil

    private val sharedViewModel: MelbeBexSharedViewModel by activityViewModels()

    private val navArgs: MelbeBexShowcaseFragmentArgs by navArgs()

    override fun onViewCreatedInternal(savedInstanceState: Bundle?) {
        // Written before the pager exists, so the shared state already carries this sport filter
        // when the first page-change callback writes the coupon filter.
        sharedViewModel.filterSportCode = "vitrin"
        setupViewPager()
    }

    private fun setupViewPager() {
        // Without a binding the method returns early, leaving the pager with no adapter and no
        // tabs.
        val binding = bindingOrNull() ?: return
        val adapter = ShowcasePagerAdapter(this@MelbeBexShowcaseFragment)
        binding.viewPager.apply {
            // With a limit equal to the title count, for example 2 titles and a limit of 2, every
            // page stays alive offscreen, so switching tabs does not recreate page fragments.
            offscreenPageLimit = adapter.titles.size
            this.adapter = adapter
        }
        // The two flags turn on auto-refresh of tabs when adapter data changes and smooth
        // scrolling on tab clicks. The adapter is assigned first because attach fails when the
        // pager has no adapter.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setText(adapter.titles[position])
        }.attach()

        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Position 0 maps to the daily period and the first coupon filter. Every other
                // position maps to weekly and the second filter.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectShowcaseType(position)
                    if(position == 0){
                        sharedViewModel.trackAnalyticsEventWithDefaults("View")
                        sharedViewModel.filterCouponType = "dunun en iyileri"
                    }else{
                        sharedViewModel.trackAnalyticsEventWithDefaults("View")
                        sharedViewModel.filterCouponType = "son 7 gunun en iyileri"
                    }
                    // Runs after the coupon filter is written, so tracking sees the value for the
                    // newly selected page.
                    sharedViewModel.trackSelectedFilters()

                }
            }
        )

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            // The mediator also moves the pager on tab selection, so onPageSelected then writes
            // the same period a second time.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    selectShowcaseType(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

        })

        // Jumps to the start page without animation. The callbacks registered above are already in
        // place when this runs.
        binding.viewPager.setCurrentItem(getTabIndex(sharedViewModel.statisticsPeriod), false)
    }

    // A showcase type passed in the navigation arguments takes precedence over the shared period.
    private fun getTabIndex(type: PeriodType): Int {
        return if (StringUtils.isNotNullOrEmpty(navArgs.showcaseType)) {
            // Any non-empty argument other than the daily title, including an unrecognised one,
            // opens page 1.
            if (navArgs.showcaseType == PeriodType.DAILY.title) {
                0
            } else {
                1
            }
        } else {
            // Only a daily period opens page 0. Weekly or any other period opens page 1.
            if (type.title == PeriodType.DAILY.title) {
                0
            } else {
                1
            }
        }
    }

    /**
     * Inverse of getTabIndex: 0 becomes DAILY, and 1 or any higher position becomes WEEKLY.
     */
    private fun selectShowcaseType(position: Int) {
        if (position == 0) {
            sharedViewModel.statisticsPeriod = PeriodType.DAILY
        } else {
            sharedViewModel.statisticsPeriod = PeriodType.WEEKLY
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentMelbeBexShowcaseBinding {
        return FragmentMelbeBexShowcaseBinding.inflate(inflater, container, false)
    }

    override fun onPause() {
        super.onPause()
        sharedViewModel.setLoading(false)
    }

    override fun onResume() {
        super.onResume()
        // Passes true when the device has no network, so the argument reflects the offline state.
        sharedViewModel.onVisibilityChanged(!requireContext().isNetworkAvailable())
        sharedViewModel.filterSportCode = "vitrin"
        // Set on every resume and cleared in onPause, so the flag follows this screen's
        // visibility.
        sharedViewModel.setLoading(true)
    }

    companion object
}
