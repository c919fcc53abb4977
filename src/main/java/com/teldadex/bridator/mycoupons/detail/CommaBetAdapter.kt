/*
 * Shows a list of strings in a RecyclerView, one row per string. Each row is inflated from the
 * combination item layout, and its text is set to the string at that position.
 */
package com.teldadex.bridator.mycoupons.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCombinationBinding

/**
 * The list is kept by reference, and the item count reads its current size. After the list
 * changes, the adapter must be notified before the rows are redrawn.
 */
class CommaBetAdapter(private val commaBetList: ArrayList<String>) : RecyclerView.Adapter<CommaBetAdapter.CommaBetViewHolder>() {
    override fun getItemCount(): Int {
        return commaBetList.size
    }

    class CommaBetViewHolder(private val binding: ItemCombinationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String, position: Int) {
            binding.tvItemCombination.text = item
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommaBetViewHolder {
        return CommaBetViewHolder(
            ItemCombinationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: CommaBetViewHolder, position: Int) {
        val item = commaBetList[position]

        holder.bind(item, position)
    }
}
