/*
 * On each emission, expands the app bar and scrolls the selected race, program tab and bet tab
 * back into view. It then re-initializes the hosted child fragment if it is a BaseRequestFragment.
 * The emitted Unit carries no data.
 */
package com.teldadex.bridator.bulletin

import androidx.fragment.app.Fragment
import com.teldadex.common.ui.base.BaseRequestFragment
import app.ui.binding.ProgramBulletinBinding
import kotlinx.coroutines.flow.FlowCollector

class ExpandAppBarCollector(
    private val fragment: HRBulletinFragment,
    private val binding: ProgramBulletinBinding
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        var columnMax = fragment.bulletinViewModel.repository
            .bulletin()
            .selectedRaceIndex()
        // -1 means no race is selected
        columnMax = if (columnMax == -1) 0 else columnMax
        binding.appBarLayout.setExpanded(true)
        binding.raceList.scrollToPosition(columnMax)
        binding.talmetraTabs.scrollToSelectedTab()
        binding.betTabLayout.reselectCurrentTab()

        // This shadows the fragment property, so from here on fragment means the child in
        // fragmentContainer.
        val fragment = binding.fragmentContainer
            .getFragment<Fragment>()

        when (fragment) {
            is BaseRequestFragment -> {
                fragment.onInitialized()
            }
        }
    }
}
