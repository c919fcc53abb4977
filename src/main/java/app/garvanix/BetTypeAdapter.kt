/*
 * Shows a fixed list of bet types as rows, each displaying the type's abbreviation, and reports
 * taps through the callback given at construction. The list is set once when the adapter is
 * created; each holder binds one entry and passes that same entry back when its row is tapped.
 */
package app.garvanix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.error3.BetType
import app.ui.databinding.ItemBetTypeBinding

class BetTypeAdapter(
    private val betList: List<BetType>,
    val onBetTypeClicked: (BetType) -> Unit
) : RecyclerView.Adapter<BetTypeAdapter.BetTypeViewHolder>() {

    override fun getItemCount(): Int = betList.size

    override fun onBindViewHolder(holder: BetTypeViewHolder, position: Int) {
        holder.bind(betList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BetTypeViewHolder = BetTypeViewHolder(
            binding = ItemBetTypeBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
            )
        )

    inner class BetTypeViewHolder(
        private val binding: ItemBetTypeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BetType) {
            binding.abbreviation.text = item.abbreviation
            // The listener is attached again on every bind, so a recycled row reports the bet type
            // it now shows, not the one it held before.
            binding.root.setOnClickListener {
                onBetTypeClicked(item)
            }
        }
    }
}
