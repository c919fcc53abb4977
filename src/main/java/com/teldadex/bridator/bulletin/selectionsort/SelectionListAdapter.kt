/*
 * Shows the view model's matched horses as a reorderable list, each row with number, name, 1-based
 * sort position and an optional stablemate icon. Drag callbacks reorder the list in place, and
 * only when the drag ends is the order written to the selections column and every row rebound.
 * Tapping a row's number removes that horse, writes the list back and tells the callback.
 */
package com.teldadex.bridator.bulletin.selectionsort

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bulletin.util.getStablemateIcon
import com.teldadex.R
import com.teldadex.bridator.bulletin.BulletinViewModel
import app.ui.helper.Instrumentation
import timber.log.Timber
import java.util.Collections

class SelectionListAdapter(
    private val repo: BulletinViewModel,
    private val selectionListListener: SelectionSortCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SortItemTouchCallback.SortItemTouchListener {

    /**
     * Read once at construction; every removal and swap below acts on the list this property
     * returned.
     */
    private val items = repo.matchedHorses

    /**
     * Removes the first horse whose number matches the one at position, pushes the shorter list to
     * the selections column, redraws all rows so sort numbers shift, then notifies the callback.
     */
    private fun removeHorse(position: Int, view: View) {
        items.firstOrNull { horse ->
            horse.number == items[position].number
        }?.let {
            items.remove(it)
        }
        repo.selections.setCurrentColumn(items)
        notifyDataSetChanged()
        selectionListListener.onDataChanged()
    }

    override fun onItemSelected(viewHolder: SelectionViewHolder) {
        viewHolder?.itemView?.setBackgroundColor(Color.GRAY)
    }

    /**
     * Adjacent swaps shift every item in between by one, e.g. 0 to 2 on [A,B,C] gives [B,A,C] then
     * [B,C,A]. The selections column is not updated here, only in onItemCleared.
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Runs when the drag ends; the full rebind refreshes the sort numbers to the new order before
     * the order is stored.
     */
    override fun onItemCleared(viewHolder: SelectionViewHolder) {
        viewHolder?.itemView?.setBackgroundColor(Color.WHITE)
        notifyDataSetChanged()
        Timber.d("----------------")
        items.forEach {
            Timber.d("HorseName:${it.name}")
        }
        Timber.d("----------------")
        repo.selections.setCurrentColumn(items)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectionViewHolder {
        val viewItem =
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_selection_list_adapter_item, parent, false
            )
        return SelectionViewHolder(viewItem)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) =
        bindItem(viewHolder as SelectionViewHolder, position)

    private fun bindItem(viewHolder: SelectionViewHolder, position: Int) {
        viewHolder.horseNumberView?.text = items[position].number.toString()
        viewHolder.horseNameView?.text = items[position].name
        viewHolder.sortNumberView?.text = (viewHolder.bindingAdapterPosition + 1).toString()
        // No stablemate icon yields 0, which leaves the end drawable empty.
        val iconRes = items[position].getStablemateIcon() ?: 0
        viewHolder.horseNameView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)
        viewHolder.horseNumberView?.apply {
            // tapping the horse number removes the horse from the selection
            Instrumentation.trackViewClick(
                this,
                View.OnClickListener { removeHorse(position, it) },
                "com.teldadex.bridator.bulletin.selectionsort.SelectionListAdapter:61",
                null
            )
        }
    }

    /**
     * Lookups happen once per holder and are nullable, so binding skips any view the layout lacks.
     */
    inner class SelectionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val horseNumberView: TextView? =
            itemView.findViewById(R.id.tvHorseNumber)
        val horseNameView: TextView? =
            itemView.findViewById(R.id.tvHorseName)
        val sortNumberView: TextView? =
            itemView.findViewById(R.id.tvSortNumber)
    }
}
