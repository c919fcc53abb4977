package com.teldadex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldadex.api.features.automessage.AutoMessageChapterModel

/**
 * The topics (or a topic's subtitles) a member can write about. Each row is a TextView showing the
 * item's name and holding the item as its tag; tapping a row hands the item to the listener.
 */
class AutoMessageAdapter : RecyclerView.Adapter<AutoMessageAdapter.ItemViewHolder>() {

    private val items = ArrayList<AutoMessageChapterModel>()
    private var onItemClick: ((AutoMessageChapterModel) -> Unit)? = null

    fun setItems(list: List<AutoMessageChapterModel>, onItemClick: (AutoMessageChapterModel) -> Unit) {
        items.clear()
        items.addAll(list)
        this.onItemClick = onItemClick
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.name
        holder.textView.tag = item
        holder.textView.setOnClickListener { onItemClick?.invoke(item) }
    }

    override fun getItemCount(): Int = items.size

    class ItemViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
