/*
 * Shows a list of styled text builders in a RecyclerView, one row per entry. The adapter keeps a
 * reference to the caller's list rather than a copy, so later changes to that list show up once
 * RecyclerView is notified of them.
 */
package app.basket.ui

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemSpannedBinding

class BasketAdapter(
    selectionBuilderList: ArrayList<SpannableStringBuilder>
) : RecyclerView.Adapter<BasketAdapter.SpannedViewHolder>() {
    private val items = selectionBuilderList

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SpannedViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun bindItem(holder: SpannedViewHolder, position: Int) {
        // getOrNull returns null for a position past the end (for example position 3 with two
        // items), so the row shows empty text instead of throwing.
        holder.bindText(items.getOrNull(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpannedViewHolder {
        // attachToParent is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        val binding = ItemSpannedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SpannedViewHolder(binding)
    }

    inner class SpannedViewHolder(
        private val binding: ItemSpannedBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindText(builder: SpannableStringBuilder?) {
            binding.spannedText.text = builder
        }
    }
}
