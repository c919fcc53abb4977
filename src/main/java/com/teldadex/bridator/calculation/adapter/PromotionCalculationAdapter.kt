/*
 * Renders a flat list of PromotionCalculationItem values as two kinds of RecyclerView rows: header
 * rows for Header2 and horse rows for Horse. ListAdapter diffs each submitted list using
 * diffCallback, which decides both row identity and whether a row needs rebinding. The view type
 * from getItemViewType picks which view holder onCreateViewHolder builds, and onBindViewHolder
 * then casts the item to the matching subtype. The onHorseStatusChanged callback is stored once
 * and handed unchanged to every horse row on bind.
 */
package com.teldadex.bridator.calculation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teldadex.bridator.calculation.model.PromotionCalculationItem
import app.calculation.viewholder.PromotionHeaderViewHolder
import app.calculation.viewholder.PromotionHorseViewHolder

class PromotionCalculationAdapter(
    private val onHorseStatusChanged: (Int, Int, Boolean) -> Unit
) : ListAdapter<PromotionCalculationItem, RecyclerView.ViewHolder>(diffCallback) {

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<PromotionCalculationItem>() {
            override fun areContentsTheSame(
                oldItem: PromotionCalculationItem,
                newItem: PromotionCalculationItem
            ): Boolean {
                // Relies on equals, and Horse is a data class, so any field change, such as
                // isSelected flipping, marks the row as changed and rebinds it in place.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: PromotionCalculationItem,
                newItem: PromotionCalculationItem
            ): Boolean {
                // A horse is identified by its horse number and column together, so horse 3 in
                // column 1 and horse 3 in column 2 are distinct rows. A pair where one item is a
                // header and the other a horse is never treated as the same row.
                return when {
                    oldItem is PromotionCalculationItem.Header2 && newItem is PromotionCalculationItem.Header2 -> {
                        oldItem.title == newItem.title
                    }
                    oldItem is PromotionCalculationItem.Horse && newItem is PromotionCalculationItem.Horse -> {
                        oldItem.horseNo == newItem.horseNo && oldItem.columnNo == newItem.columnNo
                    }
                    else -> {
                        false
                    }
                }
            }
        }
    }

    // 0 = header row, 1 = horse row
    override fun getItemViewType(position: Int): Int {
        // A position outside the list gets null from getOrNull and so falls through to type 1.
        return if (currentList.getOrNull(position) is PromotionCalculationItem.Header2) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            PromotionHeaderViewHolder.create(inflater, parent)
        } else {
            PromotionHorseViewHolder.create(inflater, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below relies on the holder having been created for this position's view type,
        // so a header holder is only bound with a Header2.
        if (holder is PromotionHeaderViewHolder) {
            currentList.getOrNull(position)?.let {
                holder.bind(it as PromotionCalculationItem.Header2)
            }
        } else {
            currentList.getOrNull(position)?.let {
                (holder as PromotionHorseViewHolder).bind(
                    it as PromotionCalculationItem.Horse,
                    onHorseStatusChanged
                )
            }
        }
    }

    override fun getItemCount(): Int = currentList.size
}
