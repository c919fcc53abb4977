/*
 * Drives a single RecyclerView that shows one of two adapters: a ProbablesColumnAdapter of
 * probables races or a RaceColumnAdapter of races for a presenter tab. Each update method builds
 * its adapter on the first call and returns true. On later calls it refreshes the existing adapter
 * and returns false. Both then reattach the adapter and restore the scroll offset that the scroll
 * listener saved when scrolling last went idle. Taps on either adapter's items go through one
 * listener: it resets the presenter, then selectPosition tells the ColumnListener and
 * smooth-scrolls to the tapped item.
 */
package app.horse.probables

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsUtil
import columns.ColumnListener
import app.bulletin.columns.RaceColumnAdapter
import app.ext.getFirstVisibleItemTop
import app.ext.scrollToOffset
import app.keyboard.ItemClickListener
import com.teldadex.bulletin.data.model.ProbableAgfRace
import com.teldadex.bulletin.data.model.TjkRaces
import com.teldadex.bridator.probables_agf.repo.value
import bridator.probables_agf.presenter.ProbableAgfPresenter

class ColumnTabsManager(
    private val recyclerView: RecyclerView,
    private val selectionListener: ColumnListener,
    private val dataProvider: ProbableAgfPresenter
) {

    /**
     * Created lazily by updateColumnAdapter and kept for the life of this manager.
     */
    private var columnAdapter: ProbablesColumnAdapter? = null
    /**
     * Created lazily by updateSelectionAdapter and reused for every later type, which only changes
     * the data and index it is given.
     */
    private var selectionAdapter: RaceColumnAdapter? = null
    /**
     * Together with scrollY, holds the pair read from getFirstVisibleItemTop at the last idle
     * scroll and is passed back to scrollToOffset on each adapter attach.
     */
    private var scrollX: Int = 0
    private var scrollY: Int = 0

    private val itemClickListener = object : ItemClickListener {
        override fun onItemClick(view: View?, position: Int) {
            // The presenter is reset before the listener is called, so the listener always sees
            // the state left by reset.
            getDataProvider().reset()
            selectPosition(position)
        }
    }

    init {
        // Removing the item animator means adapter swaps and notify calls redraw at once, without
        // change animations.
        recyclerView.itemAnimator = null
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state is captured, so offsets from mid-fling positions are never
                // stored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisiblePosition = getRecyclerView().getFirstVisibleItemTop()
                    // The pair's values are cast through Number; anything else would throw
                    // ClassCastException here.
                    scrollX = (firstVisiblePosition.first as Number).toInt()
                    scrollY = (firstVisiblePosition.second as Number).toInt()
                }
            }
        })
    }

    fun getRecyclerView(): RecyclerView = recyclerView
    fun getDataProvider(): ProbableAgfPresenter = dataProvider

    /**
     * Type 0 takes its selected index from agfColumIndexTabFirst, and every other type takes it
     * from agfColumIndexTabSecond. Races come from getRacesForTab(type) in both cases.
     */
    fun updateSelectionAdapter(type: Int, analyticsUtil: AnalyticsUtil): Boolean {
        if (selectionAdapter == null) {
            selectionAdapter = when (type) {
                0 -> {
                    val raceList = ArrayList<TjkRaces>()
                    // A null race list leaves the adapter empty, and null entries are dropped, so
                    // the adapter only holds non-null races.
                    dataProvider.getRacesForTab(type)?.let { raceList.addAll(it.filterNotNull()) }
                    RaceColumnAdapter(
                        selectedIndex = (dataProvider.selections.agfColumIndexTabFirst.value as Number).toInt(),
                        columnData = raceList,
                        itemClickListener = itemClickListener,
                        analyticsUtil = analyticsUtil
                    )
                }
                else -> {
                    // On creation, non-zero types load their races for the secondary tab.
                    val raceList = ArrayList<TjkRaces>()
                    dataProvider.getRacesForTab(type)?.let { raceList.addAll(it.filterNotNull()) }
                    RaceColumnAdapter(
                        selectedIndex = (dataProvider.selections.agfColumIndexTabSecond.value as Number).toInt(),
                        columnData = raceList,
                        itemClickListener = itemClickListener,
                        analyticsUtil = analyticsUtil
                    )
                }
            }
            // The adapter is attached before scrolling, because the offset can only apply once the
            // list has content.
            recyclerView.adapter = selectionAdapter
            recyclerView.scrollToOffset(scrollX, scrollY)
            return true
        } else {
            when (type) {
                0 -> {
                    // The existing adapter's data and selected index are replaced in place, with
                    // the same null filtering as on creation.
                    selectionAdapter?.setColumnData(
                        selectedIndex = (dataProvider.selections.agfColumIndexTabFirst.value as Number).toInt(),
                        columnDataList = ArrayList(dataProvider.getRacesForTab(type).orEmpty().filterNotNull())
                    )
                }
                else -> {
                    selectionAdapter?.setColumnData(
                        selectedIndex = (dataProvider.selections.agfColumIndexTabSecond.value as Number).toInt(),
                        columnDataList = ArrayList(dataProvider.getRacesForTab(type).orEmpty().filterNotNull())
                    )
                }
            }
            // Reattaching is needed because updateColumnAdapter may have swapped the other adapter
            // in since this one was last shown.
            recyclerView.adapter = selectionAdapter
            recyclerView.scrollToOffset(scrollX, scrollY)
            return false
        }
    }

    /**
     * The returned Boolean is true only when the columns adapter was created by this call.
     */
    fun updateColumnAdapter(shouldSelectPosition: Boolean, races: ArrayList<ProbableAgfRace>): Boolean {
        // An empty race list hides the whole list. The adapter is still built or reattached, so it
        // is ready when races arrive.
        recyclerView.visibility = if (races.isEmpty()) View.GONE else View.VISIBLE
        
        if (columnAdapter == null) {
            // The selection map is copied into a new HashMap. The races list is passed as is, so
            // the adapter holds the caller's list instance.
            columnAdapter = ProbablesColumnAdapter(
                selectedIndex = (dataProvider.selections.probablesColumnIndex.value as Number).toInt(),
                columnData = races,
                horseSelectionMap = HashMap(dataProvider.selections.getCurrentRaceColumns()),
                itemClickListener = itemClickListener
            )
            recyclerView.adapter = columnAdapter
            recyclerView.scrollToOffset(scrollX, scrollY)
            // On creation, the stored probablesColumnIndex is also pushed to the listener when
            // asked. For example, a stored index of 2 calls onColumnSelected(2) or
            // onColumnToggled(2) and scrolls to item 2.
            if (shouldSelectPosition) {
                selectPosition((dataProvider.selections.probablesColumnIndex.value as Number).toInt())
            }
            return true
        } else {
            // If shouldSelectPosition is false, the existing adapter keeps its old data and index
            // and is only reattached and scrolled.
            if (shouldSelectPosition) {
                columnAdapter?.updateData(
                    index = (dataProvider.selections.probablesColumnIndex.value as Number).toInt(),
                    races = races,
                    horseSelections = HashMap(dataProvider.selections.getCurrentRaceColumns())
                )
            }
            recyclerView.adapter = columnAdapter
            recyclerView.scrollToOffset(scrollX, scrollY)
            if (shouldSelectPosition) {
                selectPosition((dataProvider.selections.probablesColumnIndex.value as Number).toInt())
            }
            return false
        }
    }

    /**
     * Negative positions, such as an index of -1, are ignored, so neither the listener nor the
     * scroll is triggered.
     */
    private fun selectPosition(position: Int) {
        if (position < 0) return
        // The presenter's selectedColumn decides the callback: 0 selects the column, and any other
        // value toggles it.
        when (dataProvider.selectedColumn) {
            0 -> selectionListener.onColumnSelected(position)
            else -> selectionListener.onColumnToggled(position)
        }
        recyclerView.smoothScrollToPosition(position)
    }

    /**
     * Zeroes the saved offset so the next attach scrolls to the start, until the next idle scroll
     * overwrites it.
     */
    fun resetScroll() {
        scrollX = 0
        scrollY = 0
    }
}
