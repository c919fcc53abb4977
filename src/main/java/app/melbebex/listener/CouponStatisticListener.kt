package app.melbebex.listener

import com.quararo.melbebex.domain.model.extendedcoupon.RestrictionUiModel

/**
 * The follow button of a coupon that only its owner's followers may see.
 */
interface CouponStatisticListener {
    fun onFollowClick(item: RestrictionUiModel)
}
