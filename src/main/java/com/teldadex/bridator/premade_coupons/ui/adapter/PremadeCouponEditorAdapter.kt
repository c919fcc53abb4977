/*
 * Shows TjkPremadeCouponEditorUiModel rows in a RecyclerView through ListAdapter, which diffs each
 * submitted list with DIFF_CALLBACK and updates only the rows that changed. Each row's holder
 * comes from PremadeCouponEditorViewHolder.create. Every holder is bound with its item and the
 * same Int-taking click lambda given to the constructor.
 */
package com.teldadex.bridator.premade_coupons.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.teldadex.bridator.premade_coupons.domain.model.TjkPremadeCouponEditorUiModel
import coupon.ui.PremadeCouponEditorViewHolder

class PremadeCouponEditorAdapter(private val onEditorItemClicked: (Int) -> Unit) :
    ListAdapter<TjkPremadeCouponEditorUiModel, PremadeCouponEditorViewHolder>(DIFF_CALLBACK) {
    /**
     * Uses the list that ListAdapter last committed, so the count matches the currentList indexed
     * in onBindViewHolder; an empty or never-submitted list gives 0.
     */
    override fun getItemCount() = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PremadeCouponEditorViewHolder.create(parent)

    override fun onBindViewHolder(holder: PremadeCouponEditorViewHolder, position: Int) {
        // position is in range because getItemCount returns currentList.size.
        val item = currentList[position]
        holder.bind(item, onEditorItemClicked)
    }

    companion object {
        /**
         * ListAdapter calls these two checks while diffing the old list against a newly submitted
         * one.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TjkPremadeCouponEditorUiModel>() {
            private fun isSameItem(
                oldItem: TjkPremadeCouponEditorUiModel,
                newItem: TjkPremadeCouponEditorUiModel
            ): Boolean = oldItem == newItem

            // Compares only editorId, so two models with the same editorId pass this check even
            // when their other fields differ.
            private fun isSameId(
                oldItem: TjkPremadeCouponEditorUiModel,
                newItem: TjkPremadeCouponEditorUiModel
            ): Boolean = oldItem.editorId == newItem.editorId

            override fun areItemsTheSame(
                oldItem: TjkPremadeCouponEditorUiModel,
                newItem: TjkPremadeCouponEditorUiModel
            ): Boolean = isSameItem(oldItem, newItem)

            override fun areContentsTheSame(
                oldItem: TjkPremadeCouponEditorUiModel,
                newItem: TjkPremadeCouponEditorUiModel
            ): Boolean = isSameId(oldItem, newItem)
        }
    }
}
