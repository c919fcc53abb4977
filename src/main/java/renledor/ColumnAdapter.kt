/*
 * Shows a list of columns, drawing a summary cell for the placeholder item and a race cell for
 * every RaceItem, with one selectedPosition shared by all holders. The selection changes in three
 * ways: updateItems, selectPosition, or a tap on a holder. Each one sets selectedPosition, redraws
 * the rows it affects, and, except updateItems, reports the position to itemClickListener with a
 * null view. The items list passed in by the caller is changed in place.
 */
package renledor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.defaults.StringUtils
import app.keyboard.ItemClickListener
import app.locale.TurkishLocale
import app.ui.binding.HrColumnSelectionItemBinding
import app.ui.binding.TabSummaryBinding
import app.ext.setOnSafeClickListener
import com.teldadex.R
import com.teldadex.base.TeldadexApplication
import com.teldadex.bulletin.data.model.CourseType

internal class ColumnAdapter(
    private var selectedPosition: Int,
    private val items: ArrayList<ColumnItem>,
    private val itemClickListener: ItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Resolved once from application resources when the adapter is built, and shown as the same
     * text in every race cell.
     */
    private val tabDescription = TeldadexApplication.getInstance().resources.getString(R.string.hr_bet_leg_horse_tab_desc)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Only PlaceholderItem gets the summary type, so the race branch of onBindViewHolder can
        // cast its item to RaceItem.
        return when (items[position]) {
            ColumnItem.PlaceholderItem -> VIEW_TYPE_SUMMARY
            else -> VIEW_TYPE_RACE
        }
    }

    /**
     * The caller's list is cleared and refilled, and every row is redrawn. A position of
     * RecyclerView.NO_POSITION matches no bound row, so no cell shows as selected.
     */
    fun updateItems(newSelectedPosition: Int, newList: ArrayList<ColumnItem>) {
        selectedPosition = newSelectedPosition
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * The listener is notified even when position already equals selectedPosition.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
        itemClickListener.onItemClick(null, selectedPosition)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is SummaryViewHolder) {
            holder.bind()
        } else if (holder is RaceViewHolder) {
            holder.bind(item as ColumnItem.RaceItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_SUMMARY) {
            SummaryViewHolder(TabSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            RaceViewHolder(HrColumnSelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    inner class RaceViewHolder(
        private val binding: HrColumnSelectionItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        private var legType: CourseType = CourseType.UNKNOWN
        fun bind(data: ColumnItem.RaceItem) {
            val actionVisibility: Int
            val iconVisibility: Int
            // A null race gives a null course type value, which is then passed to
            // CourseType.fromValue.
            binding.bulletin = CourseType.fromValue(data.race?.raceCourseType)

            // The race number is filled into the number_with_dot format using TurkishLocale.
            val number = binding.detailView.resources.getString(R.string.number_with_dot).format(
                TurkishLocale.locale, data.race?.number
            )

            binding.detailView.text = number
            binding.valueView.text = tabDescription
            // The icon is shown only when the race has a non-blank start tooltip message, while
            // the hour in actionView is always visible.
            val betOpened = StringUtils.hasText(data.race?.beginRaceTooltipMessage)
            binding.actionView.text = data.race?.hour
            actionVisibility = View.VISIBLE
            binding.actionView.visibility = actionVisibility
            iconVisibility = if (betOpened) View.VISIBLE else View.GONE
            binding.iconView.visibility = iconVisibility
            // Reset on every bind because holders are recycled and could keep another race's
            // badge.
            binding.setBadgeCount(0)
            updateState()
            binding.root.setOnSafeClickListener { handleClick(it) }
        }

        /**
         * Reassigning bulletin to itself marks that binding dirty, and executePendingBindings
         * applies it and the selection now rather than on the next frame.
         */
        private fun updateState() {
            binding.setSelected(selectedPosition == bindingAdapterPosition)
            binding.bulletin = binding.bulletin
            binding.executePendingBindings()
        }

        /**
         * The old position is saved first. This holder restyles itself directly, and only the old
         * row is rebound. For example, with 2 selected, a tap on row 5 sets 5, restyles row 5,
         * reports 5, then rebinds row 2 as unselected.
         */
        private fun handleClick(view: View) {
            val previous = selectedPosition
            selectedPosition = bindingAdapterPosition
            updateState()
            itemClickListener.onItemClick(null, selectedPosition)
            notifyItemChanged(previous)
        }
    }

    inner class SummaryViewHolder(private val binding: TabSummaryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.summaryView.isSelected = (selectedPosition == bindingAdapterPosition)
            binding.summaryView.setOnClickListener { handleClick(it) }
        }

        /**
         * Unlike the race holder, this one does not restyle itself, so both the old and the new
         * positions are rebound.
         */
        private fun handleClick(view: View) {
            val previous = selectedPosition
            selectedPosition = bindingAdapterPosition
            itemClickListener.onItemClick(null, selectedPosition)
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
        }
    }

    companion object {
        private const val VIEW_TYPE_SUMMARY = 1
        private const val VIEW_TYPE_RACE = 2
    }
}
