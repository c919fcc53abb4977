/*
 * Shows comment rows in a RecyclerView, each with a race number and its comment text. setItems
 * replaces the adapter's own list and redraws. onCreateViewHolder inflates one layout per row, and
 * onBindViewHolder fills it from the item at that position.
 */
package app.comments.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import v5.CommentsUIModel as CommentsUiModel
import app.ui.binding.CommentsItemBinding


class CommentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = ArrayList<CommentsUiModel>()
    /**
     * Contents are copied into the adapter's list, so later changes to the caller's list are not
     * seen until setItems is called again; notifyDataSetChanged rebinds every visible row.
     */
    fun setItems(data: ArrayList<CommentsUiModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommentViewHolder(
            CommentsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only CommentViewHolder is ever created, so the single branch covers every holder this
        // adapter makes.
        when (holder) {
            is CommentViewHolder -> {
                binding(holder, items[position])
            }
        }
    }

    private fun binding(holder: CommentViewHolder, model: CommentsUiModel) {
        with(holder.itemCommentsBinding) {
            tvRace.text = model.raceNo
            // A null comment leaves the text empty; trim runs on the result of trimIndent().
            tvComment.text = model.comment?.trimIndent()?.trim()
        }
    }

    inner class CommentViewHolder(
        val itemCommentsBinding: CommentsItemBinding
    ) : RecyclerView.ViewHolder(itemCommentsBinding.root)
}
