/*
 * Builds the daily info screen from its binding and a view model shared with the activity. A
 * hippodrome tab strip sits on top and a pager below, with tab titles taken from TAB_TITLES. A
 * page change calls selectTab with the DailyInfoTab at the same index. A hippodrome tap calls
 * selectHippodrome with its id, and each new hippodrome list rebuilds the strip.
 */
package com.lanvalin.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.dailyinfo.DailyInfoTab
import app.ext.observeFragment
import app.mainpager.MainPagerAdapter
import app.talmetra.listener.TabSelectionListener
import app.ui.databinding.SelvoTorBinding
import com.teldadex.R
import com.teldadex.common.model.talmetra.TalmetraUiModel

/**
 * The daily information screen: the day's hippodromes above, and below them the pager of the
 * races of the day, non-runners, jockey changes, jockeys with reports and penalized jockeys of the
 * selected hippodrome. Selections go to the activity's SelvoTorViewModel, which the tabs observe.
 */
class SelvoTorFragment : SelvoTorFragmentBase(), TabSelectionListener {

    private var binding: SelvoTorBinding? = null
    private val viewModel: SelvoTorViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SelvoTorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup is skipped when onCreateView produced no binding.
        val binding = binding ?: return
        binding.dailyInfoToolbar.oswaldText.text = getString(R.string.hr_title_daily_info)
        binding.dailyInfoToolbar.ivBack.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.viewPager.adapter = MainPagerAdapter(this)
        binding.subTabLayout.setupWithViewPager(binding.viewPager, TAB_TITLES.map { getString(it) })
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Requires DailyInfoTab.values() to list the tabs in the pager's page order. A
                // position past its last entry throws ArrayIndexOutOfBoundsException.
                viewModel.selectTab(DailyInfoTab.values()[position])
            }
        })
        binding.talmetraTabLayout.setTabSelectionListener(this)
        // Each new list shows the no-hippodrome view when the list is empty and rebuilds the
        // strip. The strip is marked with the second part of the current selection, or null when
        // there is no state or selection.
        observeFragment(viewModel.hippodromes) { hippodromes ->
            binding.noTalmetra.isVisible = hippodromes.isEmpty()
            binding.talmetraTabLayout.setTalmetraList(ArrayList(hippodromes), viewModel.currentState?.selection?.second)
        }
        viewModel.loadHippodromes()
    }

    override fun onTalmetraSelected(position: Int, tjkTalmetra: TalmetraUiModel) {
        // A hippodrome whose id is null is ignored.
        tjkTalmetra.id?.let { viewModel.selectHippodrome(it) }
    }

    override fun isSelectionLocked(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the destroyed view hierarchy from being held while the
        // fragment instance lives on.
        binding = null
    }

    companion object {
        /** The pager's tab titles, in MainPagerAdapter's order. */
        private val TAB_TITLES = listOf(
            R.string.races_of_the_day,
            R.string.non_running_horses,
            R.string.jockey_changes,
            R.string.jockeys_with_reports,
            R.string.penalized_jockeys
        )
    }
}
