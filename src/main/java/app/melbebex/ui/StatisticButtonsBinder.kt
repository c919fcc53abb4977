/*
 * Wires the like, comment, congratulate and settings controls of a coupon status bar to a
 * CouponActionListener. The object keeps no state. bind sets each control's enabled and visible
 * flags from the CouponStatisticSection and registers click handlers whose lambdas capture that
 * section, so it must run again whenever a recycled view shows another coupon. Each private
 * handler forwards to one listener method.
 */
package app.melbebex.ui

import android.view.View
import androidx.core.view.isVisible
import app.coupon.CouponAction
import app.melbebex.binding.CouponStatusBinding
import app.melbebex.listeners.CouponActionListener
import app.ext.setOnSafeClickListener
import com.quararo.melbebex.domain.model.CouponStatisticSection

object StatisticButtonsBinder {
    fun bind(
        binding: CouponStatusBinding,
        section: CouponStatisticSection,
        listener: CouponActionListener
    ) {
        with(binding) {
            bindButtons(binding, section, listener)
        }
    }

    private fun bindButtons(
        binding: CouponStatusBinding,
        section: CouponStatisticSection,
        listener: CouponActionListener
    ) = with(binding) {
        ivSharesLike.apply {
            // Enabled only when the section allows liking and is not restricted to followers; a
            // tap on this icon is forwarded to onDetailsClick.
            isEnabled = section.isAvailableToLike && !section.isRestrictedToFollower
            setOnSafeClickListener { onDetailsClicked(listener, section, this) }
        }
        tvSharesLikedCount.apply {
            // The liked counter also needs at least one like, so a likeCount of 0 disables it; its
            // tap reports CouponAction.LIKED.
            isEnabled = section.likeCount > 0 && !section.isRestrictedToFollower
            setOnSafeClickListener { onLikeClicked(listener, section, this) }
        }
        ivSharesComments.apply {
            isEnabled = !section.isRestrictedToFollower
        }
        tvSharesCommentsCount.apply {
            isEnabled = !section.isRestrictedToFollower
        }
        tvSharesCommentsCount.apply {
            setOnSafeClickListener { onCommentsClicked(listener, section, this) }
        }
        // The comments icon's handler also calls onCommentsClick, so the icon and the counter
        // report the same action.
        ivSharesComments.apply {
            setOnSafeClickListener { onSharesClicked(listener, section, this) }
        }
        ivCongratulations.apply {
            // Congratulation controls appear only for winner coupons that are no longer playable,
            // and the follower restriction disables them without hiding them.
            isVisible = section.tjkEnumCouponType.isWinnerCoupon() && !section.isPlayable
            isEnabled = !section.isRestrictedToFollower
        }
        tvSharesCongratulateCount.apply {
            isVisible = section.tjkEnumCouponType.isWinnerCoupon() && !section.isPlayable
            isEnabled = !section.isRestrictedToFollower
        }
        ivCongratulations.setOnSafeClickListener {
            onCongratulateClicked(listener, section, root)
        }

        // The counter reports CouponAction.CONGRATULATE, while the icon calls onCongratulateClick
        // directly.
        tvSharesCongratulateCount.setOnSafeClickListener {
            onCongratulateCountClicked(listener, section, root)
        }
        // The settings button's enabled state is not set here; its tap goes to onMoreClick.
        btnSettings.setOnClickListener { onMoreClicked(listener, section, root) }
    }

    private fun onDetailsClicked(
        listener: CouponActionListener,
        item: CouponStatisticSection,
        view: View
    ) {
        listener.onDetailsClick(item)
    }

    private fun onLikeClicked(
        listener: CouponActionListener,
        item: CouponStatisticSection,
        view: View
    ) {
        // The ordinal is the constant's position in CouponAction, so reordering that enum changes
        // the number the listener receives.
        listener.onCouponActionClick(item.feedId, item.isOwner, CouponAction.LIKED.ordinal)
    }

    private fun onCommentsClicked(
        listener: CouponActionListener,
        item: CouponStatisticSection,
        view: View
    ) {
        listener.onCommentsClick(item)
    }

    private fun onSharesClicked(
        listener: CouponActionListener,
        item: CouponStatisticSection,
        view: View
    ) {
        listener.onCommentsClick(item)
    }

    private fun onCongratulateClicked(
        listener: CouponActionListener,
        item: CouponStatisticSection,
        view: View
    ) {
        listener.onCongratulateClick(item)
    }

    private fun onCongratulateCountClicked(
        listener: CouponActionListener,
        item: CouponStatisticSection,
        view: View
    ) {
        listener.onCouponActionClick(item.feedId, item.isOwner, CouponAction.CONGRATULATE.ordinal)
    }

    private fun onMoreClicked(
        listener: CouponActionListener,
        item: CouponStatisticSection,
        view: View
    ) {
        listener.onMoreClick(item)
    }
}
