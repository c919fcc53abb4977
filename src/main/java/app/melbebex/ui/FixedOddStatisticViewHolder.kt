/*
 * Binds the statistics row of a fixed-odd coupon. The total odd and coupon amount are copied from
 * the statistic, and a win-amount row is shown with a title and value chosen by the coupon's
 * state. The tooltip icon appears only for multiple coupons; when tapped, it reports the amount
 * title view and the statistic to the CouponActionListener.
 */
package app.melbebex.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.CouponFixedOddStatisticBinding
import app.melbebex.listeners.CouponActionListener
import app.helpers.setOnSafeClickListener
import app.navigation.StringResources
import com.teldadex.common.model.TjkEnumCouponType
import com.quararo.melbebex.domain.model.extendedcoupon.ExtendedCouponAdapterModel

class FixedOddStatisticViewHolder(
    private val binding: CouponFixedOddStatisticBinding,
    private val listener: CouponActionListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(couponStatisticSection: ExtendedCouponAdapterModel.FixedOddStatisticModel) {
        with (binding) {
            val statistic = couponStatisticSection.statistic
            tvTotalOddValue.text = statistic.oddText
            tvCouponAmount.text = statistic.totalCouponAmount

            // The branches are checked in order, so a playable or waiting coupon shows the maximum
            // winning amount even if its type would also count as a winner.
            if (statistic.tjkEnumCouponType.isWaiting() || statistic.isPlayable) {
                llCouponWinAmount.isVisible = true
                tvTitleCouponWinAmount.text = binding.root.context.getString(StringResources.bet_buddy_coupon_max_amount_fixed_odd)
                tvCouponWinAmount.text = statistic.maxWinningAmountText
            } else if (statistic.tjkEnumCouponType.isWinnerCoupon()) {
                llCouponWinAmount.isVisible = true
                tvTitleCouponWinAmount.text = binding.root.context.getString(StringResources.bet_buddy_coupon_win_amount)
                tvCouponWinAmount.text = statistic.totalGain
            } else if (statistic.tjkEnumCouponType.isLoser()
                || statistic.tjkEnumCouponType.isRefundCoupon()
                || statistic.tjkEnumCouponType == TjkEnumCouponType.CANCEL) {
                // Losing, refunded and cancelled coupons hide the row, and its title and value
                // keep whatever they held before, out of sight.
                llCouponWinAmount.isVisible = false
            } else {
                // Any other type keeps the row visible, with the maximum-amount title and a dash
                // as the value.
                llCouponWinAmount.isVisible = true
                tvTitleCouponWinAmount.text = binding.root.context.getString(StringResources.bet_buddy_coupon_max_amount_fixed_odd)
                tvCouponWinAmount.text = "-"
            }

            ivCouponAmountTooltip.apply {
                isVisible = statistic.multipleCouponCount > 0
                setOnSafeClickListener { onTooltipClick(couponStatisticSection, this) }
            }
        }
    }

    private fun onTooltipClick(
        couponStatisticSection: ExtendedCouponAdapterModel.FixedOddStatisticModel,
        view: View
    ) {
        listener.onTooltipClick(binding.tvCouponAmountTitle, couponStatisticSection.statistic)
    }

}
