/*
 * A base RecyclerView adapter that keeps its rows in an ArrayList and tells the view about
 * appended rows and full replacements.
 */
package app.raffle.adapter2

import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T>(list: List<T>? = null): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The rows, in the order they are shown.
     */
    val items: ArrayList<T> = ArrayList()

    init {
        setHasStableIds(true)
        list?.let { replaceItems(it) }
    }

    override fun getItemCount() = items.size

    /**
     * Ids follow the position, not the item, so an item's id changes when rows shift.
     */
    override fun getItemId(position: Int) = position.toLong()

    fun addItems(list: List<T>?) {
        list?.let {
            if (it.isNotEmpty()) {
                val oldItemCount = itemCount
                items.addAll(it)
                // Adding 3 rows to 5 reports inserts at positions 5 to 7.
                notifyItemRangeInserted(oldItemCount, it.size)
            } else {
                //no need any update
            }
        }
    }

    fun replaceItems(list: List<T>?) {
        items.clear()
        list?.let {
            if (it.isNotEmpty()) items.addAll(it)
        }
        notifyDataSetChanged()
    }
}
