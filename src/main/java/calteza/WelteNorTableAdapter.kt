/*
 * Binds premade coupon cards into a RecyclerView, one card per entry of the list handed to
 * setCoupons. For each card, bind rebuilds the race leg views, builds a results line with winning
 * runner numbers coloured, and switches the shared-coupon parts on or off. It also sets the header
 * texts and picks a status label that only shows when the play button is hidden. Taps on the play
 * button go to the constructor's onPlayNowClick lambda. Taps on the shared-coupon info icon go to
 * the settable playNowCallback. setCoupons only swaps the list, so the caller must notify the
 * adapter for the cards to redraw.
 */
package calteza

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.bet.request.TjkBetResult
import app.ext.setOnDebouncedClickListener
import com.teldadex.R
import com.teldadex.bridator.premade_coupons.domain.model.TjkPremadeCouponUiModel
import app.ui.binding.ItemHrPreparedCouponBinding
import app.util2.CurrencyFormatter

class WelteNorTableAdapter(
    private val onPlayNowClick: (TjkPremadeCouponUiModel) -> Unit,
) : RecyclerView.Adapter<WelteNorTableAdapter.WelteNorTableViewHolder>() {

    private var coupons: List<TjkPremadeCouponUiModel> = emptyList()

    /**
     * Receives the tapped info icon view of a shared coupon; while it is null, taps on that icon
     * do nothing.
     */
    var playNowCallback: ((View) -> Unit)? = null

    inner class WelteNorTableViewHolder(
        private val binding: ItemHrPreparedCouponBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once, from the freshly inflated layout, so that a recycled holder that last showed
         * a shared coupon can restore the plain button text and header background.
         */
        private val defaultPlayText = binding.btnPlayNow.text
        private val defaultHeaderBackground = binding.viewHeaderTop.background

        fun bind(data: TjkPremadeCouponUiModel) {

            // Holders are recycled, so the previous coupon's leg views are removed first; without
            // this the legs of several coupons would pile up in one card.
            binding.llRaceLegs.removeAllViews()

            // Legs positioned before the next race to begin get flagged; with no such race, every leg does
            val nextRaceLegIndex = data.legs.indexOfFirst { it.nextBeginRace }.takeIf { it != -1 } ?: data.legs.size

            // Flipped to false after every leg, including legs without a title, so only index 0
            // can get details; if that leg has no title, no leg shows details.
            var isFirstLeg = true

            data.legs.forEach { leg ->
                val currentLegIndex = data.legs.indexOf(leg)
                // Legs without a title add no view. With four legs and nextBeginRace on index 2,
                // nextRaceLegIndex is 2, so legs 0 and 1 are highlighted.
                val currentLegView = leg.title?.let { title ->
                    RaceLegView(
                        context,
                        leg,
                        legTitle = title,
                        showDetails = isFirstLeg,
                        highlighted = currentLegIndex < nextRaceLegIndex
                    )
                }
                // Each leg view gets weight 1, so all added legs split llRaceLegs' space equally.
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1f
                )
                currentLegView?.layoutParams = layoutParams
                currentLegView?.let { binding.llRaceLegs.addView(it) }
                isFirstLeg = false
            }

            // Runner numbers inside a leg are joined by ", " and legs by " / ". For example,
            // results [[3, 5], [7]] with 5 a winner give "3, 5 / 7" with only "5" coloured.
            val bettingTypeBuilder = SpannableStringBuilder()
            val winColor = ContextCompat.getColor(context, R.color.clr_56cc41)
            data.results.forEach { currentLeg ->
                if (bettingTypeBuilder.isNotEmpty()) {
                    bettingTypeBuilder.append(" / ")
                }
                currentLeg.forEachIndexed { i, item ->
                    val runnerNoValue = item.runnerNo
                    if (i > 0) bettingTypeBuilder.append(", ")
                    bettingTypeBuilder.append(runnerNoValue.toString())
                    if (item.isWinner) {
                        // The span starts at the current length minus the digits just appended, so
                        // it covers only this runner number; EXCLUSIVE_EXCLUSIVE keeps text
                        // appended later from taking the colour.
                        bettingTypeBuilder.setSpan(
                            ForegroundColorSpan(winColor),
                            bettingTypeBuilder.length - runnerNoValue.toString().length,
                            bettingTypeBuilder.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            // A coupon with no result entries shows "-".
            if (bettingTypeBuilder.toString().isEmpty()) bettingTypeBuilder.append("-")

            binding.iconOrtak6li.isVisible = data.isBrasaTra
            binding.ivBrasaTraInfoIcon.isVisible = data.isBrasaTra
            binding.tvPartialCouponAmountText.isVisible = data.isBrasaTra
            binding.tvPartialCouponAmount.isVisible = data.isBrasaTra

            // Both branches set the button text and header background, because a recycled holder
            // would otherwise keep the previous coupon's shared styling.
            if (data.isBrasaTra) {
                binding.ivBrasaTraInfoIcon.setOnClickListener { view ->
                    onShareClicked(view)
                }
                binding.btnPlayNow.text = context.getString(R.string.play_shared)
                binding.tvPartialCouponAmountText.text = formatAmount(data)
                binding.tvPartialCouponAmount.text = formatBalance(data)
                binding.viewHeaderTop.background =
                    context.getDrawable(R.drawable.premade_shared_coupon_header_top_background)
            } else {
                binding.btnPlayNow.text = defaultPlayText
                binding.viewHeaderTop.background = defaultHeaderBackground
            }

            binding.tvEditorName.text = data.editorName
            binding.tvCouponCost.text = formatTitle(data)
            binding.tvCouponType.text = data.couponTypeText
            // An empty order text falls back to betTypeText.
            binding.tvBetType.text = data.betTypeOrderText.ifEmpty { null } ?: data.betTypeText
            binding.tvTalmetraName.text = context.getString(
                R.string.hr_hprepared_coupon_talmetra_name,
                data.talmetraName
            )
            binding.tvMultiplier.text = context.getString(
                R.string.hr_hprepared_coupon_text_double_dot,
                data.multiplier.toString()
            )

            // Each status maps to label text, start icon and background colour; UNKNOWN yields an
            // empty text and icon 0, which setCompoundDrawablesWithIntrinsicBounds treats as no
            // icon.
            val (text, iconRes, colorRes) = when (data.couponStatus) {
                TjkBetResult.WIN -> {
                    Triple(
                        context.getString(R.string.prepared_coupons_win_label_text),
                        R.drawable.ic_tick,
                        R.color.clr_1E8608,
                    )
                }

                TjkBetResult.LOSE -> {
                    Triple(
                        context.getString(R.string.prepared_coupons_lose_label_text),
                        R.drawable.ic_lost,
                        R.color.clr_E57373,
                    )
                }

                TjkBetResult.UNKNOWN -> Triple("", 0, R.color.white)
            }

            // Must be set before the status label below, whose visibility reads this button's
            // visibility.
            binding.btnPlayNow.isVisible = data.playStatus

            binding.tvCouponStatus.apply {
                this.text = text
                this.setBackgroundColor(ContextCompat.getColor(context, colorRes))
                setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
                // The status label only shows when there is no play button and there is a label text
                isVisible = !binding.btnPlayNow.isVisible && text.isNotEmpty()
            }

            binding.tvResults.text = bettingTypeBuilder

            binding.btnPlayNow.apply {
                // Re-registered on every bind, so a recycled button reports the coupon currently
                // bound to it.
                setOnDebouncedClickListener {
                    onCouponClicked(data, it)
                }
            }
        }

        private fun onShareClicked(view: View) {
            playNowCallback?.invoke(view)
        }

        private fun onCouponClicked(model: TjkPremadeCouponUiModel, view: View) {
            // Clicks are dropped while the holder has no adapter position, for example after its
            // item was removed.
            if (this.bindingAdapterPosition != RecyclerView.NO_POSITION) onPlayNowClick(model)
        }

        private fun formatTitle(it: TjkPremadeCouponUiModel) =
            context.getString(R.string.hr_hprepared_coupon_text_double_dot, it.costText)

        private fun formatAmount(it: TjkPremadeCouponUiModel) =
            context.getString(R.string.shared_coupon_amount, it.totalNumberofShares)

        /**
         * shareAmount is first formatted by CurrencyFormatter, then put into the bakiye_tl
         * pattern, and the result is wrapped in the double-dot string.
         */
        private fun formatBalance(it: TjkPremadeCouponUiModel) = context.getString(
            R.string.hr_hprepared_coupon_text_double_dot,
            String.format(
                context.getString(R.string.bakiye_tl),
                CurrencyFormatter.formatAmount(it.shareAmount)
            )
        )
    }

    fun setCoupons(dataList: List<TjkPremadeCouponUiModel>) {
        coupons = dataList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WelteNorTableViewHolder {
        return WelteNorTableViewHolder(
            ItemHrPreparedCouponBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            parent.context
        )
    }

    override fun onBindViewHolder(holder: WelteNorTableViewHolder, position: Int) {
        // Reads the list set by setCoupons; position must stay within the size reported by
        // getItemCount.
        holder.bind(coupons[position])
    }

    override fun getItemCount(): Int = coupons.size
}
