/*
 * Owns the column RecyclerView and lazily builds a single ColumnAdapter from the view model's race
 * index and race items. Every reported selection passes through clickCallback, which forwards the
 * position to selectionListener and scrolls the list there. selectColumn and clearSelection do
 * nothing until bindAdapter has created the adapter.
 */
package renledor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bulletin.columns.ColumnSelectionListener
import app.keyboard.ItemClickListener
import com.teldadex.bridator.results.RenleDorViewModel

class ColumnController(
    columnRv: RecyclerView,
    val selectionListener: ColumnSelectionListener,
    val dataProvider: RenleDorViewModel,
) {
    val recyclerView = columnRv

    private var adapter: ColumnAdapter? = null

    private val clickCallback = object : ItemClickListener {
        override fun onItemClick(view: View?, position: Int) {
            selectionListener.onColumnSelected(position)
            recyclerView.smoothScrollToPosition(position)
        }
    }

    fun selectColumn(position: Int) {
        adapter?.selectPosition(position)
    }

    /** Drops the rows and the selection until the next bindAdapter refills them. */
    fun clearSelection() {
        adapter?.updateItems(RecyclerView.NO_POSITION, ArrayList())
    }

    fun clearItemAnimator() {
        recyclerView.itemAnimator = null
    }

    /**
     * When the adapter already exists and isListDataChanged is false, nothing is rebuilt or
     * reported. The adapter is attached only if the view has none.
     */
    fun bindAdapter(isListDataChanged: Boolean = true) {
        if (adapter == null) {
            adapter = ColumnAdapter(
                dataProvider.raceIndex, ArrayList(dataProvider.buildRaceListItems()), clickCallback
            )
        } else if (isListDataChanged) {
            adapter?.updateItems(
                newSelectedPosition = dataProvider.raceIndex,
                newList = dataProvider.buildRaceListItems()
            )
        }

        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
        }
        if (isListDataChanged) {
            // The current raceIndex is reported even if unchanged, so the listener always learns
            // the column after new data.
            clickCallback.onItemClick(null, dataProvider.raceIndex)
        }
    }
}
