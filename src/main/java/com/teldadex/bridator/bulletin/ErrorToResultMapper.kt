/*
 * Logs an error thrown by the result stream, wraps its mapped error type in an error outcome and
 * publishes it as race data; ResultFlowCollector calls it from catch.
 */
package com.teldadex.bridator.bulletin

import app.common.error.ErrorInfo
import app.helpers.toErrorResponseType
import app.result.Outcome
import app.button.FobSocketModel
import timber.log.Timber

class ErrorToResultMapper(
    private val viewModel: HRBulletinViewModel,
) {
    suspend fun map(e: Throwable) {
        Timber.d(e)
        val result = Outcome.ErrorOutcome<Any?>(null, errorInfo = ErrorInfo(errorType = e.toErrorResponseType())) as FobSocketModel
        // A null version sets a pending delay of 0.
        viewModel.setPendingDelay(result.version ?: 0L)
        viewModel.raceLiveData.value = result
    }
}
