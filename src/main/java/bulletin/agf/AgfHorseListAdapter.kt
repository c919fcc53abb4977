/*
 * Shows a list of AGF horses followed by one footer row, reading every horse from a list that
 * replaceHorses refills in place. Each horse row takes its number, arrow and divider from the
 * horse and its neighbours, so a stablemate group on consecutive rows reads as one block. Number
 * clicks go to the HorseClickListener.
 */
package bulletin.agf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.button.AgfChangeStatus
import app.bulletin.util.getAgfStablemateIcon
import app.ui.binding.HorseNameItemBinding
import app.ui.binding.ResponsibilityInfoFooterBinding
import app.ext.trackSafeClick
import bindingholder.BindingViewHolder
import com.teldadex.R
import com.teldadex.bulletin.data.model.TjkAgfHorse

class AgfHorseListAdapter(
    dataList: ArrayList<TjkAgfHorse>,
    adapterListener: HorseClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val horses = dataList
    private val listener = adapterListener

    init {
        setHasStableIds(true)
    }

    /**
     * Stable IDs come from horseNo, so each horseNo must be unique in the list; the footer, at
     * position horses.size, gets -2.
     */
    override fun getItemId(position: Int): Long {
        return if (position < horses.size) {
            horses.getOrNull(position)?.horseNo?.toLong() ?: -1L
        } else {
            -2L
        }
    }

    // One extra item for the footer
    override fun getItemCount(): Int = horses.size + 1
    override fun getItemViewType(position: Int): Int = if (position < horses.size) 0 else 1

    /**
     * dataList must not be horses itself, since clear would empty it before addAll.
     */
    fun replaceHorses(dataList: ArrayList<TjkAgfHorse>) {
        horses.clear()
        horses.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AgfHorseItemViewHolder) {
            holder.bind(horses.getOrNull(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            BindingViewHolder(
                ResponsibilityInfoFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            AgfHorseItemViewHolder(
                HorseNameItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    inner class AgfHorseItemViewHolder(private val binding: HorseNameItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(horse: TjkAgfHorse?, position: Int) {
            if (horse == null) return
            binding.setHorse(horse)
            binding.tvTrainer.text = horse.currentIndex.toString()
            // currentIndex is -1 for non-first horses of a stablemate group, which hides their
            // number.
            binding.tvTrainer.visibility = if (horse.currentIndex == -1) View.INVISIBLE else View.VISIBLE

            val stablemateIcon = horse.getAgfStablemateIcon() ?: 0
            binding.tvNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, stablemateIcon, 0)

            binding.tvNumber.trackSafeClick {
                // Looks the horse up by the bound position at click time, passing null past the
                // list's end.
                listener.onHorseClick(horses.getOrNull(position))
            }

            // Resets visibility left over from a recycled row; the stablemate rules below may hide
            // these again.
            binding.tvTrainer.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE

            if (horse.isStatusZero()) binding.tvTrainer.text = "-"

            binding.tvOdds.visibility = if (horse.isStatusZero()) View.VISIBLE else View.GONE
            binding.tvWeight.background = if (horse.isStatusZero())
                ContextCompat.getDrawable(binding.root.context, R.drawable.bg_hr_bet_horse_list_no_passive)
            else
                ContextCompat.getDrawable(binding.root.context, R.drawable.bg_border_blue_e4_radius_3)

            binding.tvName.visibility = if (!horse.isStatusZero()) View.VISIBLE else View.GONE

            // Example: rows 3, 4 and 5 share an icon. Row 3 differs from row 2, so it keeps its
            // number with no divider. Row 4 hides both. Row 5 matches only row 4 and shows the
            // divider that closes the group.
            if (horse.hasStablemate()) {
                if (position == 0) {
                    // Row 0 has no predecessor, so it shows a divider only when row 1 is outside
                    // its group or missing.
                    binding.divider.visibility = if (!isSameGroup(horses.getOrNull(1), horses.getOrNull(position))) View.VISIBLE else View.GONE
                } else if (isSameGroup(horses.getOrNull(position - 1), horses.getOrNull(position))) {
                    binding.tvTrainer.visibility = View.INVISIBLE
                    // Because of the bound check, a multi-row group that ends the list still
                    // closes with a divider on its last row.
                    val isNextItemInSameGroup = position < horses.size - 1 && isSameGroup(horses.getOrNull(position + 1), horses.getOrNull(position))
                    if (isNextItemInSameGroup) {
                        binding.divider.visibility = View.GONE
                        binding.tvTrainer.visibility = View.INVISIBLE
                    } else {
                        binding.divider.visibility = View.VISIBLE
                    }
                } else {
                    binding.tvTrainer.visibility = View.VISIBLE
                    binding.divider.visibility = View.GONE
                }
            }

            val ivHorseImageResId = when (horse.agfOrderChanged) {
                AgfChangeStatus.HIGH -> R.drawable.small_arrow_up
                AgfChangeStatus.LOW -> R.drawable.small_arrow_down
                else -> null
            }

            if (ivHorseImageResId != null) {
                binding.ivHorseImage.setImageResource(ivHorseImageResId)
                // Placed after the stablemate branch because it reads the final tvTrainer
                // visibility, so no arrow appears on hidden-number or status-zero rows.
                binding.ivHorseImage.visibility = if (binding.tvTrainer.visibility != View.VISIBLE || horse.isStatusZero()) View.GONE else View.VISIBLE
            } else {
                binding.ivHorseImage.visibility = View.GONE
            }
        }

        /**
         * Matching stablemate icons make one group; a null horse gives null, so it matches only a
         * horse whose icon is also null.
         */
        private fun isSameGroup(horse: TjkAgfHorse?, horse1: TjkAgfHorse?): Boolean {
            return (horse?.let { it.getAgfStablemateIcon() }) == (horse1?.let { it.getAgfStablemateIcon() })
        }
    }

    companion object
}
