/*
 * Collects each result model into the view model: it sets the pending delay from its version, with
 * null read as 0, then publishes the model as race data.
 */
package com.teldadex.bridator.bulletin

import kotlinx.coroutines.flow.FlowCollector
import app.button.FobSocketModel

class ResultEmitter(
    private val viewModel: HRBulletinViewModel,
) : FlowCollector<FobSocketModel> {
    override suspend fun emit(it: FobSocketModel) {
        viewModel.setPendingDelay(it.version ?: 0L)
        viewModel.raceLiveData.value = it
    }
}
