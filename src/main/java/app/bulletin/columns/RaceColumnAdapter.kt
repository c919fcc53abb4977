/*
 * Supplies simpler numbered column tabs. Every row shows its position plus one and the same leg
 * description, is styled by the race's course type and is highlighted when its position equals
 * selectedIndex. setColumnData swaps the race list in place and rebinds all rows, while a tap
 * moves the highlight and reports the position.
 */
package app.bulletin.columns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsUtil
import app.helpers.setOnSafeClickListener
import app.keyboard.ItemClickListener
import app.ui.binding.HrAgfColumnSelectionBinding
import com.teldadex.R
import com.teldadex.bulletin.data.model.CourseType
import com.teldadex.bulletin.data.model.TjkRaces

class RaceColumnAdapter(
    selectedIndex: Int,
    private val columnData: ArrayList<TjkRaces>,
    private val itemClickListener: ItemClickListener,
    private val analyticsUtil: AnalyticsUtil
) : RecyclerView.Adapter<RaceColumnAdapter.RaceColumnViewHolder>() {

    var selectedIndex: Int = selectedIndex
        private set

    override fun getItemCount(): Int = columnData.size

    inner class RaceColumnViewHolder(
        val binding: HrAgfColumnSelectionBinding,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        private var selectedType: CourseType = CourseType.UNKNOWN
        fun bind(races: TjkRaces?) {
            selectedType = CourseType.fromValue(races?.raceCourseType)
            binding.rankView.apply {
                // Numbering comes from the row's position, not the race number, so the first row
                // reads 1 formatted through number_with_dot.
                this.text = this.resources.getString(R.string.number_with_dot, bindingAdapterPosition + 1)
            }
            binding.valueView.apply {
                this.text = binding.root.resources.getString(R.string.hr_bet_leg_horse_tab_desc_leg)
            }

            updateSelectionState()
        }

        fun updateSelectionState() {
            binding.setSelected(selectedIndex == bindingAdapterPosition)
            binding.setItem(selectedType)
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: RaceColumnViewHolder, position: Int) {
        bindColumn(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RaceColumnViewHolder {
        val binding = HrAgfColumnSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RaceColumnViewHolder(binding, binding.root)
    }

    private fun bindColumn(holder: RaceColumnViewHolder, position: Int) {
        val races = columnData[position]
        holder.bind(races)
        // On a tap the new row is highlighted first, then the listener is told, then the old row
        // is rebound to clear its highlight.
        holder.binding.root.setOnSafeClickListener { view ->
            val previousIndex = selectedIndex
            selectedIndex = position
            holder.updateSelectionState()
            itemClickListener.onItemClick(null, position)
            notifyItemChanged(previousIndex)
            analyticsUtil.logEvent(
                "TJK_Bulten",
                "Kosu_Secimi",
                "${races?.number}Kosu"
            )
        }
    }

    /**
     * Resets the selection and copies the new races into the adapter's own list before rebinding
     * every row.
     */
    fun setColumnData(selectedIndex: Int, columnDataList: ArrayList<TjkRaces>) {
        this.selectedIndex = selectedIndex
        columnData.clear()
        columnData.addAll(columnDataList)
        notifyDataSetChanged()
    }

}
