/*
 * Shows one tab per race in columnDataList, labelled with the race number and a shared horse-tab
 * text, and keeps a single selected position. A tap moves the selection, redraws the tapped row at
 * once and reports the new position to itemClickListener. It then notifies the previously selected
 * row so it redraws as unselected. updateColumns replaces the list contents in place and redraws
 * everything.
 */
package bridator.menu.columntabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.ItemClickListener
import app.locale.TurkishLocale
import app.ui.binding.HrColumnSelectionItemBinding
import app.ui.helper.Instrumentation
import com.teldadex.R
import com.teldadex.base.TeldadexApplication
import com.teldadex.bulletin.data.model.CourseType
import com.teldadex.bulletin.data.model.TjkRaces
import com.teldadex.common.enums.BetType2

class ColumnTabsAdapter(
    private var selectedPosition: Int,
    private val columnDataList: ArrayList<TjkRaces?>,
    private val itemClickListener: ItemClickListener,
) : RecyclerView.Adapter<ColumnTabsAdapter.ColumnTabViewHolder>() {
    /**
     * Read once from the application resources when the adapter is built, and shared by every tab.
     */
    private val horseTabDescription =
        TeldadexApplication
            .getInstance()
            .resources
            .getString(R.string.hr_bet_leg_horse_tab_desc)

    override fun getItemCount(): Int = columnDataList.size

    override fun onBindViewHolder(
        holder: ColumnTabViewHolder,
        position: Int,
    ) {
        bindItem(holder, position)
    }

    fun bindItem(
        holder: ColumnTabViewHolder,
        position: Int,
    ) {
        val column = columnDataList[position]
        // A null entry skips bindRaces, so a recycled holder keeps the text it was last bound
        // with. The click handler is still attached.
        if (column != null) {
            holder.bindRaces(column)
        }
        holder.binding.root.apply {
            Instrumentation.trackViewClick(this, View.OnClickListener {
                // Example: with 2 selected, tapping row 5 redraws row 5 directly, reports 5 to the
                // listener, then notifies row 2. position is the value captured when the row was
                // bound.
                val previousPosition = selectedPosition
                selectedPosition = position
                holder.refreshSelection()
                itemClickListener.onItemClick(null, selectedPosition)
                notifyItemChanged(previousPosition)
            }, "com.teldadex.bridator.menu.program.columntabs.HRProgramColumnAdapter:29", null)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ColumnTabViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HrColumnSelectionItemBinding.inflate(inflater, parent, false)
        return ColumnTabViewHolder(binding, binding.root)
    }

    inner class ColumnTabViewHolder(
        val binding: HrColumnSelectionItemBinding,
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        private var bulletinType: CourseType = CourseType.UNKNOWN

        fun refreshSelection() {
            // Selection is checked against the holder's current adapter position, so the same
            // method works for the tapped row and for rebinding.
            binding.setSelected(selectedPosition == bindingAdapterPosition)
            // The category is always YEDILI_PLASE here, and bindRaces always sets the badge to 0.
            binding.setCategory(BetType2.YEDILI_PLASE)
            binding.bulletin = bulletinType
            binding.executePendingBindings()
        }

        fun bindRaces(currentRace: TjkRaces?) {
            // Stored so that refreshSelection can rebind the course type without the race.
            bulletinType = CourseType.fromValue(currentRace?.raceCourseType)
            binding.detailView.text =
                String.format(
                    TurkishLocale.locale,
                    binding.detailView.resources.getString(R.string.number_with_dot),
                    currentRace?.number
                )
            binding.valueView.text = horseTabDescription
            binding.setBadgeCount(0)
            refreshSelection()
        }
    }

    fun updateColumns(
        selectedPosition: Int,
        columnDataList: ArrayList<TjkRaces?>,
    ) {
        this.selectedPosition = selectedPosition
        // The argument must be a different list from the held one, because the held list is
        // cleared before the copy. The controller always passes a fresh ArrayList.
        this.columnDataList.clear()
        this.columnDataList.addAll(columnDataList)
        this.notifyDataSetChanged()
    }
}
