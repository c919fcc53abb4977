/*
 * Turns an uncaught coroutine failure into an error outcome and passes it to ErrorResultEmitter,
 * which publishes it as race data on the view model. The handler sits in a coroutine context under
 * the given key, logs the exception and maps it to an error type.
 */
package com.teldadex.bridator.bulletin

import app.common.error.ErrorInfo
import app.helpers.toErrorResponseType
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.result.Outcome
import timber.log.Timber

class CoroutineErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val scope: CoroutineScope,
    private val viewModel: HRBulletinViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.d(exception)
        val errorModel = Outcome.ErrorOutcome<Any?>(null, errorInfo = ErrorInfo(errorType = exception.toErrorResponseType()))
        // emit suspends, so it runs in a new coroutine on the same scope, launched with the failed
        // context's elements.
        scope.launch(context) { ErrorResultEmitter(errorModel, viewModel).emit() }
    }
}
