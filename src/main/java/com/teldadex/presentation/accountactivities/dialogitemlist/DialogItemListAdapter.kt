/*
 * Renders a list of DialogItemUIModel rows in a RecyclerView. Each row shows text from a string
 * resource when displayTextId is set, and its displayText otherwise. A selected row is drawn in
 * the accent color and any other row in black. One click listener, stored by
 * setOnItemClickListener, receives the tapped item: each bind registers the row click through
 * Instrumentation.trackViewClick, which forwards to onItemClicked. Lists arrive through
 * ListAdapter.submitList and are compared by DiffCallback.
 */
package com.teldadex.presentation.accountactivities.dialogitemlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources8.AppColors
import app.ui.helper.Instrumentation
import app.databinding.ItemSelectorListDialogBinding
import common.resources.ResourceHelper
import app.ui.model.DialogItemUIModel

class DialogItemListAdapter(
        private val resourceProvider: ResourceHelper
) : ListAdapter<DialogItemUIModel, DialogItemListAdapter.ItemViewHolder>(
        DiffCallback()
) {
    /**
     * Null until setOnItemClickListener is called, so taps before then do nothing because
     * onItemClicked invokes it with a safe call.
     */
    private var listener: ((DialogItemUIModel) -> Unit)? = null
    /**
     * Resolved once, on the first selected row, and reused for every later bind.
     */
    val accentColor by lazy {
        resourceProvider.getColor(AppColors.clr_00ACC1)
    }
    val blackColor
            by lazy {
                resourceProvider.getColor(AppColors.black)
            }


    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ItemViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return ItemViewHolder(ItemSelectorListDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Replaces any earlier listener, so only the most recent one is invoked.
     */
    fun setOnItemClickListener(listener: (DialogItemUIModel) -> Unit){
        this.listener = listener
    }

    inner class ItemViewHolder(
            val binding: ItemSelectorListDialogBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
            holder: ItemViewHolder,
            position: Int
    ) {
        bindItem(holder, position)
    }

    fun bindItem(
            holder: ItemViewHolder,
            position: Int
    ) {
        with(holder) {

            // The click lambda below captures this instance, so a recycled row reports the item it
            // was last bound to.
            val item = getItem(position)
            binding.textView.text =
                    if (item.displayTextId != null)
                        // When both are set, the resource id takes precedence over displayText.
                        resourceProvider.getString(item.displayTextId!!)
                    else
                        item.displayText

            // Both branches set a color because a recycled view would otherwise keep the previous
            // row's color.
            if (item.isSelected) binding.textView.setTextColor(accentColor)
            else binding.textView.setTextColor(blackColor)

            // click listener registered together with its source location
            Instrumentation.trackViewClick(holder.itemView, View.OnClickListener {
               onItemClicked(item, it)

            }, "com.teldadex.presentation.accountactivities.dialogitemlist.DialogItemListAdapter:49", null)
        }
    }

    private fun onItemClicked(
            item: DialogItemUIModel,
            it: View?
    ) {
        listener?.invoke(item)
    }


    class DiffCallback : DiffUtil.ItemCallback<DialogItemUIModel>() {
        override fun areItemsTheSame(oldItem: DialogItemUIModel, newItem: DialogItemUIModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DialogItemUIModel, newItem: DialogItemUIModel): Boolean {
            return oldItem.key == newItem.key
        }

    }
}
