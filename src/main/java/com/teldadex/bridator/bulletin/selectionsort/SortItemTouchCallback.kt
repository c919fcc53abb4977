/*
 * Configures ItemTouchHelper for vertical long-press dragging with swipe turned off, and forwards
 * drag start, each move and drag end to a SortItemTouchListener.
 */
package com.teldadex.bridator.bulletin.selectionsort

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SortItemTouchCallback(
    private val mAdapter: SortItemTouchListener
) : ItemTouchHelper.Callback() {

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Only a non-idle state means a drag began; holders of any other type are ignored.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            val holder = viewHolder as? SelectionListAdapter.SelectionViewHolder
            if (holder != null) {
                mAdapter.onItemSelected(holder)
            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /**
     * Called once the user lets go and the view is reset; tells the listener the drag ended for
     * this holder.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val holder = viewHolder as? SelectionListAdapter.SelectionViewHolder
        if (holder != null) {
            mAdapter.onItemCleared(holder)
        }
    }

    /**
     * Drag flags UP or DOWN and swipe flags 0, so rows only move vertically and never swipe away.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return ItemTouchHelper.Callback.makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        )
    }

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun isLongPressDragEnabled(): Boolean = true

    /**
     * Passes both adapter positions on each swap; returning true tells ItemTouchHelper the move
     * was applied, so dragging past several rows gives one call per step.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        mAdapter.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition())
        return true
    }

    interface SortItemTouchListener {
        fun onItemSelected(holder: SelectionListAdapter.SelectionViewHolder)

        fun onItemMoved(fromPosition: Int, toPosition: Int)

        fun onItemCleared(holder: SelectionListAdapter.SelectionViewHolder)
    }
}
