/*
 * Binds horse rows for a race list. Each row shows the horse's number, its name, its ganyan value
 * or an out label, an optional result position, a status colour and a stablemate icon. The row
 * background reflects selection state pushed in through setSelectedPosition, setHorsesToSelect and
 * setMode. That state is matched against each horse's number, not against its adapter position.
 * The setters only store values, so rows change only when they are next bound.
 */
package app.horse.probables

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bulletin.util.getStablemateIcon
import app.defaults.orDefault
import app.ext.setMargins2
import app.helpers.formatTwoDecimalsDot
import app.ext.setTextValue
import app.ui.binding.ProbablesHorseNameBinding
import app.ui.helper.Instrumentation
import com.teldadex.R
import com.teldadex.bulletin.data.model.TjkHorse

class HorseNameListAdapter(
    private val horses: ArrayList<TjkHorse>,
    private val listener: OnHorseClickListener
) : RecyclerView.Adapter<HorseNameListAdapter.ItemViewHolder>() {

    /**
     * Compared against horse numbers, not positions. The initial -1 highlights no horse whose
     * number is not -1.
     */
    private var selectedPosition = -1
    /**
     * Entry 0 and entry 1 are read by bind. A non-empty list whose first entry does not match a
     * row must hold at least two entries, or reading entry 1 throws.
     */
    private var horsesToSelect: ArrayList<Int?> = ArrayList()
    /**
     * Read only by bind: 0 highlights entry 1 like entry 0, 2 leaves entry 1 unhighlighted, and
     * any other value gives entry 1 a lighter tint.
     */
    private var mode = 0

    interface OnHorseClickListener {
        fun onHorseClick(position: Int)
    }

    class ItemViewHolder(
        private val binding: ProbablesHorseNameBinding,
        private val items: ArrayList<TjkHorse>,
        private val listener: OnHorseClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every visual property is set again on each call, because recycled holders keep whatever
         * the previous horse left in typeface, colour, margins, visibility and background.
         */
        fun bind(item: TjkHorse, selectedPosition: Int, horsesToSelect: ArrayList<Int?>, mode: Int) {
            val context = binding.root.context
            
            // Set status text (number)
            binding.statusText.text = item.number.toString()
            
            // Set horse name
            binding.horseNumber.setTextValue(item.name)
            // Bold is the default. Not-running horses switch back to normal weight further down.
            binding.horseName.setTypeface(binding.horseName.typeface, Typeface.BOLD)
            
            // Reset visibility and margins
            binding.subtitleText.visibility = View.GONE
            // Default margins are restored here and widened again only when a result subtitle is
            // shown.
            binding.subtitleText.setMargins2(0, 0, 0, 0)
            binding.horseNumber.setMargins2(5, 0, 10, 0)
            
            // Set colors based on horse status
            when {
                // Branch order decides ties: a horse flagged both green and red is drawn green,
                // and the red and green flags take precedence over isNotRunning.
                item.isGreen -> {
                    binding.horseNumber.setTextColor(
                        ContextCompat.getColor(binding.horseNumber.context, R.color.clr_28a745)
                    )
                    binding.subtitleText.setTextColor(
                        ContextCompat.getColor(binding.horseNumber.context, R.color.clr_28a745)
                    )
                    binding.horseName.setTextColor(
                        ContextCompat.getColor(binding.horseNumber.context, R.color.clr_28a745)
                    )
                }
                item.isRed -> {
                    binding.horseNumber.setTextColor(
                        ContextCompat.getColor(binding.horseNumber.context, R.color.error_red)
                    )
                    binding.subtitleText.setTextColor(
                        ContextCompat.getColor(binding.horseNumber.context, R.color.error_red)
                    )
                    binding.horseName.setTextColor(
                        ContextCompat.getColor(binding.horseNumber.context, R.color.error_red)
                    )
                }
                item.isNotRunning -> {
                    // For a horse that is not running, only the horseName view, which gets the out
                    // label, is red. The number and subtitle use the neutral colour.
                    binding.horseName.setTextColor(
                        ContextCompat.getColor(binding.horseNumber.context, R.color.error_red)
                    )
                    binding.horseNumber.setTextColor(
                        ContextCompat.getColor(binding.horseNumber.context, R.color.mine_shaft)
                    )
                    binding.subtitleText.setTextColor(
                        ContextCompat.getColor(binding.horseNumber.context, R.color.mine_shaft)
                    )
                }
                else -> {
                    binding.subtitleText.setTextColor(
                        ContextCompat.getColor(binding.horseNumber.context, R.color.mine_shaft)
                    )
                    binding.horseNumber.setTextColor(
                        ContextCompat.getColor(binding.horseNumber.context, R.color.mine_shaft)
                    )
                    binding.horseName.setTextColor(
                        ContextCompat.getColor(binding.horseNumber.context, R.color.mine_shaft)
                    )
                }
            }
            
            // Show the out filter if the horse is not running
            binding.divider.visibility = if (item.isNotRunning) View.VISIBLE else View.GONE
            
            // Set status text background
            binding.statusText.background = if (item.isNotRunning) {
                ContextCompat.getDrawable(context, R.drawable.bg_hr_bet_horse_list_no_passive)
            } else {
                ContextCompat.getDrawable(context, R.drawable.bg_border_blue_e4_radius_3)
            }
            
            // Set ganyan value or "out" text
            if (item.isNotRunning) {
                binding.horseName.setTypeface(Typeface.create(binding.horseName.typeface, Typeface.NORMAL))
                binding.horseName.text = binding.horseName.context.getString(R.string.hr_bet_horse_list_out)
            } else {
                // A null ganyan, or one of 0.0 or below, shows "-". A positive value such as 2.5
                // is passed to formatTwoDecimalsDot.
                if (item.ganyan != null && !(item.ganyan!! <= 0.0)) {
                    binding.horseName.text = (item.ganyan!!).formatTwoDecimalsDot()
                } else {
                    binding.horseName.text = "-"
                }
            }
            
            // Show the result position when there is one
            val resultNo = item.resultNo
            // In effect the subtitle shows only when resultNo is positive and not 100, whatever
            // the running status. For example, 3 gives "(3.)", while 0 or 100 leave it hidden.
            if ((resultNo != 100 || item.isNotRunning) && resultNo > 0 && resultNo != 100) {
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.text = "($resultNo" + ".)"
                binding.subtitleText.setMargins2(5, 0, 10, 0)
                // The horse number loses its end margin when the subtitle follows it.
                binding.horseNumber.setMargins2(5, 0, 0, 0)
            }
            
            // Set click listener
            Instrumentation.trackViewClick(
                binding.root,
                View.OnClickListener {
                    // The listener receives the horse's number, not the adapter position.
                    listener.onHorseClick(item.number)
                },
                "com.teldadex.bridator.probables_agf.columntabs.HRProbableAgfHorseNameListAdapter\$ItemViewHolder:106",
                null
            )
            
            // Set background based on selection state
            if (selectedPosition == item.number) {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.light_yellow)
                )
            } else if (horsesToSelect.isNotEmpty() && horsesToSelect[0] == item.number) {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.light_yellow)
                )
                // A missing stablemate icon becomes 0, which clears any end drawable left over
                // from a recycled row.
                val drawable = item.getStablemateIcon().orDefault(0)
                binding.horseNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
                binding.executePendingBindings()
                // This early return finishes the row the same way as the end of bind: icon, then
                // pending bindings.
                return
            } else if (horsesToSelect.isNotEmpty() && mode == 0 && horsesToSelect[1] == item.number) {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.light_yellow)
                )
                val drawable = item.getStablemateIcon().orDefault(0)
                binding.horseNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
                binding.executePendingBindings()
                return
            } else if (horsesToSelect.isNotEmpty() && mode != 2 && horsesToSelect[1] == item.number) {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.clr_fffdf2)
                )
            } else {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.white)
                )
            }
            
            // Set end icon on the horse name
            val drawable = item.getStablemateIcon().orDefault(0)
            binding.horseNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = horses.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val horse = horses[position]
        holder.bind(horse, selectedPosition, horsesToSelect, mode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ProbablesHorseNameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder gets the adapter's own list and listener instances, so clicks go to the
        // listener given at construction.
        return ItemViewHolder(binding, horses, listener)
    }

    /**
     * None of these setters notifies the adapter. The caller must trigger a rebind for visible
     * rows to change.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setHorsesToSelect(horses: ArrayList<Int?>) {
        // The list is stored by reference, so later changes the caller makes to it show up at the
        // next bind.
        horsesToSelect = horses
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }
}
