/*
 * Collects the result flow into ResultEmitter; an upstream error is caught and turned into an
 * error result by ErrorToResultMapper, and collection then ends without rethrowing.
 */
package com.teldadex.bridator.bulletin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import app.button.FobSocketModel

class ResultFlowCollector(
    private val flow: Flow<FobSocketModel>,
    private val viewModel: HRBulletinViewModel,
) {
    suspend fun run() {
        flow
            .catch { e ->
                ErrorToResultMapper(viewModel).map(e)
            }
            .collect(ResultEmitter(viewModel))
    }
}
