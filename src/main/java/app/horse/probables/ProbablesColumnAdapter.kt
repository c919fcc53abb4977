/*
 * Shows a horizontal strip of race tabs for probables. Each tab shows its race number, formatted
 * in the Turkish locale, and a shared title. A tab is marked selected when its bound position
 * equals selectedIndex. A tap moves selectedIndex, redraws the tapped tab at once, tells the
 * ItemClickListener and then redraws the previously selected tab. updateData replaces the index,
 * the races and the selection map together and redraws every tab.
 */
package app.horse.probables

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
import com.teldadex.bulletin.data.model.ProbableAgfRace
import com.teldadex.common.enums.BetType2

class ProbablesColumnAdapter(
    private var selectedIndex: Int,
    private val columnData: ArrayList<ProbableAgfRace>,
    private val horseSelectionMap: HashMap<Int, Any?>,
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<ProbablesColumnAdapter.ColumnViewHolder>() {

    /**
     * Read once from the application's resources when the adapter is built, and reused by every
     * tab.
     */
    private val title: String = TeldadexApplication.getInstance()
        .resources
        .getString(R.string.hr_bet_leg_horse_tab_desc)

    fun getSelectedIndex(): Int = selectedIndex

    inner class ColumnViewHolder(
        private val binding: HrColumnSelectionItemBinding,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private var raceType: CourseType = CourseType.UNKNOWN

        fun refreshState() {
            // bindingAdapterPosition is used so a tab compares its current position with
            // selectedIndex each time it is refreshed.
            val isSelected = selectedIndex == bindingAdapterPosition
            binding.setSelected(isSelected)
            binding.setCategory(BetType2.YEDILI_PLASE)  // Always YEDILI_PLASE for probables
            binding.setBulletin(raceType)
            binding.executePendingBindings()
        }

        fun getBinding(): HrColumnSelectionItemBinding = binding

        fun bindRace(race: ProbableAgfRace?) {
            raceType = CourseType.fromValue(race?.raceCourseType)
            
            // Set race number from ProbableAgfRace
            val raceNoText = binding.detailView.resources.getString(R.string.number_with_dot)
            // A null race passes null as the format argument instead of a race number.
            binding.detailView.text = raceNoText.format(TurkishLocale.locale, race?.raceNo)

            // Set title (hr_bet_leg_horse_tab_desc)
            binding.valueView.text = title

            // No badge for probables
            binding.setBadgeCount(0)

            refreshState()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnViewHolder {
        val binding = HrColumnSelectionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ColumnViewHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: ColumnViewHolder, position: Int) {
        val race = columnData[position]
        holder.bindRace(race)

        Instrumentation.trackViewClick(
            holder.getBinding().root,
            View.OnClickListener {
                // The old index is kept so that its tab can be redrawn after the new one. If the
                // tapped tab was already selected, it is simply refreshed twice.
                val previousIndex = selectedIndex
                selectedIndex = position
                holder.refreshState()
                // The listener is called after the local selection changes, so ColumnTabsManager
                // sees the new tab already marked.
                itemClickListener.onItemClick(null, position)
                notifyItemChanged(previousIndex)
            },
            "com.teldadex.bridator.probables_agf.columntabs.HRProbablesColumnAdapter:68",
            null
        )
    }

    override fun getItemCount(): Int = columnData.size

    /**
     * All three values are replaced before one full notifyDataSetChanged, so no tab is drawn with
     * a mix of old and new state.
     */
    fun updateData(index: Int, races: ArrayList<ProbableAgfRace>, horseSelections: HashMap<Int, Any?>) {
        selectedIndex = index
        columnData.clear()
        columnData.addAll(races)
        horseSelectionMap.clear()
        horseSelectionMap.putAll(horseSelections)
        notifyDataSetChanged()
    }
}
