/*
 * Holds the chosen shared-coupon filter; as a data class it gets generated value equality,
 * hashing, copy and a text form.
 */
package app.bet.request

import couponfilter.PlayableStatus
import couponfilter.SortOrderType

data class TjkSharedFilterUiModel(
    val isOnlyMemberCoupon: kotlin.Boolean,
    val order: SortOrderType,
    val playableStatus: PlayableStatus,
    val races: List<TjkSharedRaceUiModel>,
    val shareoutRanges: List<TjkSharedShareoutRangeUiModel>
)
