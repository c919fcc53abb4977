/*
 * Bundles the TJK analytics fields for one event; couponDetail is null unless given, and value
 * defaults to 0.
 */
package tjk.analytics

import analytics.events.CouponFilter
import analytics.events.TjkPlaySource
import analytics.events.TjkPurchaseSource
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResponseV2

data class TjkEventSource(
    val eventCategory: TjkPurchaseSource,
    val eventAction: TjkPlaySource,
    val eventLabel: CouponFilter,
    val eventBetType: String,
    val sourceId: Int,
    val couponDetail: TjkMyCouponDetailResponseV2? = null,
    val value: Int? = 0
)
