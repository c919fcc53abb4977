package com.teldadex.bridator.bulletin

import com.teldadex.bulletin.data.model.TjkResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.FlowCollector
import app.common.error.ErrorModel2
import app.helpers.toErrorResponseType
import timber.log.Timber

class ObserveHorsesCollector(
    private val flow: Flow<TjkResponseModel>,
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

/**
 * Takes each loaded bulletin into the app-wide bulletin, which applies the selections to it.
 */
class StateCollector(
    private val viewModel: HRBulletinViewModel,
) : FlowCollector<TjkResponseModel> {
    override suspend fun emit(value: TjkResponseModel) {
        viewModel.repository.applyBulletinModel(value)
    }
}

/**
 * A failed bulletin stream shows as an error the screen knows how to report.
 */
class ErrorStateHandler(
    private val viewModel: HRBulletinViewModel,
) {
    fun handle(e: Throwable) {
        Timber.d(e)
        viewModel.errorState.postValue(ErrorModel2(type = e.toErrorResponseType()))
    }
}
