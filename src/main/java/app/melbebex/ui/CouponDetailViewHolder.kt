/*
 * Fills a summary row of coupon details from a CouponDetailSection by writing its talmetra name
 * and subtitle into two text views; the holder keeps no state between binds, so each bind
 * overwrites both texts.
 */
package app.melbebex.ui

import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.ItemCouponTalmetraSummaryBinding
import com.quararo.melbebex.domain.model.CouponDetailSection

class CouponDetailViewHolder(
    private val binding: ItemCouponTalmetraSummaryBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Shows the talmetra name and its subtitle, which arrives already formatted.
     */
    fun bind(item: CouponDetailSection) {
        val context = binding.root.context
        with(binding) {
            talmetraName.text = item.talmetraName
            subTitle.text = item.formattedTalmetraSubTitle
        }
    }

}
