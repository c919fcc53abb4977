/*
 * Keeps its own copy of the results, so later changes to the list handed to setItems do not show
 * until setItems is called again. Both setItems and clear replace the whole list and redraw every
 * row.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.ItemMelbebexSearchBinding
import com.quararo.melbebex.domain.model.MelbeBexSearchUIModel

/**
 * The member search results: one user name a row; a tap hands the member and its position to
 * onItemClick.
 */
class SearchResultAdapter(
    private val onItemClick: (MelbeBexSearchUIModel, Int) -> Unit
) : RecyclerView.Adapter<SearchResultAdapter.ViewHolder>() {

    private val items = ArrayList<MelbeBexSearchUIModel>()

    fun setItems(newItems: List<MelbeBexSearchUIModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemMelbebexSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.text.text = item.userName
        // The position is read when the tap happens, not when the row is bound, so it follows rows
        // that moved. It is RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
        holder.binding.root.setOnClickListener { onItemClick(item, holder.bindingAdapterPosition) }
    }

    class ViewHolder(val binding: ItemMelbebexSearchBinding) : RecyclerView.ViewHolder(binding.root)
}
