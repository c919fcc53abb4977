/*
 * Holds the comments in its own items list: setComments appends the given page, clear empties the
 * list, and both then redraw every row with notifyDataSetChanged. Each row shows the user name,
 * comment text and time, and a tap hands that row's model to onItemClick.
 */
package app.melbebex.comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.ItemMelbebexCommentBinding
import app.melbebex.model.CommentListItemUiModel

/**
 * The comments of a share, one row each; setComments appends a page, clear empties the list.
 */
class CommentsAdapter(
    private val onItemClick: (CommentListItemUiModel) -> Unit
) : RecyclerView.Adapter<CommentsAdapter.CommentViewHolder>() {

    private val items = ArrayList<CommentListItemUiModel>()

    fun setComments(comments: List<CommentListItemUiModel>?) {
        // A null page appends nothing but still refreshes; rows already shown stay, so passing the
        // same page twice shows it twice.
        items.addAll(comments.orEmpty())
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CommentViewHolder(
        ItemMelbebexCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            userNameText.text = item.userName
            commentText.text = item.commentText
            timeText.text = item.timeString
            root.setOnClickListener { onItemClick(item) }
        }
    }

    class CommentViewHolder(val binding: ItemMelbebexCommentBinding) : RecyclerView.ViewHolder(binding.root)
}
