/*
 * Shows a race result list built from a mixed list of rows: horses, prize money, a last-800 label,
 * stablemate groups, cancel notices, fixed-odd winner and scratch rows, and info footers.
 * getItemViewType maps each element's runtime type to a number, onCreateViewHolder inflates the
 * layout for that number, and onBindViewHolder casts the element back based on the holder's class.
 * The unofficial flag and the fixed-odd mode are replaced together with the list in updateItems,
 * and they decide what each horse row shows in its result field. Winner and scratch rows look at
 * the next element to decide whether to draw their bottom line.
 */
package app.renledor

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.text.bold
import androidx.recyclerview.widget.RecyclerView
import app.button.FobFooterItem
import app.button.FobScratchItem
import app.button.FobWinnerItem
import app.button.ResultsFixedOddBetHeader
import app.button.ResultsFooterItem
import app.button.TjkRaceCanceled
import app.button.TjkStamblemateModel
import callbacks.ClickAction
import app.ext.loadImage
import app.helpers.formatTwoDecimalsDot
import app.helpers.setClickableSpan
import app.ui.binding.BetHeaderBinding
import app.ui.binding.FixedOddInfoBinding
import app.ui.binding.HrRaceCancelInfoBinding
import app.ui.binding.RenleDorEmptyViewBinding
import app.ui.binding.RenleDorLast800Binding
import app.ui.binding.RenleDorOddBetWinnerBinding
import app.ui.binding.RaceMoneyBaseBinding
import app.ui.binding.ResponsibilityInfoFooterBinding
import app.ui.binding.ResultsHorseListBinding
import app.ui.binding.ResultsOddBetScratcherBinding
import app.ui.binding.StablemateBindingBase
import app.ext.trackSafeClick
import bindingholder.BindingViewHolder
import com.teldadex.R
import com.teldadex.bulletin.data.model.HRFobResultScratch
import com.teldadex.bulletin.data.model.HRFobResultWinner
import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.bulletin.data.model.TjkRaceMoney
import com.teldadex.bridator.containsOnlyPlaceholders
import app.renledor.ResultsListBinder.ResultsActionListener
import android.graphics.Typeface

/**
 * The list passed in is the same instance that updateItems clears and refills, so a caller holding
 * that reference sees the new rows too.
 */
class HRResultListAdapter(
    private var isUnofficial: Boolean,
    val dataList: ArrayList<Any>,
    val adapterListener: ResultsActionListener,
    private val context: Context,
    var fixedOddMode: Boolean,
    val onFixedOddBetInfoClicked: ClickAction,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the last built stablemate line, so a group with no nonzero stablemate entries gets the
     * previous text back instead of an empty string.
     */
    private var stablemateText = ""

    override fun getItemCount(): Int = dataList.size

    /**
     * The order of branches matters: the EMPTY_VIEW sentinel is a String, so it must be matched
     * before the general String case, which maps every other string to 4 (the last-800 label).
     * Anything not listed is cast to ArrayList: a list holding only placeholders gets 5
     * (stablemate row), and any other list falls back to 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataList[position]) {
            is TjkHorse -> 1
            is TjkRaceMoney -> 2
            // A constant in a when branch is compared with equals, so only a string equal to
            // "empty_view" lands here.
            EMPTY_VIEW -> 3
            is String -> 4
            is TjkRaceCanceled -> 6
            is ResultsFixedOddBetHeader -> 7
            is FobWinnerItem -> 8
            is FobScratchItem -> 9
            is FobFooterItem -> 10
            is ResultsFooterItem -> 11
            else -> if ((dataList[position] as ArrayList<Any>).containsOnlyPlaceholders()) 5 else 1
        }
    }

    /**
     * The numbers here must match those from getItemViewType. 1, and any number not listed,
     * inflate the horse row. 11 uses the generic BindingViewHolder because the footer has nothing
     * to bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            2 -> return RaceMoneyViewHolder(RaceMoneyBaseBinding.inflate(layoutInflater, parent, false))
            3 -> return EmptyViewHolder(RenleDorEmptyViewBinding.inflate(layoutInflater, parent, false))
            4 -> return Last800ViewHolder(RenleDorLast800Binding.inflate(layoutInflater, parent, false))
            5 -> return StablemateViewHolder(StablemateBindingBase.inflate(layoutInflater, parent, false))
            6 -> return CanceledViewHolder(HrRaceCancelInfoBinding.inflate(layoutInflater, parent, false))
            7 -> return HeaderViewHolder(BetHeaderBinding.inflate(layoutInflater, parent, false))
            8 -> return WinnerViewHolder(RenleDorOddBetWinnerBinding.inflate(layoutInflater, parent, false))
            9 -> return ScratcherViewHolder(ResultsOddBetScratcherBinding.inflate(layoutInflater, parent, false))
            10 -> return FixedOddBetInfoViewHolder(FixedOddInfoBinding.inflate(layoutInflater, parent, false))
            11 -> return BindingViewHolder(
                ResponsibilityInfoFooterBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            else -> return HorseViewHolder(
                ResultsHorseListBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The branch is chosen by holder class, and each cast assumes the element at this position
     * still has the type that produced the holder's view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HorseViewHolder -> holder.bind(dataList[position] as TjkHorse)
            is RaceMoneyViewHolder -> holder.bind(dataList[position] as TjkRaceMoney)
            is Last800ViewHolder -> holder.bind(dataList[position] as String)
            is CanceledViewHolder -> holder.bind((dataList[position] as TjkRaceCanceled).message)
            is HeaderViewHolder -> holder.bind((dataList[position] as ResultsFixedOddBetHeader).message)
            is WinnerViewHolder -> holder.bind(
                (dataList[position] as FobWinnerItem).winner,
                position
            )
            is ScratcherViewHolder -> holder.bind(
                (dataList[position] as FobScratchItem).scratcher,
                position
            )
            is StablemateViewHolder -> {
                (dataList[position] as ArrayList<Any>).let {
                    // An empty group list hides the row with GONE and skips bind, so a recycled
                    // holder keeps its old text but is not shown.
                    if (it.isNotEmpty()) {
                        holder.bind(buildStablemateText(it))
                        holder.itemView.visibility = View.VISIBLE
                    } else {
                        holder.itemView.visibility = View.GONE
                    }
                }
            }
            is FixedOddBetInfoViewHolder -> holder.bind()
            is EmptyViewHolder -> Unit
            is BindingViewHolder -> Unit
        }
    }

    /**
     * Only readMode 1 turns fixed-odd mode on; any other value turns it off. A full
     * notifyDataSetChanged is used because both flags change the result text of every horse row.
     */
    fun updateItems(dataList: ArrayList<Any>, unOfficial: Boolean, readMode:Int) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        this.isUnofficial = unOfficial
        this.fixedOddMode = readMode == 1
        notifyDataSetChanged()
    }

    /**
     * Drops entries whose stablemate is 0, groups the rest by stablemate in first-seen order, and
     * joins each group in parentheses. For example, A(2), X(0), B(2), C(3) gives "(A, B) - (C)"
     * followed by a space and the hr_stablemate_text string. Every element is cast to
     * TjkStamblemateModel, so any other type throws.
     */
    private fun buildStablemateText(list: List<Any>): String {
        val filteredList = list.filter { (it as TjkStamblemateModel).stablemate != 0 }
        val groupedList = filteredList.groupBy {
            (it as TjkStamblemateModel).stablemate
        }
        val builder: StringBuilder = StringBuilder()
        if (groupedList.isNotEmpty()) {
            groupedList.values.forEachIndexed { i, list ->
                if (i > 0) builder.append(" - ")
                builder.append("(")
                list.forEachIndexed { j, data ->
                    if (j > 0) builder.append(", ")
                    builder.append((data as TjkStamblemateModel).displayName)
                }
                builder.append(")")
            }
            // This is the only place stablemateText is updated, which happens only when at least
            // one group exists.
            stablemateText = builder.append(" ${context.getString(R.string.hr_stablemate_text)}").toString()
        }
        return stablemateText
    }


    inner class RaceMoneyViewHolder(private val binding: RaceMoneyBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * executePendingBindings applies the new value at once, so a recycled view does not keep
         * the previous row's money until the next frame.
         */
        fun bind(raceMoney: TjkRaceMoney) {
            binding.setMoney(raceMoney)
            binding.executePendingBindings()
        }
    }

    inner class HorseViewHolder(private val binding: ResultsHorseListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The icon and the arrow both open horse info with equipmentWithSalePrice, while the rate
         * icon opens the full detail for the horse.
         */
        fun bind(tjkHorse: TjkHorse) {
            binding.horse = tjkHorse
            binding.iconImage.trackSafeClick { adapterListener.openHorseInfo(tjkHorse.equipmentWithSalePrice, it) }
            binding.arrowImage.trackSafeClick { adapterListener.openHorseInfo(tjkHorse.equipmentWithSalePrice, it) }
            binding.rateIcon.trackSafeClick { adapterListener.openHorseDetail(tjkHorse) }
            // The arrow is shown only when the horse has a sale price, so it appears only where
            // its click has something to show.
            binding.arrowImage.visibility =
                if (tjkHorse.salePrice.isNotEmpty()) View.VISIBLE else View.GONE
            binding.goIcon.loadImage(
                url = tjkHorse.uniformImageURL,
                placeholder = R.drawable.ic_hr_jockey_placeholder,
                errorImage = R.drawable.ic_hr_jockey_placeholder,
                true,
            )
            binding.executePendingBindings()
            // The separator appears only under the very last row of the whole list, whatever type
            // that row has.
            binding.separatorText.visibility =
                if (bindingAdapterPosition == dataList.lastIndex) View.VISIBLE else View.GONE
            // Without a start text, the field is set to an empty string, so a recycled row does
            // not keep the start box of an earlier horse.
            val startBoxText = if (tjkHorse.startText.isNotEmpty()) {
                SpannableStringBuilder()
                    .append(binding.root.context.getString(R.string.start_box_no) + ":")
                    .bold { append(tjkHorse.startText) }
            } else ""
            binding.scoreText.text = startBoxText
            binding.statusText.text = SpannableStringBuilder()
                .append(
                    binding.root.context.getString(R.string.handicap) + ":"
                )
                .bold { append(tjkHorse.handicapText) }
            // Priority order: the unofficial abbreviation wins over fixed-odd mode, and fixed-odd
            // mode wins over ganyanLabel. For example, unofficial together with fixed-odd mode
            // still shows the abbreviation.
            binding.form6Text.text = when {
                isUnofficial -> {
                    binding.form6Text.context.getString(R.string.unofficial_abbr)
                }
                fixedOddMode -> {
                    binding.horse?.fobResultOddText
                }
                else -> {
                    tjkHorse.ganyanLabel
                }
            }
            // A null horse or a false flag both give GONE; only an explicit true shows this view.
            binding.form4Text.visibility =
                if (binding.horse?.isNotRunning == true) View.VISIBLE else View.GONE
        }
    }

    inner class Last800ViewHolder(private val binding: RenleDorLast800Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(last800: String) {
            binding.setResultLabel(last800)
            binding.executePendingBindings()
        }
    }

    inner class EmptyViewHolder(private val binding: RenleDorEmptyViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class HeaderViewHolder(private val binding: BetHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(message: String) {
            binding.tvHeader.text = message
        }
    }

    inner class FixedOddBetInfoViewHolder(private val binding: FixedOddInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The HTML info text is parsed first, and then the clickable-text resource inside it is
         * made into a bold black link that calls onFixedOddBetInfoClicked.
         */
        fun bind() {
            val infoText = binding.root.resources.getString(R.string.hr_race_fixed_odd_bet_info_text)
            binding.textView.text = HtmlCompat.fromHtml(infoText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.textView.setClickableSpan(
                spanText = binding.root.resources.getString(R.string.hr_race_fixed_odd_bet_info_clickable_text),
                isUnderline = false,
                color = R.color.black,
                style = Typeface.BOLD,
            ) { this@HRResultListAdapter.onFixedOddBetInfoClicked.invoke() }
        }
    }

    inner class ScratcherViewHolder(private val binding: ResultsOddBetScratcherBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null or zero odd shows "-", and any other value is passed through
         * formatTwoDecimalsDot. A missing or empty scratching date also shows "-".
         */
        fun bind(scratcher: HRFobResultScratch, position: Int) {
            binding.horseNameText.text = scratcher.horseName
            binding.lastOddValueText.text = scratcher.lastOdd?.let {
                if (it.toDouble() == 0.toDouble()) "-" else it.toDouble().formatTwoDecimalsDot()
            } ?: "-"
            binding.openingOddValueText.text = scratcher.firstOdd?.let {
                if (it.toDouble() == 0.toDouble()) "-" else it.toDouble().formatTwoDecimalsDot()
            } ?: "-"
            binding.absoluteTotalValueText.text = scratcher.deductionAmount ?: "-"
            val s = scratcher.scratchingDateText
            binding.closingTimeValueText.text = if (s.isNullOrEmpty()) "-" else s
            // The line is drawn only under the last scratch row of a run. For example, with
            // scratch rows at 4 and 5 and a footer at 6, only row 5 gets the line. getOrNull past
            // the end gives null, which counts as "not a scratch row".
            binding.bottomLineView.visibility = if (dataList.getOrNull(position + 1) !is FobScratchItem) View.VISIBLE else View.GONE
        }
    }


    inner class WinnerViewHolder(private val binding: RenleDorOddBetWinnerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Odds follow the same rules as the scratch rows: null or zero shows "-".
         */
        fun bind(winner: HRFobResultWinner, position: Int) {
            binding.horseName.text = winner.horseName
            binding.lastOddValue.text = winner.lastOdd?.let {
                if (it.toDouble() == 0.toDouble()) "-" else it.toDouble().formatTwoDecimalsDot()
            } ?: "-"
            binding.openingOddValue.text = winner.firstOdd?.let {
                if (it.toDouble() == 0.toDouble()) "-" else it.toDouble().formatTwoDecimalsDot()
            } ?: "-"
            // As with scratch rows, only the last winner in a consecutive run, or the final
            // element of the list, shows the bottom line.
            binding.bottomLine.visibility = if (dataList.getOrNull(position + 1) !is FobWinnerItem) View.VISIBLE else View.GONE
        }
    }

    inner class CanceledViewHolder(private val binding: HrRaceCancelInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(message: String) {
            binding.cancelText.text = message
        }
    }

    inner class StablemateViewHolder(private val binding: StablemateBindingBase) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String) {
            binding.stablemateText.text = text
        }
    }

    companion object {
        /**
         * This sentinel string marks an empty-view row. It is checked before other strings in
         * getItemViewType.
         */
        const val EMPTY_VIEW = "empty_view"
    }
}
