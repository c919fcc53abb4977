/*
 * Groups the hippodromes with an optional coupon page and an optional filter for one screen, and
 * either of those may be null.
 */
package app.bet.request

class TjkSharedScreenUiModel(
    val hippodromes: List<Any>,
    val coupons: TjkSharedCouponsUiModel?,
    val filter: TjkSharedFilterUiModel?
)
