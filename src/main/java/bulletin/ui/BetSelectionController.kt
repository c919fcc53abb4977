/*
 * Connects a horse list and a probable-bet list to the bulletin view model and keeps them
 * consistent. Clicks from either adapter's listener pass through commitOrQueueAction. It either
 * applies the selection at once, parks it in a single pending slot, or queues it and emits an
 * event for the screen to handle. loadBets builds both adapters from the first probable race and
 * then calls refreshBetColumns to restore the stored selections. The scroll positions saved when
 * each list goes idle are replayed only when loadBets is called with refreshing set.
 */
package bulletin.ui

import adapter.CommaBetAdapter
import adapter.HorseAdapter
import androidx.recyclerview.widget.RecyclerView
import app.button.SelectionProbable
import bettype.TabBetType
import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.bulletin.data.model.probable.TjkProbable
import com.teldadex.bulletin.data.model.probable.TjkProbableRace
import com.teldadex.bulletin.data.repo.HRBulletinColumnSelection
import com.teldadex.common.enums.BetType2
import com.teldadex.bridator.bulletin.HRBulletinViewModel
import app.ext.SharedViewModel
import app.ext.SingleEvent
import app.ext.getFirstVisibleItemTop
import app.ext.scrollToOffset
import app.ext.setEventValue
import bulletin.selections.HRBulletinSelections
import app.defaults.hasItems
import app.defaults.isEmptyOrNull
import app.defaults.parseLeadingInt
import app.defaults.toArrayList
/**
 * Binds the horse list and the probable list of the bulletin to [viewModel]
 * and keeps their selections and scroll positions in sync.
 */
class BetSelectionController(
    private val horseListView: RecyclerView,
    private val probableListView: RecyclerView,
    private val viewModel: HRBulletinViewModel
) {

    /**
     * Set from outside through setProbableRaces. Only element 0 is ever read, by buildHorseList
     * and loadBets.
     */
    private var probableRaces: ArrayList<TjkProbableRace>? = null
    private var horseScrollX = 0
    private var horseScrollY = 0
    private var probableScrollX = 0
    private var probableScrollY = 0
    /**
     * A single slot. A newer setPendingAction overwrites whatever was parked. placeQueuedBet
     * consumes the slot through performPendingAction, which clears it.
     */
    private var pendingAction: SelectionProbable? = null
    /**
     * Refilled by every loadBets call. It is also returned to the caller, so the caller holds the
     * same list that the next loadBets clears.
     */
    private var probableList: ArrayList<TjkProbable> = ArrayList()
    /**
     * Emits an action whenever a click targets a bet type other than the stored selection's.
     * Observers get it through getQueuedBets.
     */
    private val queuedBets = SharedViewModel<SingleEvent<SelectionProbable>>()
    private var horseAdapter: HorseAdapter? = null
    private var probableAdapter: CommaBetAdapter? = null
    /**
     * Emits the current race number when a CIFTE click needs another race's data first. It is
     * exposed through getRaceNumbers.
     */
    private val raceNumbers = SharedViewModel<SingleEvent<Int>>()
    /**
     * Actions waiting in click order. flushPending drains them into pendingAction.
     */
    private val queuedActions: MutableList<SelectionProbable> = mutableListOf()

    private val horseListener = object : HorseAdapter.Listener {
        override fun onHorseSelected(item: TjkHorse) {
            // A horse-row click forces the placement bet type (fromHorseColumn = true) and carries
            // no second runner or probable.
            commitOrQueueAction(item.number.toString(), null, null, true)
        }

        override fun onColumnSelected(position: Int) {
            viewModel.setColumnCount(position)
            // The column count is stored in the view model before the adapters are re-highlighted.
            setSelectedHorse(position)
        }
    }

    private val probableListener = object : CommaBetAdapter.CommaBetViewHolder {
        override fun onProbableSelected(selectedRow: Int?, selectedTab: Int?, count: Int) {
            // The view model keeps the raw triple so that loadBets can later restore it per race
            // index through probableColumnSelection.
            viewModel.applyRunnerTriple(
                Triple(selectedRow, selectedTab, count)
            )
            applySelection(selectedRow, selectedTab, count)
        }

        override fun onProbableClicked(item: TjkProbable) {
            val runner1Digits = item.runner1
                ?: return
            val runner2Digits = item.runner2 ?: return
            commitOrQueueAction(runner1Digits, runner2Digits, item, false)
        }
    }


    init {
        // Item animators are removed on both lists, because selection changes rebind every item
        // through notifyDataSetChanged.
        horseListView.itemAnimator = null
        probableListView.itemAnimator = null

        horseListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
                // The offset is captured only once scrolling settles, so flings do not record
                // intermediate positions.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val horsePos = horseListView.getFirstVisibleItemTop()
                    horseScrollX = horsePos.first
                    horseScrollY = horsePos.second
                }
            }
        })

        probableListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val commaBetPos = probableListView.getFirstVisibleItemTop()
                    probableScrollX = commaBetPos.first
                    probableScrollY = commaBetPos.second
                }
            }
        })
    }

    /**
     * Does nothing when count is null. Otherwise the row and tab values become the horse adapter's
     * selected numbers, either of which may be null. The probable adapter selects index count.
     */
    private fun applySelection(selectedRow: Int?, selectedTab: Int?, count: Int?) {
        count?.let { selected ->
            resetHorseSelection()
            val selectedHorses = ArrayList<Int?>()
            selectedHorses.add(selectedRow)
            selectedHorses.add(selectedTab)
            horseAdapter?.selectedNumbers = selectedHorses
            probableAdapter?.setSelectedIndex(selected)
            horseAdapter?.notifyDataSetChanged()
            probableAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Used for single-race types. Pairs are rebuilt only when the active tab's bet type equals
     * betTypeId. Otherwise the probable adapter keeps the state left by clearItems.
     */
    private fun updateSingleBetList(
        betTypeId: Int,
        sel: HRBulletinSelections
    ) {
        val betTypeNew = resolveBetType()
        val betType = betTypeNew?.betType
        val normalizedNewType = TabBetType.fromBetTypeId(betType)
        if (betType == null || betType != betTypeId) return
        val pairs = buildPairs(
            sel.getColumnsForBet(betType),
            normalizedNewType
        )
        probableAdapter?.setPairs(pairs)
    }


    /**
     * Reads columns stored for one specific race. Nothing is set when no bet type resolves or no
     * race number is known.
     */
    private fun updatePairBetList(
        sel: HRBulletinSelections,
        selectedRaceNumber: Int?
    ) {
        val betTypeNew = resolveBetType()
        val betType = betTypeNew?.betType
        val normalizedNewType = TabBetType.fromBetTypeId(betType)
        if (betType == null || selectedRaceNumber == null) return
        val pairs = buildPairs(
            sel.getColumnsForBetAndRace(betType, selectedRaceNumber),
            normalizedNewType
        )
        probableAdapter?.setPairs(pairs)
    }

    /**
     * Builds the cross product of the horses of the first two columns.
     * DUO_BET, and SORTED_DUO_BET while FOB is enabled, also add each pair
     * in reverse order.
     */
    private fun buildPairs(
        columns: Map<Int, HRBulletinColumnSelection>,
        normalizedNewType: TabBetType?
    ): List<Pair<Int, Int>> {
        val colA = columns[0]?.horseList.orEmpty()
        val colB = columns[1]?.horseList.orEmpty()
        val pairs = mutableListOf<Pair<Int, Int>>()
        for (horseA in colA) {
            for (horseB in colB) {
                pairs.add(horseA.number to horseB.number)
                if (normalizedNewType == TabBetType.DUO_BET) {
                    pairs.add(horseB.number to horseA.number)
                } else if (normalizedNewType == TabBetType.SORTED_DUO_BET &&
                    viewModel.repository.isFobMode()
                ) {
                    pairs.add(horseB.number to horseA.number)
                }
            }
        }
        return pairs
    }

    /**
     * True for a CIFTE bet whose current race differs from the race of the
     * stored selections.
     */
    private fun isSingleRaceCifte(newBetType: Int?): Boolean {
        val cifteBetType = BetType2.CIFTE.betTypeId
        // For example, if the current race is number 5 and the stored selections have raceId 4, a
        // CIFTE type returns true. Any non-CIFTE type returns false.
        return newBetType != null && newBetType == cifteBetType &&
                viewModel.repository.currentRace?.number != viewModel.repository.selections.raceId
    }

    /**
     * Reads and clears in one step, so a pending action is applied at most once.
     */
    private fun performPendingAction(): SelectionProbable? {
        val pendingAction1 = this.pendingAction
        this.pendingAction = null
        return pendingAction1
    }

    private fun setPendingAction(pendingAction: SelectionProbable?) {
        this.pendingAction = pendingAction
    }

    private fun setSelectedHorse(item: Int) {
        // Clearing first drops any probable selection, so a horse column and a probable row are
        // not shown as selected together.
        clearSelection()
        horseAdapter?.setSelectedIndex(item)
        probableAdapter?.setHighlightedIndex(item)
        horseAdapter?.notifyDataSetChanged()
        probableAdapter?.notifyDataSetChanged()
    }

    private fun buildHorseList(): java.util.ArrayList<TjkHorse> {
        // With no races, or no horses in race 0, the result is empty.
        val currentHorses = probableRaces?.getOrNull(0)?.currentHorses ?: emptyList()
        val bet = probableRaces?.getOrNull(0)?.bets
            ?.firstOrNull { it.betTypeId == BetType2.GANYAN_FIXED.betTypeId }

        val list = java.util.ArrayList<TjkHorse>()

        for (horse in currentHorses) {
            if (bet != null) {
                // Each horse is matched by the leading integer of runner1. A horse with no
                // matching probable keeps fobPropositionStatus true and gets a null lastOdd.
                val probable = bet.probables
                    .firstOrNull { it.runner1.parseLeadingInt() == horse.number }
                list.add(
                    horse.copy(
                        fobPropositionStatus = probable?.fobPropositionStatus ?: true,
                        lastOdd = probable?.lastOdd
                    )
                )
            } else {
                list.add(horse)
            }
        }

        return list

    }

    /**
     * Returns the bet type for the active tab and the fixed-odds setting, or
     * null for an unknown tab. When [forceComma] is true, the placement bet
     * type is returned regardless of the tab.
     */
    private fun resolveBetType(forceComma: Boolean = false): TabBetType? {
        // Every TabBetType factory receives the fixed-bet flag, so one tab can map to a fixed or a
        // non-fixed bet type.
        val toCache = viewModel.repository.isFixedBet
        if (forceComma) return TabBetType.forPlacement(toCache)
        // betMode 0, 1 and 2 map to the three tabs. A null adapter, or any other mode, gives null.
        return when (horseAdapter?.betMode) {
            0 -> TabBetType.forTab0(toCache)
            1 -> TabBetType.forTab1(toCache)
            2 -> TabBetType.forTab2(toCache)
            else -> null
        }
    }

    private fun commitOrQueueAction(
        horse1Digits: String,
        horse2Digits: String?,
        probable: TjkProbable?,
        fromHorseColumn: Boolean
    ) {
        // This is the bet type of the stored selections, which is compared against the type the
        // click would produce.
        val selectedRaceBetType = viewModel.repository.selections.betTypeId
        val clickedRaceBetType =
            resolveBetType(
                fromHorseColumn
            )?.betType
        val action =
            SelectionProbable(selectedRaceBetType, clickedRaceBetType, listOf(horse1Digits, horse2Digits), probable)

        // The selection applies directly only when the clicked type matches the stored one. Even
        // then, a CIFTE click for a race other than the stored one is parked and a race-number
        // event is raised.
        if (clickedRaceBetType == selectedRaceBetType) {
            if (isSingleRaceCifte(clickedRaceBetType)) {
                setPendingAction(action)
                viewModel.repository.currentRace?.number?.let { raceNumbers.setEventValue(it) }
                viewModel.setRequestInProgress(true)
            } else if (BetType2.isProbableType(selectedRaceBetType)) {
                viewModel.toggleProbableSelection(action, false)
            } else {
                // Non-probable types parse both digit strings with toInt, which throws on
                // non-numeric text.
                viewModel.updateHorseSelection(horse1Digits.toInt(), horse2Digits?.toInt())
            }
        } else {
            // On a type mismatch the action is queued and also emitted, and the view model is
            // marked busy until the screen responds.
            queuePending(action)
            queuedBets.setEventValue(action)
            viewModel.setRequestInProgress(true)
        }
    }

    fun clearSelection() {
        // -1 means no selection in both adapters.
        probableAdapter?.setSelectedIndex(-1)
        horseAdapter?.selectedNumbers = java.util.ArrayList()
    }

    fun resetHorseSelection() {
        horseAdapter?.setSelectedIndex(-1)
        probableAdapter?.setHighlightedIndex(-1)
    }

    /**
     * Only the saved offsets are zeroed. The lists themselves are not scrolled until the next
     * refreshing loadBets.
     */
    fun resetScroll() {
        horseScrollY = 0
        horseScrollX = 0
        probableScrollX = 0
        probableScrollY = 0
    }

    fun setProbableRaces(probableRaces: ArrayList<TjkProbableRace>?) {
        this.probableRaces = probableRaces
    }

    /**
     * Both adapters are emptied first. The branch for the stored bet type then refills only the
     * adapter it uses. Bet types not listed leave both adapters cleared.
     */
    fun refreshBetColumns() {
        val bulletinSelection = viewModel.bulletinSelection
        val betTypeCache = bulletinSelection.betTypeId
        horseAdapter?.clearItems()
        probableAdapter?.clearItems()

        when (betTypeCache) {
            BetType2.GANYAN.betTypeId,
            BetType2.GANYAN_FIXED.betTypeId -> {
                // Win bets use only column 0's horse numbers.
                val column = bulletinSelection.getColumnsForBet(betTypeCache)[0]
                val no = column?.horseList?.map { it.number }?.toArrayList()

                horseAdapter?.setHorseNumbers(no)
            }

            BetType2.SIRALI_IKILI.betTypeId,
            BetType2.IKILI.betTypeId -> {
                updateSingleBetList(betTypeCache, bulletinSelection)
            }

            BetType2.IKILI_FIXED.betTypeId,
            BetType2.SIRALI_IKILI_FIXED.betTypeId -> {
                // Fixed pair types push column 0's horse numbers to the probable adapter instead
                // of building pairs.
                probableAdapter?.setHorseNumbers(bulletinSelection.getRaceSelection(betTypeCache).columnMap[0]?.horseList?.map { it.number }?.toArrayList())
            }

            BetType2.CIFTE.betTypeId -> {
                // A CIFTE selection stored for another race is shown from that race's columns.
                // Otherwise the plain single-bet list is used.
                if (isSingleRaceCifte(betTypeCache)) {
                    updatePairBetList(
                        bulletinSelection, viewModel.repository.currentRace?.number
                    )
                } else {
                    updateSingleBetList(
                        betTypeCache,
                        bulletinSelection
                    )
                }
            }
        }
    }

    fun submitBet(data: SelectionProbable) {
        viewModel.submitBet(data)
    }

    fun setRaceNumber(newValue: Int?) {
        viewModel.emitSecondaryRace(newValue)
    }

    private fun queuePending(action: SelectionProbable) {
        queuedActions.add(action)
    }

    fun placeQueuedBet() {
        // Consumes the pending slot, so a second call without a new pending action does nothing.
        val action = performPendingAction()
        action?.let {
            // A missing first or second entry becomes null.
            val (horse1Digits, horse2Digits) = it.horses.getOrNull(0) to it.horses.getOrNull(1)
            if (BetType2.isProbableType(it.newBetTypeId)) {
                // The one-argument toggleProbableSelection form is used here, while direct clicks
                // pass false as a second argument.
                viewModel.toggleProbableSelection(it)
            } else {
                // force = true is passed here, while the direct path in commitOrQueueAction omits
                // it. The first runner uses parseLeadingInt, but the second still uses toInt.
                viewModel.updateHorseSelection(
                    horse1Digits.parseLeadingInt(),
                    horse2Digits?.toInt(),
                    force = true
                )
            }
        }
    }

    fun flushPending() {
        // The queue is emptied oldest first. Each removal overwrites the pending slot, so only the
        // last queued action remains pending.
        while (queuedActions.isNotEmpty()) {
            setPendingAction(queuedActions.removeAt(0))
        }
    }

    fun getQueuedBets(): SharedViewModel<SingleEvent<SelectionProbable>> {
        return queuedBets
    }

    fun getProbableRaces(): ArrayList<TjkProbableRace>? {
        return probableRaces
    }

    fun getRaceNumbers(): SharedViewModel<SingleEvent<Int>> {
        return raceNumbers
    }

    fun loadBets(betMode: Int, refreshing: Boolean = false): java.util.ArrayList<TjkProbable> {
        probableList.clear()

        // With no races, an empty list is returned before any adapter is created or updated.
        if (probableRaces.isEmptyOrNull()) {
            return java.util.ArrayList()
        }

        val currentPos = viewModel.selectedRaceIndex
        val columnsCacheProbable = viewModel.probableColumnSelection
        val horseList = buildHorseList()

        // Restore the saved probable selection of the selected race index.
        columnsCacheProbable.selectedProbables?.let {
            // On the first call both adapters are still null, so this restore and setSelectedHorse
            // below have no effect until a later call.
            applySelection(it[currentPos]?.first, it[currentPos]?.second, it[currentPos]?.third)
        }
        columnsCacheProbable.selectedHorse?.let {
            setSelectedHorse(it)
        }

        // Adapters are created once and attached to their lists. Later calls only replace their
        // items.
        if (horseAdapter == null) {
            horseAdapter = HorseAdapter(
                horseList,
                horseListener,
                true,
                viewModel.repository.isFixedBet
            )

            horseListView.adapter = horseAdapter
        } else {
            horseAdapter?.setItems(horseList)
        }


        if (refreshing) {
            horseListView.scrollToOffset(horseScrollX, horseScrollY)
        }

        // betMode is set before refreshBetColumns, because resolveBetType inside it reads
        // horseAdapter.betMode.
        horseAdapter?.betMode = betMode
        refreshBetColumns()

        if (betMode == 2) {
            val betType = TabBetType.forTab2(viewModel.repository.isFixedBet).betType
            val commaBet = probableRaces?.getOrNull(0)?.bets
                ?.filter { it.betTypeId == betType }

            if (commaBet != null && commaBet.hasItems()) {
                // Only the first bet of the matching type is used, even if race 0 lists several.
                for (probable in commaBet[0].probables) {
                    probableList.add(probable)
                }

                for (probableBet in probableList) {
                    // Each probable's runner2 is compared with every horse of the next race, and
                    // the matching horse's name is attached.
                    probableRaces
                        ?.getOrNull(0)?.nextHorses
                        ?.forEach { horse ->
                            if (probableBet.runner2 == horse.number.toString()){
                                probableBet.nextHorseName = horse.name
                            }
                        }
                }
            } else {
                // The list is replaced rather than cleared. A list returned by an earlier call is
                // therefore not emptied here.
                probableList = ArrayList()
            }
        } else {
            val betType =
                if (betMode == 0) TabBetType.forTab0(viewModel.repository.isFixedBet).betType else TabBetType.forTab1(
                    viewModel.repository.isFixedBet
                ).betType
            val commaBet = probableRaces?.getOrNull(0)?.bets
                ?.filter { it.betTypeId == betType }

            if (commaBet != null && commaBet.hasItems()) {
                for (probable in commaBet[0].probables) {
                    probableList.add(probable)
                }
            } else {
                probableList = ArrayList()
            }
        }

        // The new adapter gets a copy, so the later clear in loadBets does not empty its backing
        // list.
        val probabilities = probableList.toMutableList() as ArrayList<TjkProbable>

        if (probableAdapter == null) {
            probableAdapter = CommaBetAdapter(
                probabilities,
                probableListener,
                true,
                viewModel.repository.isFixedBet
            )

            probableListView.adapter = probableAdapter
        } else {
            // While a probable row is selected, the horse list is rebound before the probable
            // items change.
            if (probableAdapter?.selectedIndex != -1)
                horseAdapter?.notifyDataSetChanged()

            probableAdapter?.setItems(probableList)
            probableAdapter?.setBetMode(betMode)
        }

        // The probable list's offset is restored last, after its adapter holds the new items.
        if (refreshing) probableListView.scrollToOffset(probableScrollX, probableScrollY)

        return probableList
    }

}
