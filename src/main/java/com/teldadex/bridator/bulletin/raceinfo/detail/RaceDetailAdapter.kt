/*
 * Feeds a RecyclerView with a header marker and bonus amount rows. Any item equal to the string
 * "hr_detail_bonus_amount_header" gets the header type. Every other item is treated as content and
 * cast to HrDetailBonusAmount when bound. onResult is the ListCallback entry point: it replaces
 * the list and the striping flag, then redraws every row. The header receives isAlternate, while
 * content rows are highlighted by even adapter position.
 */
package com.teldadex.bridator.bulletin.raceinfo.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ListCallback
import app.ui.binding.BonusAmountHeaderBinding
import app.ui.binding.HrInfoBonusAmountBinding
import calrerio.HrDetailBonusAmount

class RaceDetailAdapter(
    private var items: ArrayList<Any>,
    private var isAlternate: Boolean
) : RecyclerView.Adapter<RaceDetailAdapter.BaseViewHolder>(), ListCallback {

    companion object {
        private const val HEADER = 1
        private const val CONTENT = 2
    }

    override fun onResult(
        list: ArrayList<Any>,
        isAlternate: Boolean
    ) {
        // The adapter keeps the caller's list reference itself, not a copy.
        this.items = list
        this.isAlternate = isAlternate
        // Without a diff, every visible row is rebound, including the header's striping.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(
        position: Int
    ): Int {
        val item = items[position]
        // The match uses string equality, so any item equal to the marker text becomes a header,
        // whatever its position.
        return when (item) {
            "hr_detail_bonus_amount_header" -> HEADER
            else -> CONTENT
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Every viewType other than HEADER gets an ItemViewHolder.
        return when (viewType) {
            HEADER -> {
                HeaderViewHolder(
                    BonusAmountHeaderBinding.inflate(inflater, parent, false)
                )
            }
            else -> {
                ItemViewHolder(
                    HrInfoBonusAmountBinding.inflate(inflater, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        val item = items[position]

        when (holder) {
            is HeaderViewHolder -> {
                holder.setStriped(isAlternate)
            }
            is ItemViewHolder -> {
                holder.run {
                    // A content item that is not an HrDetailBonusAmount fails this cast with a
                    // ClassCastException.
                    bindItem(item as HrDetailBonusAmount, position)
                }
            }
            else -> {}
        }
    }

    abstract inner class BaseViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    inner class HeaderViewHolder(
        private val mBinding: BonusAmountHeaderBinding
    ) : BaseViewHolder(mBinding.root) {

        fun setStriped(isStriped: Boolean) {
            // The header's generated binding variable gets the adapter-wide isAlternate flag.
            mBinding.setValue(isStriped)
        }
    }

    inner class ItemViewHolder(
        private val mBinding: HrInfoBonusAmountBinding
    ) : BaseViewHolder(mBinding.root) {

        /**
         * The count uses the adapter position, not the row's index among content rows. With the
         * header at 0, rows at positions 1 and 3 are not highlighted, while the row at 2 is.
         */
        private fun isEven(
            position: Int
        ) = position % 2 == 0

        fun bindItem(
            item: HrDetailBonusAmount,
            position: Int
        ) {
            mBinding.apply {
                setBonusAmount(item)
                setBonusHighlighted(isEven(position))
            }
        }
    }
}
