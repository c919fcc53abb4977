/*
 * Shows bonus amounts in a RecyclerView, mixing in header rows that are marked by a fixed string
 * in the untyped item list. getItemViewType decides the row kind, and onCreateViewHolder inflates
 * the matching binding. onBindViewHolder binds item rows with striping and header rows with the
 * shared highlight flag. onResult, from ListCallback, replaces the list and flag and redraws
 * everything.
 */
package com.teldadex.bridator.dialog.programdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BonusAmountDetailHeaderBinding
import app.ui.binding.HrProgramDetailBonusAmountBinding
import app.callbacks.ListCallback
import calrerio.HrDetailBonusAmount

class BonusRunAdapter(
    private var items: ArrayList<Any>,
    private var highlighted: Boolean
) : RecyclerView.Adapter<BonusRunAdapter.BaseHolder>(), ListCallback {

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 2
    }

    /**
     * Holders are inner so that ItemHolder can call the adapter's private isEven extension.
     */
    abstract inner class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ItemHolder(private val binding: HrProgramDetailBonusAmountBinding) : BaseHolder(binding.root) {
        fun bind(item: HrDetailBonusAmount, position: Int) = binding.run {
            setProgramBonusAmount(item)
            // Striping uses the adapter position, headers included: a header at 0 makes items at 1
            // and 2 false and true.
            setProgramBonusHighlighted(position.isEven())
        }
    }

    inner class HeaderHolder(private val binding: BonusAmountDetailHeaderBinding) : BaseHolder(binding.root) {
        fun bindHighlight(highlighted: Boolean) = binding.run {
            // Every header shows the same adapter-wide flag, not a per-row value.
            setValue(highlighted)
        }
    }

    override fun onResult(items: ArrayList<Any>, highlighted: Boolean) {
        this.items = items
        this.highlighted = highlighted
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Any element other than this exact string is bound as an item and must be HrDetailBonusAmount
     * for the cast in onBindViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        "hr_detail_bonus_amount_header" -> TYPE_HEADER
        else -> TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            val headerBinding = BonusAmountDetailHeaderBinding.inflate(inflater, parent, false)
            HeaderHolder(headerBinding)
        } else {
            val itemBinding = HrProgramDetailBonusAmountBinding.inflate(inflater, parent, false)
            ItemHolder(itemBinding)
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        val item = items[position]
        if (holder is ItemHolder) {
            holder.bind(item as HrDetailBonusAmount, position)
        } else if (holder is HeaderHolder) {
            holder.bindHighlight(highlighted)
        }
    }

    private fun Int.isEven() = this % 2 == 0
}
