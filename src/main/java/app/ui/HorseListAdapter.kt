/*
 * Shows each runner of the race in one data-bound row and lets the screen swap the runners, the
 * picked numbers and the header tab, each change redrawing every row. The adapter keeps its own
 * list of runners; update replaces that list's contents, while updateFromSocket changes odds
 * fields on the runner objects themselves, which the caller's list shares. Row taps go to the
 * HorseActionListener, and each row's look is worked out in bind from the adapter's fields at bind
 * time.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.button.FobSocketModel
import app.ui.binding.ItemHorseListBinding
import bulletin.selections.HRBulletinSelections
import com.teldadex.bridator.bulletin.BulletinViewModel
import com.teldadex.bulletin.data.model.TjkBets
import com.teldadex.bulletin.data.model.TjkHorse

/**
 * The runners of the picked race, one row each, the picked ones marked. Tapping a row adds the
 * runner to the coupon or takes it out; its detail icon opens the horse's page.
 */
class HorseListAdapter(
    horses: ArrayList<TjkHorse>,
    private var selectedNumbers: ArrayList<Int>,
    private var isFixedBet: Boolean,
    private val listener: HorseActionListener,
    private val isReadOnly: Boolean,
    private val selections: HRBulletinSelections,
    private var bet: TjkBets?,
    private val dataProvider: BulletinViewModel,
) : RecyclerView.Adapter<HorseListAdapter.HorseViewHolder>() {

    /**
     * A shallow copy, so clearing or refilling it in update leaves the caller's list alone, though
     * the TjkHorse objects are shared with it.
     */
    private val horses = ArrayList(horses)

    /** The runners picked in the other column of a two-column fixed-odds coupon. */
    private var runnerNumbers = ArrayList<Int>()

    /** The header tab: 0 shows the runners' details, 1 their recent form. */
    private var selectedTab = 0

    override fun getItemCount(): Int = horses.size

    /**
     * Replaces every piece of row state at once. The picked numbers come from the given horses, so
     * runners 3 and 7 picked gives [3, 7]; rows are later matched by number, not by object.
     */
    fun update(horses: List<TjkHorse>, selectedHorses: List<TjkHorse>, bet: TjkBets?, isFixedBet: Boolean) {
        this.horses.clear()
        this.horses.addAll(horses)
        this.selectedNumbers = ArrayList(selectedHorses.map { it.number })
        this.bet = bet
        this.isFixedBet = isFixedBet
        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show at the next
     * bind without another call here.
     */
    fun setHorseNumbers(numbers: ArrayList<Int>) {
        selectedNumbers = numbers
        notifyDataSetChanged()
    }

    fun setRunnerNumbers(numbers: ArrayList<Int>) {
        runnerNumbers = numbers
        notifyDataSetChanged()
    }

    /**
     * Any value other than 1 draws the rows unexpanded, the same as 0.
     */
    fun selectTab(position: Int) {
        selectedTab = position
        notifyDataSetChanged()
    }

    /** Takes the odds and availability the live feed reported for the shown race. */
    fun updateFromSocket(model: FobSocketModel) {
        // Feed messages for any race other than the view model's current race are dropped before
        // any runner is touched.
        if (dataProvider.currentRace?.number != model.raceId) return
        // Runners in the message that the list lacks are skipped, and only the odds, the last odd
        // and the proposition status are copied.
        model.tjkHorses.forEach { changed ->
            horses.firstOrNull { it.number == changed.number }?.let { horse ->
                horse.ganyan = changed.ganyan
                horse.lastOdd = changed.lastOdd
                horse.fobPropositionStatus = changed.fobPropositionStatus
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorseViewHolder =
        HorseViewHolder(ItemHorseListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HorseViewHolder, position: Int) = holder.bind(horses[position])

    inner class HorseViewHolder(private val binding: ItemHorseListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(horse: TjkHorse) {
            binding.setHorse(horse)
            binding.setSelectedFlag(selectedNumbers.contains(horse.number))
            binding.setHighlighted(runnerNumbers.contains(horse.number))
            // A null proposition status counts as false, and the mark shows only on fixed-odds
            // coupons.
            binding.setFavorite(isFixedBet && horse.fobPropositionStatus == true)
            binding.setExpanded(selectedTab == 1)
            binding.drawView.text = horse.name
            binding.oddsView.text = if (isFixedBet) horse.ganyanText else horse.ganyanLabel
            binding.rootLayout.setOnClickListener {
                // In read-only mode a tap on the row does nothing; only the thumbnail still
                // reaches the listener.
                if (!isReadOnly) listener.onHorseRemoved(horse)
            }
            binding.thumbnail.setOnClickListener { listener.onHorseSelected(horse) }
            // Applies the bound values now rather than on the next frame, so a recycled row does
            // not briefly show the runner it held before.
            binding.executePendingBindings()
        }
    }
}
