/*
 * Logs one coupon analytics event only after an event source has been stored with setEventSource.
 * trackCouponUpdate or trackAffiliateSale reads that source, sends a single event through
 * AnalyticsUtil and then clears it, so each stored source yields at most one event.
 * trackCouponUpdate compares the stored source's earlier coupon with the latest basket: program,
 * bet type, coupon id and the runner numbers in each column. On any difference it switches the
 * event code from COUPON to MODIFIED_COUPON. The source sits in one mutable field with no locking.
 */
package com.teldadex.bridator

import app.analytics.AnalyticsUtil
import com.teldadex.bulletin.data.model.SelectionGroup
import com.teldadex.bulletin.data.model.basket.TjkBasketModel
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailLegModel
import analytics.events.CouponFilter
import analytics.events.Item
import app.defaults.toArrayList
import app.defaults.toDoubleOrDefault
import tjk.analytics.TjkEventSource

class CouponEventTracker(
    private val analyticsUtil: AnalyticsUtil
) {
    private var eventSource: TjkEventSource? = null

    fun currentEventSource(): TjkEventSource? = eventSource

    fun setEventSource(eventSource: TjkEventSource) {
        this.eventSource = eventSource
    }

    fun clearEventSource() {
        eventSource = null
    }

    fun trackCouponUpdate(lastCouponDetail: TjkBasketModel) {
        // Without a stored source there is nothing to compare against, so the call logs nothing.
        val eventSource = this.eventSource ?: return

        val event = createCouponEvent(eventSource).apply {
            amount = lastCouponDetail.amount
        }

        var isCouponModified = false
        when {
            // These checks run in order and stop at the first true one, so selections are compared
            // only when program, bet type and coupon id all match.
            couponIdChanged(lastCouponDetail) || betsChanged(lastCouponDetail) ||
                    isDifferentCoupon(lastCouponDetail) -> {
                isCouponModified = true
            }

            selectionsChanged(eventSource.couponDetail?.selectionDetails?.firstOrNull()?.legs, lastCouponDetail.selectionGroups) -> {
                isCouponModified = true
            }
        }

        if (isCouponModified) {
            event.code = CouponFilter.MODIFIED_COUPON.str
        }
        event.description = lastCouponDetail.bets?.name
        analyticsUtil.logCouponEvent(event.title, event.subtitle, event.code, event.description,
            event.amount)
        // Clearing here means later calls log nothing until setEventSource is called again.
        clearEventSource()
    }

    fun trackAffiliateSale(affiliation: String, lastCouponDetail: TjkBasketModel) {
        val eventSource = this.eventSource ?: return
        // A missing name or count is sent as the text "null", since toString on a null value
        // returns that.
        analyticsUtil.visibilityIcon(
            affiliation,
            lastCouponDetail.bets?.name.toString(),
            lastCouponDetail.groupStatus?.success?.totalCount.toString(),
            lastCouponDetail.groupStatus?.fail?.totalCount.toString(),
            lastCouponDetail.groupStatus?.pending?.totalCount.toString(),
            eventSource.eventAction.str,
            lastCouponDetail.amount * lastCouponDetail.groupStatus?.success?.totalCount.toDoubleOrDefault(0)
        )
        clearEventSource()
    }

    private fun couponIdChanged(lastCouponDetail: TjkBasketModel): Boolean {
        // A missing source detail yields null, which differs from any non-null programId.
        return eventSource?.couponDetail?.selectionDetails?.firstOrNull()?.programId != lastCouponDetail.programId
    }

    private fun betsChanged(lastCouponDetail: TjkBasketModel): Boolean {
        return eventSource?.eventBetType != lastCouponDetail.bets?.name
    }

    // Compares the runner numbers of each column with the ones of the previous coupon
    private fun selectionsChanged(
        previousSelections: ArrayList<TjkMyCouponDetailLegModel?>?,
        lastCouponDetailSelections: List<SelectionGroup>
    ): Boolean {
        val selectionComparisonMap = mutableMapOf<Int, Boolean>()
        lastCouponDetailSelections.forEach { group ->
            val previousRunnerNumbers = previousSelections?.get(
                group.columnIndex
            )?.getSelections()
                ?.filter { it?.getRunnerNo() != null }?.map { selection ->
                    selection?.getRunnerNo().toString().toInt()
                }?.toArrayList()

            val currentRunnerNumbers = group.horses.map {
                it.number
            }

            // Columns without previous runner numbers are skipped, so they never count as changed.
            if (previousRunnerNumbers != null) {
                selectionComparisonMap[group.columnIndex] = listsDiffer(
                    list = currentRunnerNumbers,
                    listPreviousData = previousRunnerNumbers
                )
            }
        }
        return selectionComparisonMap.containsValue(true)
    }

    /**
     * Sizes must match, and then the same distinct numbers must appear in any order: [3,5] against
     * [5,3] is unchanged, while [3,3] against [3,5] differs.
     */
    private fun listsDiffer(list: List<Int?>, listPreviousData: List<Int>): Boolean {
        if (list.size != listPreviousData.size)
            return true

        return list.toSet() !=
                listPreviousData.toSet()
    }

    private fun isDifferentCoupon(lastCouponDetail: TjkBasketModel): Boolean {
        // The basket's couponId is turned into a string before it is compared with the source's
        // text id.
        return eventSource?.couponDetail?.couponId != lastCouponDetail.couponId.toString()
    }

    private fun createCouponEvent(eventSource: TjkEventSource) =
        Item().apply {
            title = eventSource.eventCategory.str
            // A sourceId of 0 leaves the action alone; otherwise the id is prefixed, e.g. 7 gives
            // "7_" plus the action.
            subtitle = if (eventSource.sourceId != 0) {
                "${eventSource.sourceId}_${eventSource.eventAction.str}"
            } else {
                eventSource.eventAction.str
            }
            code = CouponFilter.COUPON.str
        }

}
