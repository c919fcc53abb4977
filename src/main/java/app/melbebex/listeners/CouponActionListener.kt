package app.melbebex.listeners

import android.view.View
import com.quararo.melbebex.domain.model.CouponStatisticSection

/**
 * The actions on a shared coupon's rows in the feed lists; the list screen implements them.
 */
interface CouponActionListener {
    fun onPlayNowClick(couponStatisticSection: CouponStatisticSection)

    fun onTooltipClick(clickedView: View, couponStatisticSection: CouponStatisticSection)

    fun onProfileClick(isFromProfile: Boolean, isOwner: Boolean, encryptedMemberId: String, userName: String)

    /**
     * Opens the members who played, liked or congratulated; infoType is a CouponAction ordinal.
     */
    fun onCouponActionClick(feedId: String, isOwner: Boolean, infoType: Int)

    /** Likes the coupon. */
    fun onDetailsClick(item: CouponStatisticSection)

    fun onCommentsClick(item: CouponStatisticSection)

    fun onCongratulateClick(item: CouponStatisticSection)

    fun onMoreClick(item: CouponStatisticSection)
}
