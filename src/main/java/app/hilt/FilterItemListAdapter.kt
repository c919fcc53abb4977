/*
 * Shows a list of filter choices as text rows, coloring selected rows in an accent color and the
 * rest black. Callers hand it items through submitList and a click callback through setListener.
 * onCreateViewHolder inflates a row, the bind extension fills it from getItem and routes taps to
 * onItemClick, which forwards the item to the stored listener. Both colors are read from
 * resourceProvider once, on first use, and reused for every row.
 */
package app.hilt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSelectorListPopupBinding
import app.resources8.AppColors
import app.ui.helper.Instrumentation
import common.resources.ResourceHelper

class FilterItemListAdapter(
    private val resourceProvider: ResourceHelper,
     ) : ListAdapter<FilterPopupItem, FilterItemListAdapter.FilterItemViewHolder>(FilterItemListAdapter.DiffCallback()) {

    inner class FilterItemViewHolder(val binding: ItemSelectorListPopupBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Lazy, so the color lookup runs at the first bind rather than at construction, and only once
     * per adapter.
     */
    private val cachedBlackColor by lazy { resolveBlackColor() }
    private val cachedAccentColor by lazy { resolveAccentColor() }

    /**
     * Null until setListener is called, so a tap before that does nothing.
     */
    private var listener: ((FilterPopupItem) -> Unit)? = null

    private fun resolveBlackColor(): Int = resourceProvider.getColor(AppColors.black)

    private fun resolveAccentColor(): Int = resourceProvider.getColor(AppColors.clr_00ACC1)

    private fun onItemClick(item: FilterPopupItem, view: View) {
        listener?.invoke(item)
    }

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        holder.bind(position)
    }

    fun getBlackColor(): Int = cachedBlackColor

    fun getAccentColor(): Int = cachedAccentColor

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterItemViewHolder {
        val binding = ItemSelectorListPopupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterItemViewHolder(binding)
    }

    private fun FilterItemViewHolder.bind(position: Int) {
        val item = getItem(position)
        binding.textView.text = resourceProvider.getString(item.displayTextId)
        // Selection is read at bind time, so a change to isSelected shows only after this row is
        // bound again.
        binding.textView.setTextColor(if (item.isSelected) getAccentColor() else getBlackColor())
        // The handler given here captures the item from this bind, so a recycled row reports the
        // item it was last bound to.
        Instrumentation.trackViewClick(
            itemView,
            { view -> onItemClick(item, view) },
            "com.teldadex.presentation.accountactivities.filterpopup.FilterItemListAdapter:38",
            null
        )
    }

    fun setListener(listener: (FilterPopupItem) -> Unit) {
        this.listener = listener
    }

    class DiffCallback : DiffUtil.ItemCallback<FilterPopupItem>() {
        override fun areItemsTheSame(
            oldItem: FilterPopupItem,
            newItem: FilterPopupItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FilterPopupItem,
            newItem: FilterPopupItem
        ): Boolean {
            return oldItem.key == newItem.key
        }

    }

}
