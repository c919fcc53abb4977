/*
 * Holds the user's coupon filter choices. By default there is no playable status, dates sort
 * ascending, all coupons are shown, raceNo is 0 and both share amounts are null.
 */
package app.bridator.coupon

import couponfilter.PlayableStatus
import couponfilter.SortOrderType

data class UserFilterSelection(
    val playableStatus: PlayableStatus? = null,
    val sortOrderType: SortOrderType = SortOrderType.SORT_BY_DATE_ASCENDING,
    val onlyMemberCoupon: Boolean = false,
    val raceNo: Int = 0,
    val shareAmountMin: Int? = null,
    val shareAmountMax: Int? = null,
)
