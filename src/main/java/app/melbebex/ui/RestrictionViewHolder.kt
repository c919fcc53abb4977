/*
 * Shows a restriction warning for a coupon, parsed as HTML. It also shows a follow button when the
 * owner can be followed and a listener is present. The warning names the owner only when the
 * coupon is restricted to followers and following is available; every other case gets the generic
 * text.
 */
package app.melbebex.ui

import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.melbebex.binding.CouponDetailRestrictionBinding
import app.helpers.setOnSafeClickListener
import app.navigation.StringResources
import com.quararo.melbebex.domain.model.extendedcoupon.RestrictionUiModel
import app.melbebex.listener.CouponStatisticListener

internal class RestrictionViewHolder(
    private val binding: CouponDetailRestrictionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: RestrictionUiModel,
        callback: CouponStatisticListener?
    ) {
        val context = binding.root.context

        binding.tvWarningText.setText(
            HtmlCompat.fromHtml(
                when {
                    item.isRestrictedToFollower && item.availableToFollowOwner -> {
                        context.getString(StringResources.bet_buddy_follow_user_warning, item.userName)
                    }

                    else -> {
                        context.getString(StringResources.bet_buddy_non_follow_user_warning)
                    }
                },
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
        
        // Without a callback the button is always hidden, so nothing can be clicked that has no
        // handler. With a callback, the button shows only when availableToFollowOwner is true.
        if (callback != null) {
            binding.btnFollow.isGone = !item.availableToFollowOwner
            binding.btnFollow.setOnSafeClickListener {
                callback.onFollowClick(item)
            }
        } else {
            binding.btnFollow.isGone = true
        }
    }
}
