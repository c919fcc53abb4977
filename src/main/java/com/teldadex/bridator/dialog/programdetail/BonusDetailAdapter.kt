/*
 * Displays bonus amounts in a RecyclerView, with header rows marked by a fixed string sentinel in
 * the same untyped list. getItemViewType picks the row kind from each element, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the element and binds it. onResult
 * swaps in a new list and highlight flag and redraws every row.
 */
package com.teldadex.bridator.dialog.programdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BonusAmountItemBinding
import app.ui.binding.RenleDorBonusHeaderBinding
import com.teldadex.bridator.dialog.TJKBottomSheetAdapter
import calrerio.HrDetailBonusAmount

class BonusDetailAdapter(
    private var items: ArrayList<Any>,
    private var highlighted: Boolean
) : RecyclerView.Adapter<BonusDetailAdapter.BaseHolder>(), TJKBottomSheetAdapter {

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 2
    }

    abstract class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ItemHolder(private val binding: BonusAmountItemBinding) : BaseHolder(binding.root) {
        fun bind(item: HrDetailBonusAmount, position: Int) = binding.run {
            bonusAmount = item
            // Alternates by adapter position, so header rows count too: with a header at 0, items
            // at 1, 2 and 3 get false, true and false.
            enabled = position.isEven()
        }

        private fun Int.isEven() = this % 2 == 0
    }

    class HeaderHolder(private val binding: RenleDorBonusHeaderBinding) : BaseHolder(binding.root) {
        fun bindHighlight(highlighted: Boolean) = binding.run {
            value = highlighted
        }
    }

    /**
     * Replaces both the list and the flag, then rebinds all rows because no finer change notice is
     * sent.
     */
    override fun onResult(items: ArrayList<Any>, highlighted: Boolean) {
        this.items = items
        this.highlighted = highlighted
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Only an element equal to this exact string becomes a header; every other element is treated
     * as an item.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        "hr_detail_bonus_amount_header" -> TYPE_HEADER
        else -> TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            val headerBinding = RenleDorBonusHeaderBinding.inflate(inflater, parent, false)
            HeaderHolder(headerBinding)
        } else {
            val itemBinding = BonusAmountItemBinding.inflate(inflater, parent, false)
            ItemHolder(itemBinding)
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        val item = items[position]
        if (holder is ItemHolder) {
            // Non-header elements must be HrDetailBonusAmount, or this cast throws.
            holder.bind(item as HrDetailBonusAmount, position)
        } else if (holder is HeaderHolder) {
            holder.bindHighlight(highlighted)
        }
    }
}
