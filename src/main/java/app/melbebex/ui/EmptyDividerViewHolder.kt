/*
 * Holds the coupon no-access layout as a list row; bind receives a listener and a divider model
 * but writes nothing, so the row shows as inflated.
 */
package app.melbebex.ui

import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.CouponNoAccessBinding
import app.melbebex.listeners.CouponActionListener
import com.quararo.melbebex.domain.model.extendedcoupon.DividerUiModel

class EmptyDividerViewHolder(
    private val binding: CouponNoAccessBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(listener: CouponActionListener, item: DividerUiModel) {
    }

}
