/*
 * Drives two linked lists for a race's AGF probables: a horse-name list and a bet list, each
 * backed by a new adapter built in setupRace. setupRace always reads the first entry of raceList,
 * keeps bets of one type chosen by the sort index, and then replays the selection the view model
 * holds. Clicks on either list go first to the view model and then to the adapters, and the two
 * kinds of selection clear each other. Each list's scroll position is captured whenever scrolling
 * stops and is restored on the next setupRace unless resetScroll runs first.
 */
package agf2

import androidx.recyclerview.widget.RecyclerView
import app.ext.getFirstVisibleItemTop
import app.ext.scrollToOffset
import app.horse.probables.HorseNameListAdapter
import app.horse.state.CommaBetAdapter
import com.teldadex.bulletin.data.model.ProbableAgfRace
import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.bulletin.data.model.probable.TjkProbable
import com.teldadex.common.enums.BetType2
import com.teldadex.bridator.probables_agf.HRProbablesAgfViewModel

class AgfProbablesController(
    horseListRecyclerView: RecyclerView,
    recyclerView: RecyclerView,
    hrProbablesAgfViewModel: HRProbablesAgfViewModel
) {
    private val horseListView: RecyclerView = horseListRecyclerView
    private val betListView: RecyclerView = recyclerView

    private val viewModel: HRProbablesAgfViewModel = hrProbablesAgfViewModel

    private var agfAdapter: HorseNameListAdapter? = null

    private var probablesAdapter: CommaBetAdapter? = null

    /**
     * Scroll state is saved as the two values of getFirstVisibleItemTop once a list goes idle and
     * passed back to scrollToOffset after its adapter is replaced; all four stay 0 until the first
     * idle event or after resetScroll.
     */
    private var horseScrollX = 0
    private var horseScrollY = 0
    private var betScrollX = 0
    private var betScrollY = 0

    /**
     * Filled by the caller before setupRace; only its first element is read, and an empty list
     * makes setupRace return an empty list without touching either view.
     */
    var raceList = ArrayList<ProbableAgfRace>()

    private var horseList = ArrayList<TjkHorse>()

    /**
     * Probables of the chosen bet type; the same list is handed to CommaBetAdapter and returned
     * from setupRace.
     */
    private var selectedBets = ArrayList<TjkProbable>()

    private val horseSelectionListener = object : HorseNameListAdapter.OnHorseClickListener {
        // The click is recorded in the view model before the adapters change, so a later setupRace
        // can restore it through selectedHorse.
        override fun onHorseClick(position: Int) {
            viewModel.selectRunner(position)
            updateSelection(position)
        }
    }

    private val betSelectionListener = object : CommaBetAdapter.CommaBetViewHolder {
        override fun onProbableClick(probable: TjkProbable?) {
            super.onProbableClick(probable)
        }

        // Stored as Triple(r1, r2, position) so that setupRace can read it back from
        // selectedProbables and call applyBetSelection with the same values.
        override fun onBetSelected(r1: Int?, r2: Int?, position: Int) {
            viewModel.selectRunnerTriple(Triple(r1, r2, position))
            applyBetSelection(r1, r2, position)
        }
    }

    init {

        horseListView.itemAnimator = null
        betListView.itemAnimator = null
        horseListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the resting position after a scroll settles is kept.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisibleItemPosition = horseListView.getFirstVisibleItemTop()
                    horseScrollX = firstVisibleItemPosition.first
                    horseScrollY = firstVisibleItemPosition.second
                }
            }
        })

        betListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisibleItemPosition = betListView.getFirstVisibleItemTop()
                    betScrollX = firstVisibleItemPosition.first
                    betScrollY = firstVisibleItemPosition.second
                }
            }
        })
    }

    fun setupRace(sortIndex: Int): ArrayList<TjkProbable> {

        if (raceList.isEmpty()) return ArrayList()

        // raceIndex picks this race's entry in the stored bet selections, while the lists
        // themselves always come from raceList[0].
        val raceIndex = viewModel.getSelectedIndex()
        val selection = viewModel.getColumnSelection()

        horseList = raceList[0].currentHorses
        agfAdapter = HorseNameListAdapter(horseList, horseSelectionListener)
        horseListView.adapter = agfAdapter
        // Restoring after the adapter is set puts the new list back where the previous one was
        // left.
        horseListView.scrollToOffset(horseScrollX, horseScrollY)
        agfAdapter?.setMode(sortIndex)

        // Mode 2 lists CIFTE bets, mode 0 IKILI bets and any other mode SIRALI_IKILI bets.
        when (sortIndex) {
            2 -> {
                val probablesList = raceList[0].bets.filter {
                    it.betTypeId == BetType2.CIFTE.betTypeId
                }
                if (probablesList.isEmpty().not()) {
                    selectedBets = probablesList[0].probables
                    // Each CIFTE probable gets the name of the next race's horse whose number, as
                    // text, equals runner2; for runner2 "5" and a next-race horse numbered 5 that
                    // name is set, and with several matches the last wins. This writes into the
                    // probable objects held by raceList itself.
                    selectedBets.forEach { probable ->
                        raceList[0].nextHorses.forEach { horse ->
                            if (probable.runner2 == horse.number.toString()) {
                                probable.nextHorseName = horse.name
                            }
                        }
                    }
                } else {
                    selectedBets = ArrayList()
                }
            }

            else -> {

                // Only the first bet group of the matching type is used; with none, the bet list
                // is empty.
                val probablesList = raceList[0].bets.filter {
                    val betType =
                        if (sortIndex == 0)
                            BetType2.IKILI.betTypeId
                        else BetType2.SIRALI_IKILI.betTypeId
                    it.betTypeId == betType
                }

                selectedBets = if (probablesList.isEmpty().not()) {
                    probablesList[0].probables
                } else {
                    ArrayList()
                }
            }
        }

        probablesAdapter = CommaBetAdapter(selectedBets, betSelectionListener, hasTripleMenu = false, canSuggest = false)

        probablesAdapter?.setMode(sortIndex)

        betListView.adapter = probablesAdapter
        betListView.scrollToOffset(betScrollX, betScrollY)

        (selection.selectedProbables?.get(raceIndex) as? Triple<Int?, Int?, Int?>)?.let {
            applyBetSelection(it.first, it.second, it.third)
        }

        selection.selectedHorse?.let(::updateSelection)

        return selectedBets
    }

    /**
     * Clearing first means a horse click removes any selected bet and the horses that bet marked.
     */
    private fun updateSelection(position: Int) {
        clearSelection()
        agfAdapter?.setSelectedPosition(position)
        probablesAdapter?.setSelectedPosition(position)
        agfAdapter?.notifyDataSetChanged()
        probablesAdapter?.notifyDataSetChanged()
    }

    private fun applyBetSelection(r1: Int?, r2: Int?, position: Int?) {
        // A null position leaves the current selection untouched.
        if (position == null) return
        // Removing the single-horse highlight first keeps it from showing alongside a bet
        // selection; the bet's two runners, either of which may be null, are then marked in the
        // horse list.
        clearHighlight()
        val horsesToSelect = ArrayList<Int?>().apply {
            add(r1)
            add(r2)
        }
        agfAdapter?.setHorsesToSelect(horsesToSelect)
        probablesAdapter?.setSelectedBet(position)
        agfAdapter?.notifyDataSetChanged()
        probablesAdapter?.notifyDataSetChanged()
    }

    fun clearSelection(){
        // -1 marks no selected bet; neither this method nor clearHighlight refreshes the adapters,
        // so callers notify them afterwards.
        probablesAdapter?.setSelectedBet(-1)
        agfAdapter?.setHorsesToSelect(ArrayList())
    }

    fun clearHighlight() {
        // -1 marks no selected horse position in either adapter.
        agfAdapter?.setSelectedPosition(-1)
        probablesAdapter?.setSelectedPosition(-1)
    }

    /**
     * Zeroes the saved offsets so the next setupRace scrolls both lists to offset 0, 0.
     */
    fun resetScroll(){
        horseScrollX = 0
        horseScrollY = 0
        betScrollX = 0
        betScrollY = 0
    }

    companion object
}
