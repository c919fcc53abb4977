/*
 * Holds default coupon filter values: the nullable fields start as null, and raceNo starts at 0.
 */
package app.bridator.coupon

import couponfilter.PlayableStatus
import couponfilter.SortOrderType

data class DefaultFilterSelection(
    val playableStatus: PlayableStatus? = null,
    val sortOrderType: SortOrderType? = null,
    val onlyMemberCoupon: Boolean? = null,
    val raceNo: Int = 0,
)
