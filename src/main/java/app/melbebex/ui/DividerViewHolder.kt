/*
 * Styles the divider between coupon events. Items flagged as all-coupon get a border drawable when
 * most played, or a light stroke colour otherwise; every other item gets back the layout's
 * original background.
 */
package app.melbebex.ui

import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.CouponEventDividerBinding
import app.navigation.AppDrawableRes
import app.res.ids.ColorRes
import com.quararo.melbebex.domain.model.extendedcoupon.DividerUiModel

class DividerViewHolder(
    private val binding: CouponEventDividerBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured at construction, before any bind, so that a recycled holder can undo a resource set
     * by an earlier bind.
     */
    private val defaultBackground = binding.divider.background

    fun bind(item: DividerUiModel) {
        with(binding.divider) {
            if (item.isAllCoupon) {
                if (item.isMostPlayed) {
                    setBackgroundResource(AppDrawableRes.bet_buddy_best_coupon_border_divider)
                } else {
                    setBackgroundResource(ColorRes.colors_strokes_stroke_light)
                }
            } else {
                background = defaultBackground
            }
        }
    }

}
