/*
 * Publishes an error outcome to the view model as race data, after setting the pending delay from
 * its version.
 */
package com.teldadex.bridator.bulletin

import app.result.Outcome
import app.button.FobSocketModel

class ErrorResultEmitter(
    private val outcome: Outcome.ErrorOutcome<*>,
    private val viewModel: HRBulletinViewModel,
) {
    suspend fun emit() {
        val model = outcome as FobSocketModel
        // A missing version counts as 0.
        viewModel.setPendingDelay(model.version ?: 0L)
        viewModel.raceLiveData.value = model
    }
}
