/*
 * Supplies the column tab rows for the horse bulletin. Each row shows a numbered label and a
 * description chosen by bet type, a badge counting the horses picked in that column, and a
 * highlight when its position equals selectedIndex. Rows read the adapter's own bet type, race
 * list and selection map, which updateData and updateSelections replace in place before rebinding
 * every row. A tap moves the highlight, forwards the position to the ItemClickListener and logs an
 * analytics event.
 */
package app.bulletin.columns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsUtil
import app.defaults.orDefault
import app.keyboard.ItemClickListener
import app.ui.binding.HrColumnSelectionItemBinding
import app.ui.helper.Instrumentation
import com.teldadex.R
import com.teldadex.bulletin.data.model.CourseType
import com.teldadex.bulletin.data.model.TjkRaces
import com.teldadex.bulletin.data.repo.HRBulletinColumnSelection
import com.teldadex.common.enums.BetType2
import com.teldadex.common.enums.BetType2.*

class HorseColumnAdapter(
    private val analyticsUtil: AnalyticsUtil,
    private var betType: BetType2,
    selectedIndex: Int,
    private val columnData: ArrayList<TjkRaces>,
    private val horseSelectionMap: HashMap<Int, HRBulletinColumnSelection>,
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<HorseColumnAdapter.HorseColumnViewHolder>() {

    // Position of the highlighted tab; changed only by a tap or by updateData.
    var selectedIndex: Int = selectedIndex
        private set

    override fun getItemCount(): Int = columnData.size

    inner class HorseColumnViewHolder(
        val binding: HrColumnSelectionItemBinding,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Course type of the bound race, kept so updateSelectionState can reapply it without the
         * race.
         */
        private var selectedType: CourseType = CourseType.UNKNOWN

        /**
         * Returns the row description and the number shown before the dot. For the bet types
         * listed below the number is position + 1 with a bet-type specific description, so
         * position 2 shows 3. Any other bet type keeps the default description and the race's own
         * number, so a race numbered 7 shows 7 wherever it sits.
         */
        private fun buildLegend(betType: BetType2, position: Int, number: Int): Pair<String, String> {
            var type = binding.root.context.getString(R.string.hr_bet_leg_horse_tab_desc)
            var index = number
            when (betType) {
                IKILI_FIXED, IKILI, PLASE_IKILI, SIRALI_IKILI, SIRALI_UCLU, SIRALI_BESLI -> {
                    type = binding.root.resources.getString(R.string.hr_bet_leg_horse_tab_desc_horse)
                    index = position + 1
                }

                UCLU_GANYAN, DORTLU_GANYAN, BESLI_GANYAN, ALTILI_GANYAN, YEDILI_PLASE -> {
                    type = binding.root.resources.getString(R.string.hr_bet_leg_horse_tab_desc_leg)
                    index = position + 1
                }

                TABELA -> {
                    type = binding.root.resources.getString(R.string.hr_bet_leg_horse_tab_desc_horse)
                    index = position + 1
                }

                else -> {

                }
            }
            return Pair(type, index.toString())
        }

        fun bind(races: TjkRaces?, betType: BetType2, position: Int) {
            selectedType = CourseType.fromValue(races?.raceCourseType)
            val number = races?.number.orDefault()
            val (desc, index) = buildLegend(betType, position, number)
            binding.labelView.apply {
                this.text = "${index}."
            }
            binding.valueView.apply {
                this.text = desc
            }
            // The selection map is keyed by adapter position; a column with no entry or no horse
            // list shows a badge of 0.
            binding.setBadgeCount(horseSelectionMap[bindingAdapterPosition]?.horseList?.size ?: 0)
            updateSelectionState()
        }

        fun updateSelectionState() {
            // Only the row whose current adapter position equals selectedIndex is drawn as
            // selected; executePendingBindings applies the binding values at once rather than on
            // the next frame.
            binding.setSelected(selectedIndex == bindingAdapterPosition)
            binding.setCategory(betType)
            binding.bulletin = selectedType
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: HorseColumnViewHolder, position: Int) {
        bindColumn(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorseColumnViewHolder {
        val binding = HrColumnSelectionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HorseColumnViewHolder(binding, binding.root)
    }

    private fun bindColumn(holder: HorseColumnViewHolder, position: Int) {
        // The handler passed to Instrumentation.trackViewClick highlights the tapped row at once,
        // then reports the position, then rebinds the previously selected row so its highlight
        // clears; only those two rows are rebound.
        columnData[position]?.let { races ->
            holder.bind(races, betType, position)
            Instrumentation.trackViewClick(
                holder.binding.root,
                View.OnClickListener {
                    val previousIndex = selectedIndex
                    selectedIndex = position
                    holder.updateSelectionState()
                    itemClickListener.onItemClick(null, position)
                    notifyItemChanged(previousIndex)
                    // The label is the race number followed by a fixed suffix, not the tab
                    // position.
                    analyticsUtil.logEvent(
                        "TJK_Bulten",
                        "Kosu_Secimi",
                        "${races.number}Kosu"
                    )
                },
                "com.teldadex.bridator.bulletin.columntabs.HRBetColumnAdapter:38",
                null
            )
        } ?: Instrumentation.trackViewClick(
            holder.binding.root,
            View.OnClickListener {

            },
            "com.teldadex.bridator.bulletin.columntabs.HRBetColumnAdapter:47",
            null
        )
    }

    // Replaces bet type, selected index, races and selections inside the adapter's own
    // collections, then rebinds every row; entries are copied over, so later changes to the passed
    // lists do not reach the adapter.
    fun updateData(
        betType: BetType2,
        index: Int,
        columnDataList: ArrayList<TjkRaces>,
        horseSelectionList: HashMap<Int, HRBulletinColumnSelection>
    ) {
        this.betType = betType
        selectedIndex = index
        columnData.clear()
        columnData.addAll(columnDataList)
        horseSelectionMap.clear()
        horseSelectionMap.putAll(horseSelectionList)
        notifyDataSetChanged()
    }

    // Replaces only the badge data; races, bet type and selectedIndex stay the same, though every
    // row is still rebound.
    fun updateSelections(newSelections: HashMap<Int, HRBulletinColumnSelection>) {
        horseSelectionMap.clear()
        horseSelectionMap.putAll(newSelections)
        notifyDataSetChanged()
    }
}
