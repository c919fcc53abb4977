/*
 * Passes every emitted summary result, including loading and error states, unchanged to the view
 * model's summary live data.
 */
package com.teldadex.bridator.mycoupons.detail

import kotlinx.coroutines.flow.FlowCollector
import app.result.Resource

internal class PostSummaryCollector(
    private val viewModel: HRMyCouponDetailViewModel
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        viewModel.getSummaryLiveData().value = value
    }
}
