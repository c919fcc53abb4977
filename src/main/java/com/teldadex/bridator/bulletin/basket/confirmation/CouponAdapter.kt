/*
 * Shows a confirmation coupon as a RecyclerView list built from a mixed item list, where each
 * item's runtime type picks its row: Int leg headers, String titles, TjkHorse rows, and footer or
 * info-card models. setItems stores the data, race numbers, bet type and ConfirmationListener in
 * adapter state. getItemViewType maps each class to a view type, onCreateViewHolder maps that back
 * to a holder, and onBindViewHolder casts and binds the item. Footer rows send clicks on their
 * linked text to listener callbacks. A shared horseBound flag, reset by setItems, decides how
 * horse rows show odd changes and whether refreshHorses redraws.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.util2.AnimationHelper
import com.teldadex.R
import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.common.enums.BetType2
import app.ui.binding.InfoCardItemBinding as CouponInfoFooterBinding
import app.ui.binding.CouponInfoFooterBinding2
import app.ui.binding.FooterOddCouponInfoBinding
import app.ui.binding.InfoCardItemBinding
import app.ui.binding.ReservedFooterBinding
import app.ui.binding.TextInfoBaseBinding
import app.defaults.CollectionUtils
import app.defaults.unboxDoubleOr
import app.helpers.setClickableSpan
import app.button.FobSocketModel
import app.sticky.ValueSupplier
import app.bulletin.util.getLegTabTitle
import app.bulletin.util.getStablemateIcon
import java.util.Locale

/**
 * Inner holders read betType and listener straight from this adapter, so they use whatever the
 * last setItems call stored.
 */
class CouponAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row models of mixed types, indexed by adapter position. An item of any class not matched in
     * getItemViewType makes that method throw.
     */
    private var items: ArrayList<Any> = ArrayList()

    /**
     * Race number per leg, looked up by the Int value of a header item rather than by adapter
     * position. For example, with [3, 5, 7] a header item 1 shows race 5.
     */
    private var raceNumbers: ArrayList<Int> = ArrayList()
    private var betType: BetType2? = null
    private var listener: ConfirmationListener? = null

    /**
     * False until the first horse row is bound after setItems. That first row is drawn with false,
     * and every later horse bind gets true, which enables the lock and odd-change block for
     * numeric odds in HorseItemHolder.bind.
     */
    private var horseBound = false

    override fun getItemViewType(position: Int): Int {
        // Layout resource ids double as view types, while FobCombineItem, FobCouponItem,
        // HRCommaBetCouponFooter and InfoCardUIModel use the constants 1 to 4 instead.
        // onCreateViewHolder must keep the same mapping. FobCombineItem (2) and FobCouponItem (3)
        // share one holder, which tells them apart by item class.
        return when (val item = items[position]) {
            is Int -> R.layout.layout_hr_basket_coupon_adapter_header_item
            is String -> R.layout.layout_hr_basket_coupon_adapter_header_string_item
            is TjkHorse -> R.layout.layout_hr_basket_coupon_adapter_list_item
            is FobStartingPriceItem -> R.layout.item_hr_fixed_odd_sp_coupon_info_footer
            is FobItem -> R.layout.item_hr_fixed_odd_coupon_info_footer
            is FobCombineItem -> 2
            is FobCouponItem -> 3
            is SharedItem -> R.layout.item_hr_shared_coupon_footer
            is HRCommaBetCouponFooter -> 1
            is HRReservedFooter -> R.layout.item_hr_reserved_footer
            is InfoCardUIModel -> 4
            else -> throw IllegalArgumentException("Unsupported type")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(
        data: ArrayList<Any>,
        raceNoList: ArrayList<Int>,
        betType: BetType2?,
        listener: ConfirmationListener?,
    ) {
        // Both lists pass through CollectionUtils.copyList before being stored. No notify call is
        // made here, and resetting horseBound puts the next horse bind back into the first-bind
        // state.
        this.items = CollectionUtils.copyList(data)
        this.raceNumbers = CollectionUtils.copyList(raceNoList)
        this.betType = betType
        this.listener = listener
        this.horseBound = false
    }

    fun refreshHorses(horses: FobSocketModel) {
        // Only redraws once the horse rows have been bound at least once
        if (horseBound) {
            horseBound = true
            // Rebinds every row. Because horseBound is already true, each horse row runs the lock
            // and odd-change checks against its current TjkHorse values.
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderItemHolder -> {
                // Header items hold the leg index. An index outside raceNumbers falls back to race
                // 0, for example item 4 when only three race numbers are stored.
                val item = items[position] as Int
                val raceNumber = if (item in raceNumbers.indices) {
                    raceNumbers[item]
                } else {
                    0
                }
                holder.bind(item, raceNumber, betType)
            }

            is TitleStringHolder -> {
                holder.bindTitle(items[position] as String)
            }

            is HorseItemHolder -> {
                // A null adapter bet type is passed as UNKNOWN, so the holder always gets a value.
                // The flag is read before it is set, so only rows bound after the first horse row
                // see true.
                holder.bind(items[position] as TjkHorse, betType ?: BetType2.UNKNOWN, horseBound)
                horseBound = true
            }

            is ReservedFooterHolder -> holder.bind(items[position] as? HRReservedFooter)
            is BrasaTraFooterHolder -> holder.bind()
            is FixedOddCouponFooterHolder -> holder.bind()
            is FixedOddSpFooterHolder -> holder.bind()
            is FobCombineFooterHolder -> holder.bind(items[position])
            is CommaBetFooterHolder -> holder.bind(items[position] as? HRCommaBetCouponFooter)
            is InfoCardHolder -> holder.bind(items[position] as? InfoCardUIModel)
        }
    }

    /**
     * Each case must match a value from getItemViewType. Header, title and horse rows inflate the
     * layout id directly, while the footer and card rows inflate through their binding classes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.layout_hr_basket_coupon_adapter_header_item -> {
                HeaderItemHolder(layoutInflater.inflate(viewType, parent, false))
            }

            R.layout.layout_hr_basket_coupon_adapter_header_string_item -> {
                TitleStringHolder(layoutInflater.inflate(viewType, parent, false))
            }

            R.layout.layout_hr_basket_coupon_adapter_list_item -> {
                HorseItemHolder(layoutInflater.inflate(viewType, parent, false))
            }

            R.layout.item_hr_reserved_footer -> {
                ReservedFooterHolder(
                    ReservedFooterBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            R.layout.item_hr_shared_coupon_footer -> {
                BrasaTraFooterHolder(
                    TextInfoBaseBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            R.layout.item_hr_fixed_odd_coupon_info_footer -> {
                FixedOddCouponFooterHolder(
                    FooterOddCouponInfoBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            R.layout.item_hr_fixed_odd_sp_coupon_info_footer -> {
                FixedOddSpFooterHolder(
                    CouponInfoFooterBinding2.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            1 -> {
                // CouponInfoFooterBinding is an import alias of InfoCardItemBinding, so comma-bet
                // footers use the same binding class as InfoCardHolder.
                CommaBetFooterHolder(CouponInfoFooterBinding.inflate(layoutInflater, parent, false))
            }

            2, 3 -> {
                FobCombineFooterHolder(
                    CouponInfoFooterBinding2.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }

            4 -> {
                InfoCardHolder(InfoCardItemBinding.inflate(layoutInflater, parent, false))
            }

            else -> {
                HorseItemHolder(layoutInflater.inflate(viewType, parent, false))
            }
        }
    }

    /**
     * Nested rather than inner, so it cannot read adapter state and relies on the bet type and
     * first-bind flag passed to bind.
     */
    class HorseItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView = itemView.findViewById<TextView>(R.id.tvTitle)
        private val ganyanView = itemView.findViewById<TextView>(R.id.tvGanyan)
        private val betChangeIcon = itemView.findViewById<ImageView>(R.id.ivBetChange)
        private val lockIcon = itemView.findViewById<ImageView>(R.id.ivLockIcon)

        fun bind(tjkHorse: TjkHorse, enumBetType: BetType2, horseBound: Boolean) {
            titleView.text = itemView.context.getString(
                R.string.hr_bet_leg_horse,
                tjkHorse.number,
                tjkHorse.name
            )

            // A null stablemate icon becomes 0, which clears the end drawable, so a recycled row
            // does not keep a previous horse's icon.
            val iconRes = tjkHorse.getStablemateIcon() ?: 0
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)

            // Non-fixed bet types skip all odds handling and only hide the odds text.
            if (BetType2.isFixedType(enumBetType)) {

                // A false proposition status hides the odds and change arrow and shows the lock,
                // except for IKILI_FIXED, which hides the lock too. A null status takes the else
                // branch, the same as true.
                if (tjkHorse.fobPropositionStatus == false) {
                    betChangeIcon.visibility = View.GONE
                    ganyanView.visibility = View.GONE
                    lockIcon.visibility =
                        if (enumBetType != BetType2.IKILI_FIXED) View.VISIBLE else View.GONE
                } else {
                    ganyanView.visibility = View.VISIBLE
                    lockIcon.visibility = View.GONE
                }

                // An odds value of exactly 1.0 is shown as the starting-price text instead of a
                // number.
                val isSp = tjkHorse.ganyan == 1.0
                // Visibility is reset here, so the final state of the odds text comes from the
                // branches below. IKILI_FIXED hides it, SP rows keep it shown, and numeric rows
                // hide it only when horseBound is true and the status is false.
                ganyanView.visibility = View.VISIBLE

                if (enumBetType == BetType2.IKILI_FIXED) {
                    ganyanView.text = ""
                    ganyanView.visibility = View.GONE
                } else if (isSp) {
                    ganyanView.text = itemView.context.getString(R.string.fixed_odd_sp)
                } else {
                    // Locale.US keeps the decimal separator a dot, so 2.5 becomes "2.50".
                    ganyanView.text = "%.2f".format(Locale.US, tjkHorse.ganyan)
                    // On the first horse bind after setItems this block is skipped, so no
                    // odd-change arrow is evaluated for that row.
                    if (horseBound) {
                        if (tjkHorse.fobPropositionStatus == false) {
                            betChangeIcon.visibility = View.GONE
                            ganyanView.visibility = View.GONE
                            lockIcon.visibility = View.VISIBLE
                        } else {
                            ganyanView.visibility = View.VISIBLE
                            lockIcon.visibility = View.GONE
                            updateOddChangeIcon(tjkHorse)
                        }
                    }
                }
            } else {
                ganyanView.visibility = View.GONE
            }
        }

        private fun updateOddChangeIcon(item: TjkHorse) {
            val lastOdd = item.lastOdd
            // The arrow needs a known previous odd (non-null and not NaN), a running horse and an
            // explicitly true proposition status. Otherwise it is hidden.
            val shouldShowOddChange =
                lastOdd != null && !lastOdd.isNaN() && !item.isNotRunning && item.fobPropositionStatus == true

            if (shouldShowOddChange) {
                // The animator is built on the icon here and only started after the icon's
                // visibility and image are set.
                val animator = AnimationHelper.createFadeAnimator(betChangeIcon)

                val unboxDoubleOr = item.ganyan.unboxDoubleOr(0.0)
                val unboxDoubleOr2 = item.lastOdd.unboxDoubleOr(0.0)
                // Missing values count as 0.0. For example, ganyan 3.2 against lastOdd 2.8 gives
                // 0.4 and an up arrow, 2.8 against 3.2 gives -0.4 and a down arrow, and an
                // unchanged odd gives 0, which also takes the down arrow.
                val ganyanChange = unboxDoubleOr - unboxDoubleOr2

                betChangeIcon.visibility = View.VISIBLE

                when {
                    ganyanChange > 0 -> {
                        betChangeIcon.setImageResource(R.drawable.ic_green_arrow_up)
                    }

                    else -> {
                        betChangeIcon.setImageResource(R.drawable._ic_green_arrow_down)
                    }
                }

                animator.start()
            } else {
                betChangeIcon.visibility = View.GONE
            }
        }
    }

    inner class HeaderItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ValueSupplier {
        private val titleView = itemView.findViewById<TextView>(R.id.tvTitle)
        private val betView = itemView.findViewById<TextView>(R.id.tvBet)

        /**
         * The position argument is the header's leg index from the items list, not its adapter
         * position. With a null bet type the title is empty.
         */
        fun bind(position: Int, raceNumber: Int, betType: BetType2?) {
            val title = betType?.let {
                it.getLegTabTitle(itemView.context, position, raceNumber)
            }
            titleView.text = title ?: ""
            // This reads the adapter field rather than the betType argument; onBindViewHolder
            // passes that same field, so the two agree.
            betView.visibility =
                if (this@CouponAdapter.betType == BetType2.GANYAN_FIXED) View.VISIBLE else View.GONE
        }

        /**
         * Returns the live adapter position as the key, so a header's key changes when rows are
         * inserted above it, for example by addInfoCard. It is NO_POSITION (-1) while the holder
         * has no position.
         */
        override fun headerKey(): Any {
            return adapterPosition
        }
    }

    inner class TitleStringHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ValueSupplier {
        private val titleView = itemView.findViewById<TextView>(R.id.tvTitle)
        private val betView = itemView.findViewById<TextView>(R.id.tvBet)

        fun bindTitle(title: String) {
            // uppercase() without arguments uses Locale.ROOT, so letters follow locale-independent
            // rules; 'i' becomes 'I', not the Turkish dotted capital.
            titleView.text = title.uppercase()
            betView.visibility =
                if (this@CouponAdapter.betType == BetType2.GANYAN_FIXED) View.VISIBLE else View.GONE
        }

        override fun headerKey(): Any {
            return adapterPosition
        }
    }

    /**
     * Starting-price footer for fixed-odds coupons. The HTML text is set first, and the clickable
     * span is then applied to the hr_fixed_odd_info_click text, whose tap calls listener.onHide.
     */
    inner class FixedOddSpFooterHolder(private val binding: CouponInfoFooterBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            val resources = binding.root.resources

            val fixedOddSpInfoText =
                resources.getString(R.string.coupon_detail_info_fixed_bet_starting_point)

            // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY.
            binding.infoDescText.text = HtmlCompat.fromHtml(fixedOddSpInfoText, 0)
            binding.infoDescText.setClickableSpan(
                spanText = resources.getString(R.string.hr_fixed_odd_info_click),
                isUnderline = true,
                color = R.color.black,
                style = 1
            ) {
                onFooterClick(it)
            }
        }

        private fun onFooterClick(it: View) {
            listener?.onHide()
        }
    }

    /**
     * Unlike the other footers, this one keeps the layout's own description text and only adds the
     * clickable span. Its tap also calls listener.onHide.
     */
    inner class FixedOddCouponFooterHolder(private val binding: FooterOddCouponInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            val resources = binding.root.resources
            binding.descriptionText.setClickableSpan(
                spanText = resources.getString(R.string.hr_fixed_odd_info_click),
                isUnderline = true,
                color = R.color.black,
                style = 1
            ) {
                onFooterClick(it)
            }
        }

        private fun onFooterClick(it: View) {
            listener?.onHide()
        }
    }

    inner class ReservedFooterHolder(private val binding: ReservedFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HRReservedFooter?) {
            val resources = binding.root.resources

            // The format string is chosen by isMultipleCoupon, with costText as its argument. A
            // null item uses the single-coupon string.
            val text = resources.getString(
                if (item != null && item.isMultipleCoupon) {
                    R.string.hr_reserve_info_text_multiple_coupon
                } else {
                    R.string.hr_reserve_info_text
                },
                item?.costText
            )

            binding.infoCard.setClickableSpannedText(
                HtmlCompat.fromHtml(text, 0),
                resources.getString(R.string.click)
            ) {
                onInfoClick()
            }
            binding.invalidateAll()
        }

        /**
         * The reserved footer link calls onRefresh, unlike the hide, show, dismiss and confirm
         * callbacks used by the other footers.
         */
        private fun onInfoClick() {
            listener?.onRefresh()
        }
    }

    /**
     * Shared-coupon footer for SharedItem rows. Its link calls listener.onDismiss.
     */
    inner class BrasaTraFooterHolder(private val binding: TextInfoBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            val resources = binding.root.resources
            val text = resources.getString(R.string.hr_bulletin_shared_coupon_footer_text)
            binding.tvFooterTitle.text = HtmlCompat.fromHtml(text, 0)
            binding.tvFooterTitle.setClickableSpan(
                spanText = resources.getString(R.string.hr_reserve_info_click),
                isUnderline = true,
                color = R.color.black,
                style = 1
            ) {
                onFooterClick(it)
            }
            binding.invalidateAll()
        }

        private fun onFooterClick(it: View) {
            listener?.onDismiss()
        }
    }

    /**
     * Serves view types 2 and 3. A FobCombineItem gets the ko footer text, and any other item
     * (here FobCouponItem) gets the general combine text. Its link calls listener.onShow.
     */
    inner class FobCombineFooterHolder(private val binding: CouponInfoFooterBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Any) {
            val resources = binding.root.resources

            val text = if (item is FobCombineItem) {
                resources.getString(R.string.coupon_detail_info_combine_coupon_ko_footer)
            } else {
                resources.getString(R.string.coupon_detail_info_combine_coupon_footer)
            }
            binding.infoDescText.text = HtmlCompat.fromHtml(text, 0)
            binding.infoDescText.setClickableSpan(
                spanText = resources.getString(R.string.hr_fixed_odd_info_click),
                isUnderline = true,
                color = R.color.black,
                style = 1
            ) {
                onFooterClick(it)
            }
        }

        private fun onFooterClick(it: View) {
            listener?.onShow()
        }
    }

    inner class CommaBetFooterHolder(private val binding: CouponInfoFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HRCommaBetCouponFooter?) {
            item?.let {
                val resources = binding.root.resources
                // Only the four comma bet types get a message; any other bet type passes an empty
                // text. A null item binds nothing, and the link calls listener.onConfirm.
                val infoText = when (it.betType) {
                    BetType2.SIRALI_IKILI_VIRGULLU -> {
                        resources.getString(R.string.msg_comma_bet_info_sirali_ikili)
                    }

                    BetType2.SIRALI_UCLU_VIRGULLU -> {
                        resources.getString(R.string.msg_comma_bet_info_sirali_uclu)
                    }

                    BetType2.TABELA_VIRGULLU -> {
                        resources.getString(R.string.msg_comma_bet_info_tabela)
                    }

                    BetType2.SIRALI_BESLI_VIRGULLU -> {
                        resources.getString(R.string.msg_comma_bet_info_sirali_besli)
                    }

                    else -> ""
                }

                binding.infoCard.setClickableText(
                    infoText,
                    resources.getString(R.string.click)
                ) {
                    onInfoClick()
                }
            }
        }

        private fun onInfoClick() {
            listener?.onConfirm()
        }
    }

    inner class InfoCardHolder(private val binding: InfoCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(infoCardModel: InfoCardUIModel?) {
            // A null model leaves the card unchanged. Otherwise the text, icon with its colour,
            // and stroke and fill colours all come from the model.
            infoCardModel?.let { safeInfo ->
                binding.infoCard.apply {
                    setHtmlText(safeInfo.text)
                    setIcon(safeInfo.icon, safeInfo.iconColor)
                    applyStrokeStyle(safeInfo.strokeColor, safeInfo.fillColor)
                }
            }
        }
    }

    /**
     * FobItem through SharedItem carry no state; the class alone selects the row type in
     * getItemViewType.
     */
    class FobItem

    class FobStartingPriceItem

    class FobCombineItem

    class FobCouponItem

    class SharedItem

    data class HRCommaBetCouponFooter(val betType: BetType2)

    /**
     * isMultipleCoupon is a var so that setReservedMultiple can flip it on the stored instance. As
     * a data class, equality compares costText and isMultipleCoupon.
     */
    data class HRReservedFooter(val costText: String, var isMultipleCoupon: Boolean)

    fun setReservedMultiple(isMultiple: Boolean) {
        /**
         * Only the first reserved footer is updated, and with none in the list the call does
         * nothing. indexOf returns that same position because no earlier item is an
         * HRReservedFooter.
         */
        val reserved = items.firstOrNull { it is HRReservedFooter } as? HRReservedFooter

        reserved?.let {
            it.isMultipleCoupon = isMultiple
            notifyItemChanged(items.indexOf(it))
        }
    }

    fun addInfoCard(infoCardModel: InfoCardUIModel) {
        // The card goes just before the first SharedItem. For example, [header, horse, SharedItem]
        // becomes [header, horse, card, SharedItem], with index 2 notified. With no SharedItem,
        // nothing is inserted.
        val sharedIndex = items.indexOfFirst { it is SharedItem }

        if (sharedIndex != -1) {
            items.add(sharedIndex, infoCardModel)
            notifyItemInserted(sharedIndex)
        }
    }

    companion object
}
