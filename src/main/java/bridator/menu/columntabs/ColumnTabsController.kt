/*
 * Connects a ColumnTabsAdapter to the RecyclerView, using the race list and selected index from
 * HRProgramViewModel. Tab clicks go to the ColumnSelectionListener, and the list scrolls to the
 * tapped tab. bindAdapter creates the adapter the first time, refreshes it on later calls, and can
 * replay the current selection through the same click path.
 */
package bridator.menu.columntabs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bulletin.columns.ColumnSelectionListener
import app.keyboard.ItemClickListener
import com.teldadex.bridator.menu.program.HRProgramViewModel

class ColumnTabsController(
    val recyclerView: RecyclerView,
    val selectionListener: ColumnSelectionListener,
    private val dataProvider: HRProgramViewModel,
) {
    private val clickListener =
        object : ItemClickListener {
            override fun onItemClick(
                item: View?,
                position: Int,
            ) {
                // -1 matches RecyclerView.NO_POSITION and is ignored.
                if (position != -1) {
                    selectionListener.onColumnSelected(position)
                    recyclerView.scrollToPosition(position)
                }
            }
        }

    private var adapter: ColumnTabsAdapter? = null

    init {
        // With no item animator, notifyItemChanged redraws a tab without a change animation.
        recyclerView.itemAnimator = null
    }

    fun bindAdapter(updateSelection: Boolean = true) {
        if (adapter == null) {
            adapter = ColumnTabsAdapter(dataProvider.raceSelection.second, ArrayList(dataProvider.getRacesList()), clickListener)
        } else if (updateSelection) {
            adapter?.updateColumns(dataProvider.raceSelection.second, ArrayList(dataProvider.getRacesList()))
        }

        // The adapter is attached only when the RecyclerView has none.
        if (recyclerView.getAdapter() == null) {
            recyclerView.adapter = adapter
        }

        if (updateSelection) {
            // Replays the stored selection so the listener and the scroll position match, even
            // without a tap.
            clickListener.onItemClick(null, dataProvider.raceSelection.second)
        }
    }
}
