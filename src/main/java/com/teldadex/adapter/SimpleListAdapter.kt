package com.teldadex.adapter

import androidx.recyclerview.widget.RecyclerView
import app.defaults.CollectionUtils

/**
 * Base adapter that keeps its items in a plain list and uses item positions as stable ids.
 */
abstract class SimpleListAdapter<T>(list: MutableList<T>? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    open val mItems: ArrayList<T> = ArrayList()

    init {
        // Ids are positions, so they only stay stable because the whole list is replaced through
        // setItems.
        setHasStableIds(true)
        list?.let { setItems(it) }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return mItems.count()
    }

    fun setItems(list: MutableList<T>?) {
        mItems.clear()
        // A null or empty list still clears the items and notifies.
        if (list != null && list.isNotEmpty())
            mItems.addAll(CollectionUtils.toItemList(list))
        notifyDataSetChanged()
    }
}
