/*
 * Shows a mixed list of category headers and game rows, and reports taps on game rows through
 * onVirtualGameClicked. getItemViewType turns each item's subtype into an int, onCreateViewHolder
 * inflates the holder for that int, and onBindViewHolder casts the holder back by the item's
 * subtype, so all three must agree. The adapter owns fenveLiaList, which updateList replaces in
 * full. The game holder also reads the entry before its own to choose its top spacing.
 */
package belvivex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.defaults.DimensionUtils
import app.ext.loadImage
import app.ui.helper.Instrumentation
import raffle.databinding.ItemVirtualBetCategoryBinding
import raffle.databinding.ItemVirtualGameBinding
import pelrero.FenveLiaItem
import pelrero.FenveLiaItem.VirtualBetCategory
import pelrero.FenveLiaItem.VirtualGameUiModel

/**
 * The default argument gives each adapter its own empty list. A list passed in here is used
 * directly, not copied.
 */
class FenveLiaRecyclerAdapter(
    private val fenveLiaList: ArrayList<FenveLiaItem> = arrayListOf(),
    private val onVirtualGameClicked: (VirtualGameUiModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This compiles without else only because the two cases cover every FenveLiaItem. A new
     * subtype needs a branch here, in onBindViewHolder and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (fenveLiaList[position]) {
            is VirtualGameUiModel -> TYPE_GAME_VIRTUAL_BET
            is VirtualBetCategory -> TYPE_CATEGORY_VIRTUAL_BET
        }
    }

    override fun getItemCount(): Int {
        return fenveLiaList.size
    }

    /**
     * Entries are copied into the adapter's own list rather than keeping the argument.
     * notifyDataSetChanged then redraws every row, because no per-item diff is computed.
     */
    fun updateList(newFenveLiaList: ArrayList<FenveLiaItem>) {
        fenveLiaList.clear()
        fenveLiaList.addAll(newFenveLiaList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on onCreateViewHolder having built the holder for the type that
        // getItemViewType returned at this same position.
        when (val item = fenveLiaList[position]) {
            is VirtualGameUiModel ->
                (holder as VirtualBetModelViewHolder).bind(item, position)

            is VirtualBetCategory -> (holder as EventViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is only ever one of the two companion constants, so the else branch is reached
        // only if the type mapping and this method drift apart.
        return when (viewType) {
            TYPE_GAME_VIRTUAL_BET -> {
                val binding = ItemVirtualGameBinding.inflate(inflater, parent, false)
                VirtualBetModelViewHolder(binding)
            }

            TYPE_CATEGORY_VIRTUAL_BET -> {
                val binding = ItemVirtualBetCategoryBinding.inflate(inflater, parent, false)
                EventViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid Virtual Bet Type")
        }
    }

    inner class EventViewHolder(
        private val binding: ItemVirtualBetCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VirtualBetCategory) {
            binding.categoryView.text = item.title
        }
    }

    inner class VirtualBetModelViewHolder(private val binding: ItemVirtualGameBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The margin is read once, at construction, from the freshly inflated layout. bind later
         * overwrites the same params object on recycled holders, so this keeps the layout's value
         * for the first row.
         */
        private val layoutTopMargin =
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin

        /**
         * Position 0 has no entry above it. For example, in [Category, Game, Game], position 1
         * returns true (13dp) and position 2 returns false (16dp).
         */
        private fun isPrecededByHeader(position: Int): Boolean {
            return position != 0 && fenveLiaList[position - 1] is VirtualBetCategory
        }

        fun bind(item: VirtualGameUiModel, position: Int) {
            // The root's existing params object is edited in place, so every row must set a top
            // margin, or it keeps the value from the row it last showed.
            val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams

            // Spacing is 13dp below a header and 16dp between consecutive games. The first row
            // uses the top margin from its layout.
            if (isPrecededByHeader(position)) {
                layoutParams.topMargin = DimensionUtils.dpToPx(13)
            } else if (position != 0) {
                layoutParams.topMargin = DimensionUtils.dpToPx(16)
            } else {
                layoutParams.topMargin = layoutTopMargin
            }

            binding.virtualBetImage.loadImage(item.logo)
            binding.virtualBetTitle.text = item.title
            // The lambda captures the item from this bind, so a recycled holder reports the game
            // it currently shows.
            Instrumentation.trackViewClick(
                binding.root,
                { onVirtualGameClicked(item) },
                "com.teldadex.raffle.fenveLia.presentation.adapter.FenveLiaRecyclerAdapter\$VirtualBetModelViewHolder:37",
                null
            )
        }
    }

    /**
     * The two values only need to be distinct. getItemViewType and onCreateViewHolder are the only
     * places that use them.
     */
    companion object {
        private const val TYPE_GAME_VIRTUAL_BET = 0
        private const val TYPE_CATEGORY_VIRTUAL_BET = 1
    }
}
