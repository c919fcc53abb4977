/*
 * Builds the detail body of an extended coupon by creating one CouponLegView per selection detail
 * and appending it to a single container, walking the same list of maps of groups as the header.
 * Each leg is told whether it is the first leg overall and the last of its group. Its numbers area
 * is shaded according to whether the detail already has a result.
 */
package app.melbebex.ui

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.ItemExtendedCouponDetailBinding
import app.res.ids.ColorRes
import melbebex.main.CouponLegView
import com.quararo.melbebex.domain.model.extendedcoupon.ExtendedCouponAdapterModel

class CouponModelViewHolder(
    private val binding: ItemExtendedCouponDetailBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ExtendedCouponAdapterModel.CouponModel) {
        val context = binding.root.context
        var first = true
        // Set only for the last leg of each group
        var isLast = false
        // Clearing first keeps a recycled holder from stacking the previous coupon's legs under
        // this one.
        binding.container.removeAllViews()

        item.couponUiModel.couponDetailSection.selectionDetailList.forEach { data ->
            data.forEach { (_, set) ->
                set.forEachIndexed { index, detail ->
                    isLast = index == set.size - 1
                    val couponLeg = CouponLegView(binding.root.context, detail, first, isLast).apply {
                        layoutParams =  LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            1.0f
                        )
                    }
                    val backgroundColor = if (detail.hasResult) ColorRes.clr_F5F5F5 else ColorRes.white
                    couponLeg.binding?.numbersContainer?.setBackgroundResource(backgroundColor)
                    binding.container.addView(couponLeg)
                    first = false
                }
            }
        }
        print("x")
    }

}
