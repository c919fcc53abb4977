package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.helpers.formatTwoDecimalsDot
import app.ui.binding.ProbablesItemBinding
import com.teldadex.bulletin.data.model.probable.TjkProbable

/**
 * The probable bets of the bulletin's probables page: one row per runner pair with its odds. The
 * rows the coupon holds are marked, the row the member picked is selected, and the rows of the
 * highlighted horse stand out. The setters do not notify, except the ones that replace the list or
 * the coupon's picks.
 */
class CommaBetAdapter(
    private var probables: ArrayList<TjkProbable>,
    private val listener: CommaBetViewHolder,
    private val showOdds: Boolean,
    private val isFixedBet: Boolean
) : RecyclerView.Adapter<CommaBetAdapter.ItemViewHolder>() {

    /** Told about a tapped row: its runners and position, and the probable itself. */
    interface CommaBetViewHolder {
        fun onProbableSelected(selectedRow: Int?, selectedTab: Int?, count: Int)

        fun onProbableClicked(item: TjkProbable)
    }

    private var selected = -1
    private var highlighted = -1
    private var betMode = 0
    private var couponPairs: List<Pair<Int, Int>> = emptyList()
    private var couponNumbers: List<Int> = emptyList()

    /** The position of the picked row; -1 for none. */
    val selectedIndex: Int get() = selected

    fun setSelectedIndex(position: Int) {
        selected = position
    }

    /** The horse number whose rows stand out; -1 for none. */
    fun setHighlightedIndex(horseNumber: Int) {
        highlighted = horseNumber
    }

    fun setBetMode(mode: Int) {
        betMode = mode
        notifyDataSetChanged()
    }

    /** The runner pairs the coupon holds (pool bets). */
    fun setPairs(pairs: List<Pair<Int, Int>>) {
        couponPairs = pairs
        notifyDataSetChanged()
    }

    /** The first runners of the rows the coupon holds (fixed-odds bets). */
    fun setHorseNumbers(numbers: ArrayList<Int>?) {
        couponNumbers = numbers.orEmpty()
        notifyDataSetChanged()
    }

    fun clearItems() {
        couponPairs = emptyList()
        couponNumbers = emptyList()
    }

    fun setItems(items: ArrayList<TjkProbable>) {
        probables = ArrayList(items)
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private val binding: ProbablesItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(probable: TjkProbable, position: Int) {
            binding.setProbable(probable)
            binding.setPosition(betMode)
            binding.executePendingBindings()
            binding.primaryText.visibility = if (showOdds) View.VISIBLE else View.GONE
            binding.primaryText.text = probable.ganyan?.formatTwoDecimalsDot() ?: "-"
            val runner1 = probable.runner1?.toIntOrNull()
            val runner2 = probable.runner2?.toIntOrNull()
            val inCoupon = if (isFixedBet) runner1 in couponNumbers
            else couponPairs.any { it.first == runner1 && it.second == runner2 }
            binding.image.visibility = if (inCoupon) View.VISIBLE else View.INVISIBLE
            binding.root.isSelected = position == selected || (highlighted != -1 && (highlighted == runner1 || highlighted == runner2))
            binding.root.setOnClickListener {
                listener.onProbableClicked(probable)
                listener.onProbableSelected(runner1, runner2, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ProbablesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(probables[position], position)

    override fun getItemCount(): Int = probables.size
}
