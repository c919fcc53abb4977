package app.bridator.coupon

import filter.PlayableStatus
import filter.SortOrderType

/**
 * Null fields mean no default is set for that filter. raceNo defaults to 0.
 */
data class DefaultFilterSelection(
    val playableStatus: PlayableStatus? = null,
    val sortOrderType: SortOrderType? = null,
    val isOnlyMemberCoupon: Boolean? = null,
    val raceNo: Int = 0,
)
