/*
 * Shows a list of game cards, each with a logo and two buttons. The items are diffed by shortName
 * for identity and by full equality for content. Clicks are passed to two optional callbacks set
 * through setCallbacks. The play button and the card itself send the item's uri to the play
 * callback. The result button sends drUri to the result callback. The callbacks are read when a
 * click happens, so they can be set or replaced after rows are bound.
 */
package app.dravolin.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ext.loadImage
import app.valnoro.ValnoRoResponseUiModel
import raffle.databinding.DravoLinBinding
import app.ext.setOnSafeClickListener
import app.bridator.navigation.DrawableRes

class DravoLinAdapter : ListAdapter<ValnoRoResponseUiModel, DravoLinAdapter.DravoLinViewHolder>(
    ItemDiffCallback()
) {

    /**
     * Both receive (uri, loginRequired, title): play the game's page, result its draw results
     * page.
     */
    private var playCallback: ((String, Boolean, String) -> Unit)? = null
    private var resultCallback: ((String, Boolean, String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DravoLinViewHolder {
        val binding = DravoLinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DravoLinViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DravoLinViewHolder, position: Int) =
        bindItem(holder, position)

    private fun bindItem(holder: DravoLinViewHolder, position: Int) =
        holder.bind(getItem(position))

    /**
     * Replaces both callbacks at once. Passing null for either one makes its clicks do nothing,
     * because the invocations use safe calls.
     */
    fun setCallbacks(
        play: ((String, Boolean, String) -> Unit)?,
        result: ((String, Boolean, String) -> Unit)?
    ) {
        playCallback = play
        resultCallback = result
    }

    /**
     * This is an inner class so its click handlers can read the adapter's current playCallback and
     * resultCallback.
     */
    inner class DravoLinViewHolder(
        private val binding: DravoLinBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ValnoRoResponseUiModel) {
            bindDravoLin(item)
            // Listeners are set again on every bind, so a recycled row never acts on the item it
            // showed before.
            setListeners(item)
        }

        private fun bindDravoLin(item: ValnoRoResponseUiModel) {
            binding.apply {
                dravoLinImage.loadImage(item.mobileLogo, DrawableRes.bg_numerical_game_placeholder)
            }
        }

        private fun setListeners(item: ValnoRoResponseUiModel) {
            binding.apply {
                playNowButton.setOnSafeClickListener {
                    onPlayNowClick(item)
                }
                lotteryResultButton.setOnSafeClickListener {
                    onResultClick(item)
                }
                // A tap anywhere on the card does the same thing as the play button, with the same
                // uri and play callback.
                root.setOnSafeClickListener {
                    onCardClick(item)
                }
            }
        }

        private fun onPlayNowClick(item: ValnoRoResponseUiModel) {
            playCallback?.invoke(item.uri, item.loginRequired, item.title)
        }

        private fun onResultClick(item: ValnoRoResponseUiModel) {
            // This passes drUri rather than uri, which is the only difference from the play path
            // apart from the callback used.
            resultCallback?.invoke(item.drUri, item.loginRequired, item.title)
        }

        private fun onCardClick(item: ValnoRoResponseUiModel) {
            playCallback?.invoke(item.uri, item.loginRequired, item.title)
        }
    }

    /**
     * Two entries with the same shortName count as the same item, so an update between them
     * animates as a change rather than a remove and insert. Content is compared with equals, so
     * the row is rebound whenever any property differs.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<ValnoRoResponseUiModel>() {

        override fun areItemsTheSame(
            oldItem: ValnoRoResponseUiModel,
            newItem: ValnoRoResponseUiModel
        ) = isSameItem(oldItem, newItem)

        override fun areContentsTheSame(
            oldItem: ValnoRoResponseUiModel,
            newItem: ValnoRoResponseUiModel
        ) = isSameContent(oldItem, newItem)

        private fun isSameItem(
            oldItem: ValnoRoResponseUiModel,
            newItem: ValnoRoResponseUiModel
        ) = oldItem.shortName == newItem.shortName

        private fun isSameContent(
            oldItem: ValnoRoResponseUiModel,
            newItem: ValnoRoResponseUiModel
        ) = oldItem == newItem
    }
}
