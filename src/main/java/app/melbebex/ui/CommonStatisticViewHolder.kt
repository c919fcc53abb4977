/*
 * Binds the shared statistics row of an extended coupon: multiplier, cost and total gain texts
 * come straight from the section's statistic, and the win row and tooltip icon are shown or hidden
 * based on it. Tapping the tooltip icon hands the icon view and the statistic to the
 * CouponActionListener, which decides what to show.
 */
package app.melbebex.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.ItemExtendedCouponCommonStatisticBinding
import app.melbebex.listeners.CouponActionListener
import app.helpers.setOnSafeClickListener
import com.teldadex.common.model.TjkEnumCouponType
import com.quararo.melbebex.domain.model.extendedcoupon.ExtendedCouponAdapterModel

class CommonStatisticViewHolder(
    private val binding: ItemExtendedCouponCommonStatisticBinding,
    private val listener: CouponActionListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(couponStatisticSection: ExtendedCouponAdapterModel.CommonStatisticModel) {
        with (binding) {
            val statistic = couponStatisticSection.statistic
            multiplierValue.text = statistic.multiplier
            couponAmount.text = statistic.costText
            // The win row appears only for exactly the WIN coupon type; the gain text is still
            // written on every bind and is simply hidden otherwise.
            winAmountLayout.isVisible = statistic.tjkEnumCouponType == TjkEnumCouponType.WIN
            couponWinAmount.text = statistic.totalGain
            amountTooltipIcon.apply {
                isVisible = statistic.multipleCouponCount > 0
                setOnSafeClickListener { onTooltipClick(couponStatisticSection, this) }
            }
        }
    }

    private fun onTooltipClick(
        couponStatisticSection: ExtendedCouponAdapterModel.CommonStatisticModel,
        view: View
    ) {
        listener.onTooltipClick(binding.amountTooltipIcon, couponStatisticSection.statistic)
    }
}
