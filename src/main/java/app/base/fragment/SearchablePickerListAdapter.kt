/*
 * Renders key/value picker entries as rows, diffed by PickerItemDiffCallback so a newly submitted
 * list updates only the rows that changed. Binding flows from onBindViewHolder through bindItem to
 * the holder's bind, which sets the text, wires the click to the stored callback and tints the row
 * that matches the stored selection. setSelection supplies both the selected entry and the click
 * callback, and it must run before any row is clicked, since the callback is a lateinit field.
 */
package app.base.fragment

import analytics.events.KeyValuePairModel
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemSearchableBottomSheetBinding
import app.res.ids.ColorRes
import app.resources7.ResourceProvider
import app.ui.helper.Instrumentation
import javax.inject.Inject

class SearchablePickerListAdapter :
    ListAdapter<KeyValuePairModel, SearchablePickerListAdapter.SearchablePickerListViewHolder>(
        PickerItemDiffCallback(),
    ) {

    @Inject lateinit var resourceProvider: ResourceProvider

    private var selectedItem: KeyValuePairModel? = null
    private lateinit var onItemClick: (KeyValuePairModel) -> Unit

    /**
     * Resolved once, on first use, so resourceProvider must already be injected by the time a row
     * is bound while a selection exists.
     */
    val highlightColor by lazy {
        resolveHighlightColor()
    }

    private fun resolveHighlightColor(): Int = resourceProvider.getColor(ColorRes.clr_F5FCFC)

    override fun onBindViewHolder(holder: SearchablePickerListViewHolder, position: Int) {
        bindItem(holder, position)
    }

    inner class SearchablePickerListViewHolder(private val binding: ItemSearchableBottomSheetBinding) : RecyclerView.ViewHolder(binding.layout) {

        fun bind(item: KeyValuePairModel) {
            binding.tvDescription.text = item.displayText

            // Click is registered through the instrumentation helper, tagged with its call site
            Instrumentation.trackViewClick(
                binding.layout,
                { view -> handleItemClick(item, view) },
                "com.teldadex.common.ui.view.searchablebslist.SearchablePickerListAdapter\$SearchablePickerListViewHolder:48",
                null,
            )

            // Selection is matched on intKey, not on the key the diff callback uses, and rows are
            // tinted only when a selection exists.
            selectedItem?.apply {
                if (this.intKey == item.intKey) {
                    binding.layout.setBackgroundColor(highlightColor)
                } else {
                    binding.layout.setBackgroundColor(Color.WHITE)
                }
            }
        }

        private fun handleItemClick(item: KeyValuePairModel, view: View) {
            onItemClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchablePickerListViewHolder {
        val binding = ItemSearchableBottomSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchablePickerListViewHolder(binding)
    }

    /**
     * Only rows bound after this call see the new selection, because nothing here refreshes rows
     * already on screen; a null callback leaves the earlier one in place.
     */
    fun setSelection(selectedItem: KeyValuePairModel?, onItemClick: ((KeyValuePairModel) -> Unit)?) {
        this.selectedItem = selectedItem
        onItemClick?.let {
            this.onItemClick = it
        }
    }

    fun bindItem(holder: SearchablePickerListViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
