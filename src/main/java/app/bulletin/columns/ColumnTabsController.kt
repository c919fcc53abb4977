/*
 * Keeps a horizontal list of column tabs in step with the bulletin view model. refresh shows or
 * hides the list by the selected bet type, builds the HorseColumnAdapter once from copies of the
 * race list and current column selections, and later pushes fresh copies into it. Tab clicks and
 * refreshes both go through one listener that reports the column and then scrolls to it.
 */
package app.bulletin.columns

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsUtil
import app.keyboard.ItemClickListener
import com.teldadex.common.enums.BetType2
import com.teldadex.bridator.bulletin.BulletinViewModel

/**
 * Manages the behavior and interactions of the column tabs (at seçme taraflı)
 */
class ColumnTabsController(
    val recyclerView: RecyclerView,
    val selectionListener: ColumnSelectionListener,
    val dataProvider: BulletinViewModel,
    private val analyticsUtil: AnalyticsUtil
) {
    /**
     * Created on the first refresh and reused afterwards; null until then.
     */
    private var horseColumnAdapter: HorseColumnAdapter? = null

    /**
     * Negative positions are ignored. Otherwise the listener is notified first, and then the list
     * is moved to that position.
     */
    private val itemClickListener = object : ItemClickListener {
        override fun onItemClick(view: View?, position: Int) {
            if (position < 0) return
            selectionListener.onColumnSelected(position)
            recyclerView.scrollToPosition(position)
        }
    }

    fun disableItemAnimator() {
        recyclerView.itemAnimator = null
    }

    fun refresh(update: Boolean = true): Boolean {
        val betType: BetType2 = dataProvider.selectedBetType
        if (betType.hasColumnTabs()) {
            recyclerView.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.GONE
        }
        var needToSetAdapter = false
        if (horseColumnAdapter == null) {
            needToSetAdapter = true
            horseColumnAdapter = HorseColumnAdapter(
                analyticsUtil,
                betType,
                dataProvider.selections.getColumnIndex(),
                ArrayList(dataProvider.raceList.filterNotNull()),
                HashMap(dataProvider.selections.getCurrentColumns()),
                itemClickListener,
            )
        } else {
            if (update) {
                horseColumnAdapter?.updateData(
                    betType,
                    dataProvider.selections.getColumnIndex(),
                    ArrayList(dataProvider.raceList.filterNotNull()),
                    HashMap(dataProvider.selections.getCurrentColumns())
                )
            }
        }
        // The adapter is attached only when the list has none, so later refreshes never replace an
        // adapter already attached.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = horseColumnAdapter
        }
        if (update) {
            // Re-applies the view model's column index as if it were tapped, so the selection
            // listener is told and the list scrolls there.
            itemClickListener.onItemClick(null, dataProvider.selections.getColumnIndex())
        }
        return needToSetAdapter
    }

    fun refreshSelections() {
        // A freshly built adapter already holds the current selections, so only an existing
        // adapter needs its badge map replaced; with update false its races and bet type stay as
        // they were.
        if (refresh(update = false)) return
        horseColumnAdapter?.updateSelections(HashMap(dataProvider.selections.getCurrentColumns()))
    }
}
