/*
 * Keeps the bulletin page's bet-type title and run tabs in step with the page view model's
 * repository. The refresh methods read betList and filterItems, cache them in bets and runs, and
 * rebuild the tab strip only when the runs differ. Tab picks and choices from the race selection
 * sheet go back to the repository through selectRace and selectBetType. The tab listener is
 * detached while tabs are changed from code, so those changes are not treated as user picks.
 */
package app.bulletin.tabs

import android.os.Bundle
import android.view.View
import app.bet.ui.RaceSelectionSheet
import app.helpers.resolveColor
import app.helpers.setOnSafeClickListener
import com.teldadex.R
import com.teldadex.api.features.tjk.model.TjkRuns
import com.teldadex.common.model.bulletin.BetsUiModel
import com.teldadex.bridator.bulletin.HRBulletinFragment
import com.google.android.material.tabs.TabLayout

class RaceBetTabController(val bulletinPage: HRBulletinFragment) {
    /**
     * Null before the first refresh and after a bet type is picked; with null, any non-empty run
     * list counts as changed.
     */
    private var runs: List<TjkRuns?>? = null
    private var bets: List<BetsUiModel?>? = ArrayList()

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                val viewModel = bulletinPage.bulletinViewModel
                val vm = viewModel.repository
                val binding = bulletinPage.binding
                // Removing the listener first stops the select() below from re-entering
                // onTabSelected.
                if (viewModel.isLoading) {
                    // While loading, keep the tab of the currently selected run
                    binding.tabLayout.clearOnTabSelectedListeners()
                    binding.tabLayout.getTabAt(runIndexOf(vm.selections.raceId))?.select()
                    binding.tabLayout.addOnTabSelectedListener(this)
                } else {
                    // Tabs are built from filterItems in the same order, so the tab position
                    // indexes that list; a position past its end selects nothing.
                    val item = vm.filterItems?.getOrNull(tab.position)
                    item?.let { vm.selectRace(it.value) }
                }
                bulletinPage.analyticsUtil.logEvent("TJK_Bulten", "Sirali_Kosu_Secimi", tab.text.toString())
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }
    }

    /**
     * The up arrow and sun_shine colour mark the sheet as open; onBetSelected restores the down
     * arrow and white whether or not a position came back.
     */
    private fun showBetTypeDialog(newBetDataList: ArrayList<BetsUiModel?>?, anchor: View) {
        val binding = bulletinPage.binding
        val mEndDrawable = R.drawable.ic_white_arrow_up
        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, mEndDrawable, 0)
        binding.titleText.setTextColor(binding.root.context.resolveColor(R.color.sun_shine))

        RaceSelectionSheet.show(
            fragmentManager = bulletinPage.childFragmentManager,
            betList = ArrayList(newBetDataList.orEmpty().filterNotNull())
        )
        bulletinPage.childFragmentManager.setFragmentResultListener(
            "Race_Sel_Res_Bundle_Req_Key",
            bulletinPage
        ) { requestKey, result ->
            onBetSelected(requestKey, result)
        }
    }

    private fun onBetSelected(requestKey: String, result: Bundle) {
        val binding = bulletinPage.binding
        when (requestKey) {
            "Race_Sel_Res_Bundle_Req_Key" -> {
                val selectedPosition =
                    result.getInt("Race_Sel_Res_Pos_Bundle_Key", -1)
                // -1 is the default when the bundle has no position, which leaves the title and
                // bet type unchanged.
                if (selectedPosition != -1) {
                    // Forget the cached runs so the run tabs are rebuilt
                    runs = null

                    binding.titleText.text = bets?.getOrNull(selectedPosition)?.name ?: ""
                    bulletinPage.bulletinViewModel.repository.selectBetType(
                        bets?.getOrNull(selectedPosition)?.type
                    )
                }

                val mEndDrawable = R.drawable.ic_white_arrow_down
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, mEndDrawable, 0)
                binding.titleText.setTextColor(binding.root.context.resolveColor(R.color.white))
            }
        }
    }

    private fun replaceBetsUnchanged(newBets: ArrayList<BetsUiModel?>?): Boolean {
        // A null cache gives -1, which never equals a size or the 0 of a null new list, so the
        // first call always reports a change. Only type is compared, and a null old entry counts
        // as changed.
        var same = (bets?.size ?: -1) == (newBets?.size ?: 0)
        if (same) {
            bets?.forEachIndexed { idx, item ->
                if (item == null || item.type != newBets?.get(idx)?.type) {
                    same = false
                }
            }
        }
        bets = newBets
        return same
    }

    private fun replaceRunsUnchanged(newRuns: List<TjkRuns?>?): Boolean {
        // Elvis binds tighter than ==, so both sizes are compared with null as 0. Entries are
        // compared with equals, and one with null or empty text always forces a rebuild.
        var same = runs?.size ?: 0 == newRuns?.size ?: 0
        if (same) {
            runs?.forEachIndexed { idx, item ->
                if (item?.text?.isNotEmpty() != true || item != newRuns?.get(idx)) {
                    same = false
                }
            }
        }
        runs = newRuns
        return same
    }

    /**
     * i is a bet type id; with no matching cached bet, betIndexOf falls back to index 0 and the
     * first bet type is loaded.
     */
    fun selectBet(i: Int) {
        val betIdx = betIndexOf(i)
        val bet: BetsUiModel? = bets?.getOrNull(betIdx)
        // The coupon stays on the selected run.
        val sel = bulletinPage.bulletinViewModel.repository.selections.raceId

        bulletinPage.bulletinViewModel
            .repository.loadBulletin(
                betTypeId = bet?.type,
                talmetraId = bulletinPage.bulletinViewModel.repository.selections.talmetraId,
                raceId = sel
            )
    }

    fun selectRace(i: Int?) {
        bulletinPage.bulletinViewModel.repository.selectRace(i)
    }

    /**
     * Returns the first index whose type equals i, or 0 for null or no match; forEachIndexed is
     * inline, so this return leaves the function.
     */
    private fun betIndexOf(i: Int?): Int {
        if (i == null) return 0
        bets?.forEachIndexed { idx, item ->
            if (item?.type == i) return idx
        }

        return 0
    }

    /**
     * Same lookup over runs by value: runs with values [3, 7] and i = 7 give 1, while i = 9 gives
     * 0.
     */
    private fun runIndexOf(i: Int?): Int {
        if (i == null) return 0
        runs?.forEachIndexed { idx, item ->
            if (item?.value == i) return idx
        }

        return 0
    }

    fun refreshBetTypeSpinner() {
        val viewModel = bulletinPage.bulletinViewModel
        val vm = viewModel.repository
        val binding = bulletinPage.binding
        val betList = vm.betList
        replaceBetsUnchanged(betList)
        val show = (betList?.size ?: 0) > 0
        binding.root.visibility = if (show) View.VISIBLE else View.GONE

        val i = vm.selections.betTypeId
        if (show) {
            // bets was just set to betList, so the returned index lies inside it.
            binding.titleText.text = betList?.get(betIndexOf(i))?.name ?: ""
        }

        binding.titleText.setOnSafeClickListener { view ->
            showBetTypeDialog(betList, view)
        }
    }

    fun refreshRunTabs() {
        val viewModel = bulletinPage.bulletinViewModel
        val vm = viewModel.repository

        val binding = bulletinPage.binding
        val newDisplayedRuns = vm.filterItems
        val unchanged = replaceRunsUnchanged(newDisplayedRuns)

        // Clearing listeners before removeAllTabs and addTab keeps the selection changes those
        // calls cause from reaching selectRace.
        if (!unchanged) {
            // Rebuild the tabs only when the runs have changed
            binding.tabLayout.clearOnTabSelectedListeners()
            binding.tabLayout.removeAllTabs()
            newDisplayedRuns?.forEach {
                binding.tabLayout.addTab(
                    binding.tabLayout
                        .newTab()
                        .setText(it?.text)
                )
            }
        }

        // Index 0 also covers a selected run that is missing from the tabs
        val index = runIndexOf(vm.selections.raceId)
        // Hands the current raceId back to the repository when it sits on the first tab or matches
        // no tab.
        if (index == 0) {
            vm.selectRace(vm.selections.raceId)
        }
        val tab = binding.tabLayout.getTabAt(index)
        tab?.select()

        binding.tabLayout.addOnTabSelectedListener(tabListener)
    }

}
