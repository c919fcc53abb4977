/*
 * Turns the presenter's AGF and probables data into screen state and a promotion-calculation model
 * for the selected altili tab. The presenter gets a back-reference to this view model at
 * construction and owns the selections, tabs and loading. Column callbacks and selection methods
 * write into the presenter's selections, then signal the UI through the LiveData and single-event
 * holders. buildPromotionModel walks the races of the selected tab, turning each non-null race
 * into a column of horses through buildHorses. A coroutine loop started by startPolling reloads
 * hippodromes until it is replaced or the view model is cleared.
 */
package com.teldadex.bridator.probables_agf

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import columns.ColumnListener
import app.defaults.BooleanDefaults
import app.defaults.CollectionUtils
import app.defaults.DimensionUtils
import app.defaults.DoubleDefaults
import app.defaults.isNotBlankOrEmpty
import app.ext.SharedViewModel
import app.ext.SingleEvent
import app.ext.postRefresh
import app.ext.setEventValue
import com.teldadex.bulletin.data.model.TjkAgfHorse
import com.teldadex.bulletin.data.model.TjkGarmeNoModel
import com.teldadex.bulletin.data.model.TjkAgfWinnerHorse
import com.teldadex.bulletin.data.model.TjkRaces
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.bridator.bulletin.BulletinViewModel
import com.teldadex.bridator.calculation.model.ColumnDetail
import com.teldadex.bridator.calculation.model.ProgramDetail
import com.teldadex.bridator.calculation.model.PromotionCalculationItem
import com.teldadex.bridator.calculation.model.PromotionCalculationModel
import com.teldadex.bridator.probables_agf.repo.HRProbableAgfColumnSelection
import com.teldadex.bridator.probables_agf.repo.value
import bridator.probables_agf.presenter.ProbableAgfPresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class HRProbablesAgfViewModel(val repo: ProbableAgfPresenter, private val bulletinRepo: BulletinViewModel) :
    BaseViewModel(), ColumnListener {
    val repository: ProbableAgfPresenter get() = repo
    /** The AGF page (1) of the screen is shown, not the probables page (0). */
    val isAgfMode: Boolean get() = repo.selectedColumn == 1
    /**
     * The polling coroutine, replaced by each startPolling call and cancelled in onCleared.
     */
    var job: Job? = null
        private set
    private var isRefreshing = false
    fun getTabs(): ArrayList<TjkGarmeNoModel>? = repo.getGarmeNoList()

    /**
     * Builds one Horse per horse across all groups of the race, in group order, each tagged with
     * raceNumber as its column number.
     */
    private fun buildHorses(
        tjkRace: TjkRaces, raceNumber: Int
    ): ArrayList<PromotionCalculationItem.Horse> {
        val horses = ArrayList<PromotionCalculationItem.Horse>()
        // Computed once per race: true only when the winners list has entries and its first winner
        // has AGF order 1.
        val isFirstHorseHasBestAgfOrder =
            if (CollectionUtils.isNotNullOrEmpty(tjkRace.winners)) isWinnerFirst(tjkRace.winners?.first()) else false

        tjkRace.groups.forEach { group ->
            group.horses.forEach { horse ->
                var place = ""
                horse.place.isNotBlankOrEmpty({
                    place = "($this.)"
                }) {
                    // This block is the second one passed to isNotBlankOrEmpty; a horse with zero
                    // status gets a K mark, with a trailing dot only when the race has a winners
                    // list.
                    if (horse.isStatusZero()) {
                        place = if (tjkRace.winners != null) "(K.)" else "(K)"
                    }
                }
                horses.add(
                    PromotionCalculationItem.Horse(
                        name = horse.name,
                        agf = DoubleDefaults.unboxDoubleOr(horse.percentage, 0.0),
                        horseNo = horse.horseNo,
                        stablemate = horse.stablemate,
                        isOut = false,
                        columnNo = raceNumber,
                        agfOrder = DimensionUtils.orZero(horse.agfOrder),
                        place = place,
                        isSelected = BooleanDefaults.unboxOrFalse(tjkRace.canceledRace) || (isBestOrder(
                            tjkRace,
                            horse,
                            isFirstHorseHasBestAgfOrder
                        ))
                    )
                )
            }
        }

        return horses
    }

    private fun isWinnerFirst(winner: TjkAgfWinnerHorse?) = winner?.getAgfOrder() == 1

    /**
     * A winner matches only when both its horse number and its AGF equal the horse's; a race
     * without a winners list matches nothing.
     */
    private fun hasWinnerEntry(tjkRaces: TjkRaces, horse: TjkAgfHorse): Boolean {
        val winners = tjkRaces.winners ?: return false

        return winners.any { it.getHorseNo() == horse.horseNo && it.getAgf() == horse.percentage }
    }

    /**
     * Nothing is picked before the race has a winners list. Example: winners present, first winner
     * has AGF order 1, so every horse with zero status is picked as well as the exact winner
     * entries.
     */
    private fun isBestOrder(
        tjkRaces: TjkRaces,
        horse: TjkAgfHorse,
        isFirstHorseHasBestAgfOrder: Boolean
    ): Boolean = tjkRaces.winners != null && (BooleanDefaults.unboxOrFalse(tjkRaces.canceledRace) || // if canceled race
            hasWinnerEntry(tjkRaces, horse) ||
            isFirstHorseHasBestAgfOrder && horse.isStatusZero())

    fun clearCache() {
        repo.reset()
    }

    /**
     * Forwards the number to repo.selectRace.
     */
    fun selectRunner(number: Int) {
        repo.selectRace(number)
    }

    fun selectRace(raceId: Int?) {
        // Ignored when countFilledColumns() returns true or no id is given; picking the race
        // already selected changes nothing.
        if (!countFilledColumns() && raceId != null) {
            if (raceId != repo.selections.raceId) {
                repo.selections.selectRace(raceId)
                repo.setSelectedRace(1)
            }
        }
    }

    /**
     * Same gating as selectRace. The talmetra is stored and the tab and race index are set before
     * loadProbableAgf, so the load reads the new state.
     */
    fun selectTalmetra(talmetraId: Int?, probableSelectedInnerFragmentTabIndex: Int = 0) {
        if (!countFilledColumns() && talmetraId != null) {
            if (talmetraId != repo.selections.selectedTalmetra.value) {
                repo.selections.selectTalmetra(talmetraId)
                // A new talmetra always starts from the first tab before loading.
                repo.selectedTab = 0
                repo.setSelectedRace(probableSelectedInnerFragmentTabIndex)
                repo.loadProbableAgf()
            }
        }
    }

    fun buildPromotionModel(
        programId: String, selectedRace: Int
    ): PromotionCalculationModel {
        val index = repo.selectedTab
        // Tab index 0 gives raceOrder 1; index 1 gives 2.
        val altili = index + 1
        val selectedRunner = repo.getCurrentRunner()?.number
        val selectedRunnerNo = DimensionUtils.orZero(selectedRunner)

        // Example: two tabs with tab 1 selected gives "2. ALTILI"; a single tab always gives "TEK
        // ALTILI".
        val altiliTitle = when {
            CollectionUtils.size(getTabs()) < 2 -> "TEK ALTILI"
            index == 0 -> "1. ALTILI"
            else -> "2. ALTILI"
        }
        val promotionCalculationModel = PromotionCalculationModel(
            null,
            horseSelectionMap = HashMap(),
            programDetail = ProgramDetail(
                programId = programId,
                raceNumber = selectedRace,
                raceOrder = altili,
                raceOrderName = altiliTitle,
                startingRaceNo = selectedRunnerNo
            )
        )
        getTabs()?.get(repo.selectedTab)?.also { tabModel ->
            tabModel.getRaces().forEachIndexed { index, tjkRaces ->
                val raceNumber = index + 1
                // A null race adds no column, so its key is missing from horseSelectionMap while
                // later races keep their position-based keys.
                tjkRaces?.let {
                    val horses = buildHorses(it, raceNumber)
                    promotionCalculationModel.horseSelectionMap[raceNumber] = ColumnDetail(
                        isCanceled = BooleanDefaults.unboxOrFalse(it.canceledRace),
                        horses = horses
                    )
                }
            }
        }

        return promotionCalculationModel
    }

    fun selectRunnerTriple(runnerTriple: Triple<Int?, Int?, Int>) {
        repo.setRunnerTriple(runnerTriple)
    }

    fun reload() {
        repo.loadAgfTabs()
    }

    fun refreshData() {
        repo.loadProbableAgf()
    }

    fun isRefreshing(): Boolean = isRefreshing

    fun setRefreshing(refreshing: Boolean) {
        this.isRefreshing = refreshing
    }

    fun getColumnSelection(): HRProbableAgfColumnSelection = repo.columnSelection

    /**
     * Expects probablesColumnIndex to hold a Number.
     */
    fun getSelectedIndex() = (repo.selections.probablesColumnIndex.value as Number).toInt()

    val columnsLiveData = MutableLiveData<Boolean>()

    val tabsLiveData = MutableLiveData<Boolean>()
    val selectionState = SharedViewModel<SingleEvent<Boolean>>()
    /**
     * Holds -1 until onColumnSelected or setIndexOfSelectedColumn stores an index.
     */
    private var selectedColumn = -1

    override fun onColumnToggled(columnIndex: Int) {
        // Tab 0 updates the first altili's AGF columns; every other tab index updates the second.
        if (repo.selectedTab == 0) {
            repo.selections.updateAgfColumnIndexTabFirst(false, columnIndex)
        } else repo.selections.updateAgfColumnIndexTabSecond(
            false,
            columnIndex
        ) // updates the first or second altili selection according to the tab index

        selectionState.setEventValue(true)
    }

    override fun onColumnSelected(columnIndex: Int) {
        // Stores the index, saves it as the probables column, then posts a refresh so observers
        // redraw the columns.
        selectedColumn = columnIndex
        repo.selections.setProbablesColumnIndex(false, columnIndex)
        columnsLiveData.postRefresh()
    }

    override fun onColumnPreview(columnIndex: Int) {

    }

    /** The column of the shown AGF tab, kept as the selected column; the AGF list redraws for it. */
    fun setIndexOfSelectedColumn(index: Int) {
        selectedColumn = index
        selectionState.setEventValue(true)
    }

    /** The screen keeps no back stack of its own: back goes to the host. */
    fun handleBackPress(): Boolean = false

    // Reloads the hippodromes every 30 seconds while the scope is active
    fun startPolling() {
        // Cancelling first keeps a single polling loop running.
        job?.cancel()
        job = viewModelScope.launch {
            val initialDelay = 0L
            val refreshInterval = 30L
            // With initialDelay at 0 the first load runs at once.
            if (initialDelay > 0L) {
                delay(TimeUnit.SECONDS.toMillis(initialDelay))
            }
            while (isActive) {
                // The flag is set before every load; this loop never clears it.
                setRefreshing(true)
                repo.loadHippodromes()
                // 30 seconds becomes 30000 ms between loads.
                delay(TimeUnit.SECONDS.toMillis(refreshInterval))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    val loadingState = SharedViewModel<SingleEvent<ArrayList<TjkGarmeNoModel>>>()
    val errorState = SharedViewModel<SingleEvent<Pair<Boolean, TjkRaces?>>>()
    val visibilityState = SharedViewModel<SingleEvent<Boolean>>()
    fun toggleVisibility() {
        // The current value is read with peekContent, so reading it does not consume it; with no
        // event yet the first call posts true.
        visibilityState.setEventValue(!(visibilityState.value?.peekContent() ?: false))
    }

    init {
        // Placed after every property initializer, so the presenter only gets the reference once
        // all LiveData and event holders exist.
        repo.viewModel = this
    }

}
