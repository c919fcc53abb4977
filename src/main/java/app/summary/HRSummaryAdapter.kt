/*
 * Turns a flat list of HRSummaryItem entries into RecyclerView rows: race headers, leg results,
 * prize amounts, per-bet-type prize breakdowns, and static divider, separator, spacer and
 * responsibility-info rows. getItemViewType maps each item subtype to a constant, and
 * onCreateViewHolder inflates the matching binding for that constant. onBindViewHolder then picks
 * a branch by holder class and casts the item at the same position back to its subtype. The rows
 * change only through setItems, which redraws everything. Both prize holders share renderPrizeRows
 * to build one labeled row per unit prize when an item carries more than one.
 */
package app.summary

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.defaults.hasText
import app.ext.gone
import app.ext.goneGroup
import app.ext.invisible
import app.ext.visible
import app.ext.visibleGroup
import app.ui.binding.ItemResultsSummaryBonusBinding
import app.ui.binding.ItemResultsSummaryHeaderBinding
import app.ui.binding.PrizeHeaderBinding
import app.ui.binding.ResponsibilityInfoFooterBinding
import app.ui.binding.ResultsSummaryAmountBinding
import app.ui.binding.ResultsSummaryDividerBinding
import app.ui.binding.ResultsSummaryFooterBinding
import app.ui.binding.ResultsSummaryLegBinding
import app.ui.binding.ResultsSummaryPrizeBinding
import app.ext.trackSafeClick
import app.ui.binding2.setTextOrEmpty
import bindingholder.BindingViewHolder
import com.teldadex.R
import com.teldadex.view.LabeledValueView

/**
 * The list passed in is the same one that setItems clears and refills, so a caller holding a
 * reference to it sees those changes. onHorseClicked receives a leg's race number when a leg row
 * is tapped.
 */
class HRSummaryAdapter(
    private val items: ArrayList<HRSummaryItem> = ArrayList(),
    private val onHorseClicked: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids, one per HRSummaryItem subtype. They must stay in step between getItemViewType
     * and onCreateViewHolder, because onBindViewHolder casts the item based on the holder class
     * that the id produced.
     */
    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_LEG = 2
        private const val TYPE_AMOUNT = 3
        private const val TYPE_PRIZE_DETAILS = 4
        private const val TYPE_DIVIDER = 5
        private const val TYPE_SEPARATOR = 6
        private const val TYPE_PRIZE = 7
        private const val TYPE_FOOTER = 8
        private const val TYPE_RESPONSIBILITY_INFO = 9
    }

    /**
     * The when has no else branch, so a new HRSummaryItem subtype fails to compile until it gets a
     * type id here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is HRSummaryItem.Header -> TYPE_HEADER
            is HRSummaryItem.Leg -> TYPE_LEG
            is HRSummaryItem.Amount -> TYPE_AMOUNT
            is HRSummaryItem.ResultPrizes -> TYPE_PRIZE_DETAILS
            is HRSummaryItem.Divider -> TYPE_DIVIDER
            is HRSummaryItem.Separator -> TYPE_SEPARATOR
            is HRSummaryItem.Prize -> TYPE_PRIZE
            is HRSummaryItem.Spacer -> TYPE_FOOTER
            is HRSummaryItem.ResponsibilityInfo -> TYPE_RESPONSIBILITY_INFO
        }
    }

    /**
     * A null or empty argument leaves the adapter empty. The whole list is redrawn, with no
     * per-item change animation.
     */
    fun setItems(newItems: List<HRSummaryItem>?) {
        items.clear()
        if (!newItems.isNullOrEmpty()) items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(ItemResultsSummaryHeaderBinding.inflate(inflater, parent, false))
            TYPE_LEG -> LegViewHolder(ResultsSummaryLegBinding.inflate(inflater, parent, false))
            TYPE_AMOUNT -> WinnerViewHolder(ResultsSummaryAmountBinding.inflate(inflater, parent, false))
            TYPE_PRIZE_DETAILS -> BetTypePrizeViewHolder(ItemResultsSummaryBonusBinding.inflate(inflater, parent, false))
            TYPE_DIVIDER -> DividerViewHolder(ResultsSummaryDividerBinding.inflate(inflater, parent, false))
            TYPE_SEPARATOR -> SeparatorViewHolder(PrizeHeaderBinding.inflate(inflater, parent, false))
            TYPE_PRIZE -> PrizeSummaryViewHolder(ResultsSummaryPrizeBinding.inflate(inflater, parent, false))
            TYPE_FOOTER -> SpacerViewHolder(ResultsSummaryFooterBinding.inflate(inflater, parent, false))
            // Responsibility-info rows use the generic BindingViewHolder and are never bound, so
            // their content comes only from the inflated layout. The else branch is not reached
            // for any id that getItemViewType returns.
            TYPE_RESPONSIBILITY_INFO -> BindingViewHolder(ResponsibilityInfoFooterBinding.inflate(inflater, parent, false))
            else -> HeaderViewHolder(ItemResultsSummaryHeaderBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Divider, separator, spacer and responsibility-info holders match no branch and get no data.
     * The casts throw ClassCastException if the holder type and the item at a position ever
     * disagree.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (holder) {
            is HeaderViewHolder -> holder.bindHeader(item as HRSummaryItem.Header)
            is LegViewHolder -> holder.bindLeg(item as HRSummaryItem.Leg)
            is WinnerViewHolder -> holder.bindWinner(item as HRSummaryItem.Amount)
            is BetTypePrizeViewHolder -> holder.bindBetType((item as HRSummaryItem.ResultPrizes).summary)
            is PrizeSummaryViewHolder -> holder.bindPrize((item as HRSummaryItem.Prize).summary)
        }

    }

    inner class HeaderViewHolder(private val binding: ItemResultsSummaryHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindHeader(header: HRSummaryItem.Header) {
            binding.nameText.text = header.name
        }
    }

    inner class LegViewHolder(private val binding: ResultsSummaryLegBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindLeg(legItem: HRSummaryItem.Leg) = with(binding) {
            val leg = legItem.model

            // Striping follows the absolute adapter position, not the leg's index within its race,
            // so headers and other rows shift the pattern. With a header at 0, the first leg at 1
            // is white and the second at 2 is tinted.
            root.setBackgroundColor(
                if (bindingAdapterPosition % 2 == 0) ContextCompat.getColor(root.context, R.color.clr_F5FCFC)
                else ContextCompat.getColor(root.context, R.color.white)
            )
            numberText.text = leg.raceNumber.toString()
            degreeText.text = leg.degreeText

            // For an unofficial result, the ganyan column shows the localized "unofficial" label
            // instead of the odds, and the degree column is hidden. Both views are set on every
            // bind, so a recycled row never keeps an earlier leg's state.
            val isUnofficialResult = leg.isUnofficialResult
            ganyanText.setTextOrEmpty(if (isUnofficialResult) ganyanText.context.getString(R.string.unofficial) else leg.ganyanText)
            degreeText.isVisible = !isUnofficialResult
            agfText.text = leg.agfText
            horseNameText.text = leg.legText

            // The listener is replaced on every bind so a recycled row reports the current leg.
            // Legs whose onClickRace is null ignore taps.
            root.trackSafeClick {
                leg.onClickRace?.let(onHorseClicked)
            }

        }
    }

    inner class WinnerViewHolder(private val binding: ResultsSummaryAmountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindWinner(data: HRSummaryItem.Amount) = with(binding) {
            // The title is the race name put into the prize_amount_value template. An empty total
            // shows "-" instead of a currency value.
            amountTitle.text = amountText.context.getString(R.string.prize_amount_value).format(data.name)
            amountText.text =
                if (data.totalBonuses.isNotEmpty()) amountText.context.getString(R.string.currency_value, data.totalBonuses).format()
                else "-"

            // The pair's second value decides whether the update label and time show. The mapper
            // sets it when the race's first leg has no winners. The time text is written only when
            // it is shown.
            updateLabel.isVisible = data.updated.second
            updatedTime.isVisible = data.updated.second
            if (data.updated.second) {
                updatedTime.text = data.updated.first
            }
        }
    }

    inner class BetTypePrizeViewHolder(private val binding: ItemResultsSummaryBonusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindBetType(data: HRSummaryPrizesUiModel) {
            val rows = data.prizes
            binding.run {
                // Zero or one unit prize takes this branch. When the single row has a description,
                // that description replaces the bet-type title and the amount view is hidden.
                // Otherwise the title names the bet type and the amount shows the row's prize in
                // the currency template. With no row at all, the description counts as empty, so
                // the amount path is taken.
                if (!rows.hasMultiplePrizes()) {
                    unitPrizes.goneGroup()
                    val single = rows.getOrNull(0)
                    val prizeEmpty = single?.description.isNullOrEmpty()
                    prizeText.visibility = if (prizeEmpty) View.VISIBLE else View.GONE
                    if (prizeEmpty) {
                        betTypeText.text = betTypeText.context.getString(R.string.bet_type_prize).format(data.betTypeName)
                        prizeText.text = prizeText.context.getString(R.string.currency_value).format(single?.prize)
                    } else {
                        betTypeText.text = single?.description
                    }
                } else {
                    // With more than one row, the title names the bet type, the single-amount view
                    // is hidden and each row is listed with a bold value.
                    betTypeText.text = betTypeText.context.getString(R.string.bet_type_prize).format(data.betTypeName)
                    prizeText.gone()
                    renderPrizeRows(unitPrizes, rows, Typeface.BOLD)
                }
            }
        }

    }

    inner class PrizeSummaryViewHolder(private val binding: ResultsSummaryPrizeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindPrize(data: HRSummaryPrizesUiModel) {
            val rows = data.prizes
            binding.run {
                betTypeText.text = data.betTypeName
                totalBonusesText.text =
                    if (data.totalBonuses.isEmpty()) " - "
                    else totalBonusesText.context.getString(R.string.currency_value).format(data.totalBonuses)
                // Again zero or one row. The single value falls back in order: the row's
                // description, then its prize in the currency template, then " - " when neither
                // has text or there is no row.
                if (!rows.hasMultiplePrizes()) {
                    prizesLayout.goneGroup()
                    val single = rows.getOrNull(0)
                    prizeText.visible()
                    prizeText.text = when {
                        single?.description?.hasText() == true -> single?.description
                        single?.prize?.hasText() == true -> prizeText.context.getString(R.string.currency_value).format(single?.prize)
                        else -> " - "
                    }

                } else {
                    // Invisible rather than gone keeps the amount view's space in the layout. The
                    // rows are listed with the default normal typeface.
                    prizeText.invisible()
                    renderPrizeRows(prizesLayout, rows)
                }
            }

        }
    }

    inner class DividerViewHolder(private val binding: ResultsSummaryDividerBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SpacerViewHolder(private val binding: ResultsSummaryFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SeparatorViewHolder(private val binding: PrizeHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * Shows the given container and rebuilds its children as one LabeledValueView per row, labeled
     * with row.text. valueTypeface is a Typeface style constant applied to every value.
     */
    private fun renderPrizeRows(
        layout: LinearLayout,
        rows: List<HRSummaryUnitPrizeUiModel>,
        valueTypeface: Int = Typeface.NORMAL,
    ) {
        layout.visibleGroup()
        // Children are cleared first because a recycled holder still has rows from its previous
        // item; otherwise rows would pile up on each bind.
        layout.removeAllViews()
        rows.forEach { row ->
            val view = LabeledValueView(layout.context)
            // A row with an empty description shows its prize in the currency template instead.
            // For example, description "" with prize "150" shows currency_value formatted with
            // "150".
            val description = row.description
                .ifEmpty { layout.context.getString(R.string.currency_value).format(row.prize) }
            view.setLabelAndValue(row.text, description)
            view.setValueTypeface(valueTypeface)
            layout.addView(view)
        }
    }

    /**
     * Only more than one row counts, so an empty list and a one-row list both use the single-value
     * layout.
     */
    private fun List<HRSummaryUnitPrizeUiModel>.hasMultiplePrizes(): Boolean {
        return size > 1
    }
}
