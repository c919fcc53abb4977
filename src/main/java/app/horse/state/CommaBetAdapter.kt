package app.horse.state

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.helpers.formatTwoDecimalsDot
import app.ui.binding.ProbablesItemBinding
import com.teldadex.bulletin.data.model.probable.TjkProbable

/**
 * The probable bets of the AGF screen's probables page: one row per runner pair with its odds. A
 * tapped row is the selected bet; the rows holding the selected horse are highlighted. The setters
 * do not notify, so callers refresh the rows themselves.
 */
class CommaBetAdapter(
    private val probables: ArrayList<TjkProbable>,
    private val listener: CommaBetViewHolder,
    private val hasTripleMenu: Boolean = false,
    private val canSuggest: Boolean = false
) : RecyclerView.Adapter<CommaBetAdapter.ItemViewHolder>() {

    /** Told about a tapped row: the pair's runners and the row's position. */
    interface CommaBetViewHolder {
        fun onProbableClick(probable: TjkProbable?) {}

        fun onBetSelected(r1: Int?, r2: Int?, position: Int)
    }

    /** The bet tab: 2 is the çifte tab, whose rows also name the next race's horse. */
    private var mode = 0
    private var selectedBet = -1
    private var selectedHorse = -1

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun setSelectedBet(position: Int) {
        selectedBet = position
    }

    /** The horse number picked in the horse list; -1 for none. */
    fun setSelectedPosition(horseNumber: Int) {
        selectedHorse = horseNumber
    }

    inner class ItemViewHolder(private val binding: ProbablesItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(probable: TjkProbable, position: Int) {
            binding.setProbable(probable)
            binding.setPosition(mode)
            binding.executePendingBindings()
            binding.primaryText.text = probable.ganyan?.formatTwoDecimalsDot() ?: "-"
            val runners = listOf(probable.runner1?.toIntOrNull(), probable.runner2?.toIntOrNull())
            val isSelected = position == selectedBet || (selectedHorse != -1 && selectedHorse in runners)
            binding.image.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            binding.root.isSelected = isSelected
            binding.root.setOnClickListener {
                listener.onProbableClick(probable)
                listener.onBetSelected(runners[0], runners[1], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ProbablesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(probables[position], position)

    override fun getItemCount(): Int = probables.size
}
