/*
 * Shows games as rows with a logo and title, and passes a tapped row to one optional listener.
 * ListAdapter diffs each new list against the old one through GameItemCallback. onCreateViewHolder
 * inflates rows, and onBindViewHolder fills them from getItem. A tap goes from the row view
 * through GameViewHolder to the listener held by the adapter.
 */
package app.gamelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridator.navigation.DrawableRes
import raffle.databinding.GameItemBinding
import app.ext.loadImage
import app.helpers.setOnSafeClickListener
import app.ralnoren.GameResponseUiModel

class GameListAdapter :
    ListAdapter<GameResponseUiModel, GameListAdapter.GameViewHolder>(GameItemCallback()) {

    /**
     * Receives the item's uri, isLoginRequired and title, in that order. While it is null, taps do
     * nothing.
     */
    private var clickListener: ((String, Boolean, String) -> Unit)? = null

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        val gameItem = getItem(position)
        holder.bind(gameItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = GameItemBinding.inflate(inflater, parent, false)
        return GameViewHolder(binding)
    }

    /**
     * Two rows are the same item when their gameId values match. A matching row is redrawn only
     * when the old and new models differ by ==.
     */
    class GameItemCallback :
        DiffUtil.ItemCallback<GameResponseUiModel>(){

        override fun areContentsTheSame(
            oldItem: GameResponseUiModel,
            newItem: GameResponseUiModel
        ): Boolean {
           return equalsItem(oldItem, newItem)
        }

        override fun areItemsTheSame(
            oldItem: GameResponseUiModel,
            newItem: GameResponseUiModel
        ): Boolean {
           return sameId(oldItem, newItem)
        }

        fun equalsItem(oldItem: GameResponseUiModel, newItem: GameResponseUiModel): Boolean {
            return oldItem == newItem
        }

        fun sameId(oldItem: GameResponseUiModel, newItem: GameResponseUiModel): Boolean {
            return oldItem.gameId == newItem.gameId
        }

    }

    fun setClickListener(listener: ((String, Boolean, String) -> Unit)?) {
        clickListener = listener
    }

    /**
     * Declared inner so the click handler reads the adapter's current clickListener at tap time,
     * which means a listener set after binding still applies.
     */
    inner class GameViewHolder(private val binding: GameItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GameResponseUiModel) {
            binding.ivTalnoRioGames.loadImage(
                url = item.mobileLogo,
                placeholder = DrawableRes.bg_kazi_kazan_placeholder
            )
            binding.tvTitle.text = item.title
            // Set again on every bind because a recycled view would otherwise keep the handler of
            // the item it showed before.
            binding.root.setOnSafeClickListener {
                clickListener?.invoke(
                    item.uri,
                    item.isLoginRequired,
                    item.title
                )
            }
        }
    }

}
