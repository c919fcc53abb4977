/*
 * Keeps a TabLayout of race groups in step with the repository's selected tab. bindTabs rebuilds
 * the tabs only when the list's size or texts differ from the cached list, and otherwise only
 * reselects the stored tab. tabListener writes each selection to repository.selectedTab, then
 * either reselects the tab matching that group's value in AGF mode or takes a race from the group
 * and reports the tab position through raceTabChanged.
 */
package agf2

import android.view.View
import app.ui.binding.RaceDetailBinding
import com.teldadex.R
import com.teldadex.bulletin.data.model.TjkGarmeNoModel
import com.google.android.material.tabs.TabLayout

class GarmeNoController(
    val agfPage: HRProbablesAgfFragment,
    private val raceTabChanged: (Int) -> Unit,
) {

    // The very first tab selection is not written back to the selections.
    private var suppressTabChange = true
    private var cachedTabs: List<TjkGarmeNoModel?>? = null

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {

            // The first selection after construction is skipped, such as one fired while tabs are
            // first added, so it cannot overwrite the stored tab.
            if (suppressTabChange == false)
                agfPage.viewModel.repository.selectedTab = tab.position

            suppressTabChange = false

            val viewModel = agfPage.viewModel.repository
            val binding = agfPage.binding

            if (agfPage.viewModel.isAgfMode) {

                // The listener is detached while selecting so that select() does not call
                // onTabSelected again, then it is reattached.
                binding.stretchedTabs.clearOnTabSelectedListeners()
                binding.stretchedTabs.getTabAt(
                    viewModel.getGarmeNoList()?.getOrNull(viewModel.selectedTab)?.getValue().findTabIndex()
                )?.select()
                binding.stretchedTabs.addOnTabSelectedListener(this)

            } else {

                // A position with no matching race returns here without selecting a race or
                // calling raceTabChanged.
                val selectedTab =
                    viewModel.getRacesForTab(viewModel.selectedTab)?.getOrNull(tab.position)
                        ?: return

                agfPage.viewModel.selectRace(selectedTab.number)
                raceTabChanged.invoke(tab.position)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private fun syncSelectedTab(binding: RaceDetailBinding) {
        val selectedTabId = agfPage.viewModel.repository.selectedTab
        // Selects only when the shown tab differs from the stored one; a stored index with no tab
        // does nothing.
        if (binding.stretchedTabs.getTabAt(
                binding.stretchedTabs.selectedTabPosition
            )?.position != selectedTabId
        ) {
            binding.stretchedTabs.getTabAt(
                agfPage.viewModel.repository.selectedTab
            )?.let { binding.stretchedTabs.selectTab(it) }
        }
    }

    /**
     * Returns the index of the first cached tab whose value equals this, or 0 for null or no
     * match; for cached values 3, 5, 7 and this equal to 5 it returns 1.
     */
    private fun Int?.findTabIndex(): Int {

        if (this == null)
            return 0

        cachedTabs?.forEachIndexed { index, tab ->
            if (tab?.getValue() == this)
                return index
        }

        return 0
    }

    // True when the cached tabs have the same size and texts as this list; this list is cached either way.
    private fun List<TjkGarmeNoModel?>?.replaceTabList(): Boolean {

        // A null list counts as size 0; a null cache makes the result false below, so the first
        // call always reports a change.
        var isCached = (cachedTabs?.size ?: 0) == (this?.size ?: 0)

        val result = if (isCached) {
            // Null cached entries are skipped and count as matching.
            cachedTabs?.forEachIndexed { index, tab ->
                if (tab != null && tab.getText() != this?.get(index)?.getText())
                    isCached = false
            }
            cachedTabs != null && isCached
        } else {
            isCached
        }

        cachedTabs = this

        return result
    }

    fun bindTabs(tjkGarmeNoList: ArrayList<TjkGarmeNoModel>) {

        val binding = agfPage.binding

        if (tjkGarmeNoList.replaceTabList() == false) {

            val raceFormat = binding.root.context.resources.getString(R.string.agf_ganyan_format)

            // The listener is removed while tabs are cleared and added back before new ones are
            // added, so only the additions reach it.
            binding.stretchedTabs.clearOnTabSelectedListeners()
            binding.stretchedTabs.removeAllTabs()
            binding.stretchedTabs.addOnTabSelectedListener(tabListener)

            when {
                // A single group, or none, hides the tabs; titles combine a 1-based index with
                // each group's text through the agf_ganyan_format string.
                tjkGarmeNoList.size > 1 -> {

                    binding.stretchedTabs.visibility = View.VISIBLE

                    tjkGarmeNoList.forEachIndexed { index, tjkRaces ->
                        binding.stretchedTabs.addTab(
                            binding.stretchedTabs.newTab().setText(
                                String.format(raceFormat, index + 1, tjkRaces.getText())
                            )
                        )
                    }
                }

                else -> {
                    binding.stretchedTabs.visibility = View.GONE
                }
            }
        } else if (tjkGarmeNoList.size > 1) {

            binding.stretchedTabs.visibility = View.VISIBLE

            syncSelectedTab(binding)
        }
    }
}
