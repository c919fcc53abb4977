/*
 * Feeds each Outcome from the wrapped flow to a ResultFlowCollector bound to the detail fragment.
 */
package com.teldadex.bridator.mycoupons.detail

import kotlinx.coroutines.flow.Flow
import app.result.Outcome

class CollectCouponFlow(private val flow: Flow<Outcome<*>>, private val fragment: MyCouponDetailFragment) {

    suspend fun collect() {
        flow.collect(ResultFlowCollector(fragment))
    }

}
