package com.teldadex.bridator.bulletin

import com.teldadex.bulletin.data.model.TjkResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class ObserveHorsesCollector(
    private val flow: Flow<TjkResponseModel<BulletinCouponModel>>,
    private val viewModel: HRBulletinViewModel,
) {
    /**
     * Upstream errors go to ErrorStateHandler; catch never sees exceptions thrown inside
     * StateCollector.
     */
    suspend fun run() {
        flow
            .catch { e ->
                ErrorStateHandler(viewModel).handle(e)
            }
            .collect(StateCollector(viewModel))
    }
}
