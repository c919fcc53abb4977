/*
 * Shows (item, label) pairs as rows in a RecyclerView. Each row shows the label, is coloured by
 * the item's isActive flag, and reports clicks with the item and the row's TextView. setItems
 * replaces the list in place and redraws every row.
 */
package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemSpinnerBinding
import app.res.ids.ColorRes
import app.spinner.BaseSpinnerItem
import app.ext.trackViewClick
/**
 * The adapter keeps and changes the very list passed in, so a caller's list is cleared and
 * refilled by setItems.
 */
class SpinnerRecyclerAdapter(
    private val items: ArrayList<Pair<BaseSpinnerItem, String>> = arrayListOf(),
    private val onItemClicked: (item: Any?, textView: TextView) -> Unit,
) : RecyclerView.Adapter<SpinnerRecyclerAdapter.SpinnerViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SpinnerViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: SpinnerViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerViewHolder {
        val binding =
            ItemSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpinnerViewHolder(binding)
    }

    /**
     * If itemList is the same object as items, clear empties it first and nothing is added back.
     */
    fun setItems(itemList: List<Pair<BaseSpinnerItem, String>>) {
        this.items.clear()
        this.items.addAll(itemList)
        notifyDataSetChanged()
    }

    inner class SpinnerViewHolder(
        private val binding: ItemSpinnerBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both branches set a colour, because a recycled row would otherwise keep the colour of
         * the item it showed before.
         */
        fun bind(item: Pair<BaseSpinnerItem, String>) {
            binding.text.text = item.second
            if (item.first.isActive()) {
                binding.text.setTextColor(ContextCompat.getColor(binding.root.context, ColorRes.clr_28616B))
            } else {
                binding.text.setTextColor(ContextCompat.getColor(binding.root.context, ColorRes.gray_5))
            }
            // The click callback casts the view back to TextView, which holds because binding.text
            // is the view registered.
            trackViewClick(
                binding.text,
                { view -> onItemClicked(item.first, view as TextView) },
                "com.teldadex.common.ui.adapter.SpinnerRecyclerAdapter\$SpinnerViewHolder:25",
                null,
            )
        }
    }
}
