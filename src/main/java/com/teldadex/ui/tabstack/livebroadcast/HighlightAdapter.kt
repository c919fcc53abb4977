/*
 * Feeds a RecyclerView from the mutable list passed to the constructor, and each bind hands one
 * HighlightModel and the shared listener to HighlightViewHolder, which routes clicks back through
 * HighlightListener.
 */
package com.teldadex.ui.tabstack.livebroadcast

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldadex.api.features.videohighlights.model.HighlightModel

class HighlightAdapter(
    private val list: ArrayList<HighlightModel>,
    private var hListener: HighlightListener
) : RecyclerView.Adapter<HighlightViewHolder>() {

    interface HighlightListener {
        fun onHighlightClick(highlightModel: HighlightModel)
    }

    /**
     * The constructor's list is emptied in place and refilled, then a full rebind is forced
     * because no finer change notice is sent.
     */
    fun setItems(dataList: ArrayList<HighlightModel>) {
        list.clear()
        list += dataList
        notifyDataSetChanged()
    }

    fun clearData() {
        list.clear()
        notifyDataSetChanged()
    }

    fun isEmpty() = itemCount == 0

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HighlightViewHolder.create(parent)

    override fun onBindViewHolder(holder: HighlightViewHolder, position: Int) {
        holder.bind(list[position], hListener)
    }
}
