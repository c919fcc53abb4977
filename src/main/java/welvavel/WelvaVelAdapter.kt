/*
 * Shows hippodrome entries in a RecyclerView whose list is owned by the adapter and replaced as a
 * whole through setItems. That call triggers a full redraw. For each row, bind writes the title
 * and start hour, tints both hour views according to marked, and rewires the click handlers. The
 * talmetra id is sent to the IntCallback given to setClickListener. The listener is read at bind
 * time, so rows that are already bound keep the listener they were bound with until they are bound
 * again.
 */
package welvavel

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.teldadex.R
import databinding.ItemActiveHippodromeBinding
import app.defaults.StringUtils
import app.ext.setOnSafeClickListener
/**
 * Horizontal strip of hippodromes. A tap reports the item's talmetra id through the shared
 * IntCallback.
 */
class WelvaVelAdapter :
    RecyclerView.Adapter<WelvaVelAdapter.WelvaVelViewHolder>() {

    private val items = mutableListOf<WelvaVelItemUiModel>()
    private var clickListener: IntCallback? = null

    /**
     * A null or empty argument leaves the adapter empty; notifyDataSetChanged redraws every row
     * either way.
     */
    fun setItems(items: List<WelvaVelItemUiModel>?) {
        this.items.clear()
        if (!items.isNullOrEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun setClickListener(welvaVelClickListener: IntCallback) {
        clickListener = welvaVelClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelvaVelViewHolder {
        val binding = ItemActiveHippodromeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return WelvaVelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WelvaVelViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, clickListener)
    }

    override fun getItemCount(): Int = items.size

    class WelvaVelViewHolder(
        private val binding: ItemActiveHippodromeBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun buildTitle(item: WelvaVelItemUiModel): CharSequence {
            // trim drops the space when one part is blank, e.g. place "Ankara" with an empty
            // programDateText gives "Ankara".
            return "${item.place} ${item.programDateText}"
                .trim()
        }

        fun bind(welvaVelItemUiModel: WelvaVelItemUiModel, listener: IntCallback?) {
            binding.tvPlace.text = buildTitle(welvaVelItemUiModel)
            binding.tvBeginRaceHour.text = welvaVelItemUiModel.beginRaceHour
            binding.tvBeginRaceHourPoint.isVisible =
                StringUtils.hasContent(welvaVelItemUiModel.beginRaceTooltipMessage)
            val marked = welvaVelItemUiModel.marked
            // marked selects clr_D32F2F, otherwise clr_3C7B83, and the same tint goes to both the
            // hour point and the hour text.
            val colorRes = if (marked) R.color.clr_D32F2F else R.color.clr_3C7B83
            binding.tvBeginRaceHourPoint.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, colorRes))
            binding.tvBeginRaceHour.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, colorRes))

            // Old handlers are cleared first, because a recycled row whose item has no id or no
            // listener would otherwise still report the previous item's id.
            binding.clContainer.setOnClickListener(null)
            binding.tvPlace.setOnClickListener(null)
            binding.tvBeginRaceHour.setOnClickListener(null)
            binding.tvBeginRaceHourPoint.setOnClickListener(null)
            // All four views become tappable only when both the talmetra id and the listener are
            // non-null.
            welvaVelItemUiModel.talmetraId?.let { talmetraId ->
                listener?.let {
                    setItemClickListener(binding.clContainer, talmetraId, it)
                    setItemClickListener(binding.tvPlace, talmetraId, it)
                    setItemClickListener(binding.tvBeginRaceHour, talmetraId, it)
                    setItemClickListener(binding.tvBeginRaceHourPoint, talmetraId, it)
                }
            }
        }

        /**
         * position carries the talmetra id passed from bind, not the adapter position.
         */
        fun setItemClickListener(view: View, position: Int, listener: IntCallback) {
            view.setOnSafeClickListener {
                handleClick(listener, position, it)
            }
        }

        private fun handleClick(
            listener: IntCallback,
            position: Int,
            view: View,
        ) {
            // The value sent is the talmetra id captured when the row was bound.
            listener.onValue(position)
        }
    }
}
