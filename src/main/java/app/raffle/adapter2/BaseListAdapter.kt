package app.raffle.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.defaults.CollectionUtils

abstract class BaseListAdapter(list: List<Any>? = null): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<Any> = ArrayList()

    init {
        // Item ids are positions, so an item's id changes when it moves or when earlier items are
        // removed.
        setHasStableIds(true)
        list?.let { replaceItems(it) }
    }

    override fun getItemCount() = getItems().size

    override fun getItemId(position: Int) = position.toLong()

    fun addItems(list: List<Any>?) {
        list?.let {
            if (it.isNotEmpty()) {
                val oldItemCount = itemCount
                getItems().addAll(CollectionUtils.toArrayList(it))
                // New rows start at the old count. Adding 3 items to 5 notifies positions 5 to 7.
                notifyItemRangeInserted(oldItemCount, it.size)
            } else {
                //no need any update
            }
        }
    }

    /**
     * Open, so a subclass override replaces the storage that every method here reads and writes.
     */
    open fun getItems() = items

    /**
     * A null or empty list leaves the adapter empty.
     */
    fun replaceItems(list: List<Any>?) {
        getItems().clear()
        list?.let {
            if (it.isNotEmpty()) getItems().addAll(CollectionUtils.toArrayList(it))
        }
        notifyDataSetChanged()
    }
}
