/*
 * Shows horse-racing probables under three bet tabs, at positions 0, 1 and 2, using a view model
 * scoped to the parent fragment. Race lists reach AgfProbablesController either from the
 * probableRaces event or, on refresh signals, from repository.races. The controller's setupRace
 * turns the selected tab position into a probables list, and showProbables shows the containers or
 * the tvFifth empty text depending on whether that list is empty. The selected tab is written to
 * repository.selections.betTabIndex and read back in onCreateView, so the choice outlives the
 * view.
 */
package app.bridator.probables

import agf2.AgfProbablesController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.defaults.CollectionUtils
import app.ext.observeFragment
import app.ext.observeFragmentEvent
import app.ext.setVisibilityForAll
import app.ui.binding.MainTabsBinding
import com.teldadex.R
import com.teldadex.api.core.RequestError
import com.teldadex.bulletin.data.model.ProbableAgfRace
import com.teldadex.bulletin.data.model.probable.TjkProbable
import com.teldadex.bridator.probables_agf.repo.value
import com.teldadex.common.enums.BetType2
import com.teldadex.bridator.probables_agf.HRProbablesAgfViewModel
import com.teldadex.bridator.probables_agf.tab.BaseProbablesTabFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlin.coroutines.CoroutineContext

class HRProbablesAgfFragment : BaseProbablesTabFragment(), CoroutineScope {

    companion object {

        fun create(): HRProbablesAgfFragment {
	    val result = HRProbablesAgfFragment()
	    return result
	}
    }

    private lateinit var mBinding: MainTabsBinding
    private val scope: CoroutineScope = MainScope()
    /**
     * requireParentFragment makes this fragment share one view model with its parent, and it
     * throws if the fragment has no parent fragment.
     */
    val viewModel: HRProbablesAgfViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    /**
     * Set in onCreateView before observeViewModel runs, so the observers and tabListener must not
     * fire before the view is created.
     */
    private lateinit var probablesListUseCase: AgfProbablesController

    fun refresh() {
	viewModel.refreshData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_hr_probables, container, false)
        mBinding.apply {
            stretchedTabs.addOnTabSelectedListener(tabListener)
            probablesListUseCase = AgfProbablesController(rvFirst, rvSecond, viewModel)
        }
        observeViewModel()
	// If the stored index is already the selected tab, select() counts as a reselect, and
	// onTabReselected does nothing. So the selected text style is applied here directly.
	setTabTextStyle(mBinding.stretchedTabs.getTabAt(viewModel.repository.selections.betTabIndex), R.style.BridaTorAppTabItemSelected)
        mBinding.stretchedTabs.getTabAt(viewModel.repository.selections.betTabIndex)?.select()
        return mBinding.root
    }

    private fun observeViewModel() {
        // A non-empty list shows the tabs and containers, hands the list to the controller and
        // renders the current tab. An empty list hides them all and shows only tvFifth.
        observeFragmentEvent(viewModel.repository.probableRaces) { raceList: ArrayList<ProbableAgfRace> ->
	    val showTabs = raceList.isNotEmpty()
	    if (showTabs) {
		var targetViews = listOf(mBinding.stretchedTabs, mBinding.llContainer, mBinding.rlContainer)
		targetViews.setVisibilityForAll(View.VISIBLE)
		mBinding.tvFifth.visibility = View.GONE
		probablesListUseCase.raceList = raceList
		showProbables(probablesListUseCase.setupRace(mBinding.stretchedTabs.selectedTabPosition))
	    } else {
		var targetViews = listOf(mBinding.stretchedTabs, mBinding.llContainer, mBinding.rlContainer)
		targetViews.setVisibilityForAll(View.GONE)
		mBinding.tvFifth.visibility = View.VISIBLE
	    }
	}
	// Both refresh signals ignore their value. A columns update may reset the scroll, and a tabs
	// update keeps it.
	observeFragment(viewModel.columnsLiveData) { onProbablesRefreshed(it) }
	observeFragment(viewModel.tabsLiveData) { onProbablesRefreshing(it) }
	// The error is cast to RequestError, so any other type throws ClassCastException here.
	observeFragment(viewModel.errorLiveData()) { onProbablesError(it as RequestError) }
    }

    private fun onProbablesRefreshed(boolean: Boolean?) {
	reloadProbables(false)
    }

    private fun onProbablesRefreshing(boolean: Boolean?) {
	reloadProbables(true)
    }

    private fun onProbablesError(error: RequestError) {
	listOf(mBinding.stretchedTabs, mBinding.llContainer, mBinding.rlContainer).setVisibilityForAll(View.GONE)
        mBinding.tvFifth.visibility = View.VISIBLE
        showProbables(arrayListOf())
    }

    /**
     * Clears highlight and selection, then reloads the controller from repository.races.
     * selectAvailableTab may switch tabs, and each switch runs tabListener. Only then are the
     * probables built for whichever tab ends up selected.
     */
    private fun reloadProbables(fromNotFirstRace: Boolean) {
        probablesListUseCase.apply {
            clearHighlight()
            clearSelection()
        }
        listOf(mBinding.stretchedTabs, mBinding.llContainer, mBinding.rlContainer).setVisibilityForAll(View.VISIBLE)
        mBinding.tvFifth.visibility = View.GONE
        val unhiddenList = CollectionUtils.toArrayList(viewModel.repository.races)
        probablesListUseCase.raceList = unhiddenList
        selectAvailableTab()
        // For example, a columns update with no refresh in progress scrolls back to the start,
        // while a tabs update keeps the current scroll position.
        if (!viewModel.isRefreshing() && !fromNotFirstRace) probablesListUseCase.resetScroll()
        showProbables(probablesListUseCase.setupRace(mBinding.stretchedTabs.selectedTabPosition))
        // On tab 2 the header shows the next race: a raceNo of 3 becomes the x_next_horse string
        // formatted with 4.
        if (mBinding.stretchedTabs.selectedTabPosition == 2) {
            // This throws if selectedRace holds no Int. An index outside races is caught here, as
            // in the tab listener.
            try {
                val raceNo = viewModel.repository.races[viewModel.repository.selections.probablesColumnIndex.value as Int].raceNo
                raceNo?.let { mBinding.tvFourth.text = mBinding.tvFourth.context.getString(R.string.x_next_horse, raceNo + 1) }
            } catch (e: IndexOutOfBoundsException) {
                mBinding.tvFourth.text = ""
            }
        }
        // Cleared last, because isRefreshing() was read above to decide the scroll reset.
        viewModel.setRefreshing(false)
    }

    /**
     * Only the two containers and tvFifth are toggled, so the tab strip stays visible and the user
     * can leave a tab that has no probables.
     */
    private fun showProbables(probablesList: ArrayList<TjkProbable>) {
        if (probablesList.isEmpty()) {
            mBinding.rlContainer.visibility = View.GONE
            mBinding.llContainer.visibility = View.GONE
            mBinding.tvFifth.visibility = View.VISIBLE
        } else {
            mBinding.rlContainer.visibility = View.VISIBLE
            mBinding.llContainer.visibility = View.VISIBLE
            mBinding.tvFifth.visibility = View.GONE
        }
    }

    /**
     * Each tab change records the position, clears the view model cache, resets the scroll and
     * rebuilds the list. It then sets the tvFirst title and, for tab 2 only, the tvFourth race
     * label.
     */
    private val tabListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
	override fun onTabSelected(tab: TabLayout.Tab?) {
	    tab?.let {
		// Stored before clearCache and setupRace so that both see the new position.
		viewModel.repository.selections.betTabIndex = it.position
		viewModel.clearCache()
		setTabTextStyle(it, R.style.BridaTorAppTabItemSelected)
		probablesListUseCase.resetScroll()
		val racesPerTab = probablesListUseCase.setupRace(it.position)
		showProbables(racesPerTab)
		if (it.position == 2) {
		    mBinding.tvFourth.visibility = View.VISIBLE
		    mBinding.tvFirst.text = context?.getString(R.string.fragment_horse_racing_title_cifte)
		    try {
			// This return leaves onTabSelected entirely, keeping whatever text tvFourth had
			// before.
			if (CollectionUtils.isNullOrEmpty(viewModel.repository.races)) return
			val raceNo = viewModel.repository.races[viewModel.repository.selections.probablesColumnIndex.value as Int].raceNo
			// The race label appears only when this tab has probables. Otherwise it is blanked.
			if (racesPerTab.isNotEmpty()) {
			    raceNo?.let { mBinding.tvFourth.text = mBinding.tvFourth.context.getString(R.string.x_next_horse, raceNo + 1) }
			} else mBinding.tvFourth.text = ""
		    } catch (e: IndexOutOfBoundsException) {
			mBinding.tvFourth.text = ""
		    }
		} else {
		    mBinding.tvFourth.visibility = View.GONE
		    // Position 0 gets the ikili title, and any other position outside tab 2 gets the
		    // sirali ikili title.
		    if (it.position == 0) mBinding.tvFirst.text = context?.getString(R.string.fragment_horse_racing_title_ikili)
		    else mBinding.tvFirst.text = context?.getString(R.string.fragment_horse_racing_title_sirali_ikili)
		}
	    }
	}

	override fun onTabUnselected(tab: TabLayout.Tab?) {
	    setTabTextStyle(tab, R.style.BridaTorAppTabItem)
	}

	override fun onTabReselected(tab: TabLayout.Tab?) { }
    }

    /**
     * Looks inside the tab's own view for views whose text matches the tab's text and restyles the
     * TextViews among them. A null tab leaves the list empty, so nothing changes.
     */
    private fun setTabTextStyle(tab: TabLayout.Tab?, resId: Int) {
        val tabTextViews = java.util.ArrayList<View>()
        tab?.view?.findViewsWithText(
            tabTextViews,
            tab.text,
            View.FIND_VIEWS_WITH_TEXT
        )
        for (tabTextView in tabTextViews) {
            if (tabTextView is TextView) {
                TextViewCompat.setTextAppearance(tabTextView, resId)
            }
        }
    }

    // Moves to a tab that has probables when the selected tab has none.
    private fun selectAvailableTab() {
        // Only the first race's bets decide which tabs count as available. A bet type that is
        // missing and one with no probables are both treated as invalid.
        val ikiliProbables = probablesListUseCase.raceList[0].bets.firstOrNull { BetType2.IKILI.isIt(it.betTypeId) }
        val sirali_ikili = probablesListUseCase.raceList[0].bets.firstOrNull { BetType2.SIRALI_IKILI.isIt(it.betTypeId) }
        val cifte = probablesListUseCase.raceList[0].bets.firstOrNull { BetType2.CIFTE.isIt(it.betTypeId) }
        val isIkiliInvalid: Boolean = CollectionUtils.isNullOrEmpty(ikiliProbables?.probables)
        val isSirali_ikiliInvalid: Boolean = CollectionUtils.isNullOrEmpty(sirali_ikili?.probables)
        val isCifteInvalid: Boolean = CollectionUtils.isNullOrEmpty(cifte?.probables)
	// For example, if tab 0 is selected, ikili is empty and sirali ikili has probables, tab 1 is
	// selected. If both are empty and cifte has probables, tab 2 is selected. If all three are
	// empty, the tab stays as it is.
	when (mBinding.stretchedTabs.selectedTabPosition) {
	    0 -> {
		if (isIkiliInvalid) {
		    if (!isSirali_ikiliInvalid) {
			mBinding.stretchedTabs.getTabAt(1)?.select()
		    } else if (!isCifteInvalid) {
			mBinding.stretchedTabs.getTabAt(2)?.select()
		    }
		}
	    }
	    1 -> {
		if (isSirali_ikiliInvalid) {
		    if (!isIkiliInvalid) {
			mBinding.stretchedTabs.getTabAt(0)?.select()
		    } else if (!isCifteInvalid) {
			mBinding.stretchedTabs.getTabAt(2)?.select()
		    }
		}
	    }
	    else -> {
		if (isCifteInvalid) {
		    if (!isIkiliInvalid) {
			mBinding.stretchedTabs.getTabAt(0)?.select()
		    } else if (!isSirali_ikiliInvalid) {
			mBinding.stretchedTabs.getTabAt(1)?.select()
		    }
		}
	    }
	}
        // This second check runs after the when block and reads the position that may have just
        // changed. With ikili empty, it moves from tab 0 to tab 1 when sirali ikili has probables.
        // When sirali ikili is empty too, it selects tab 2 whether or not cifte has probables.
        if (ikiliProbables == null || CollectionUtils.isNullOrEmpty(ikiliProbables.probables)) {
            if (sirali_ikili != null && !CollectionUtils.isNullOrEmpty(sirali_ikili.probables)) {
                if (mBinding.stretchedTabs.selectedTabPosition == 0) {
                    mBinding.stretchedTabs.getTabAt(1)?.select()
                }
            } else {
                mBinding.stretchedTabs.getTabAt(2)?.select()
            }
        }
    }
}
