/*
 * Coroutine exception handler, installed under the given context key, that logs a failure and
 * posts an error model to the view model's error state. The type it posts is NOT_DEFINED whatever
 * the exception was, so the screen shows a generic error.
 */
package com.teldadex.bridator.bulletin

import app.common.error.ErrorInfo
import app.common.error.ErrorModel2
import app.common.error.ErrorType
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.ext.emitValue
import app.result.Outcome
import timber.log.Timber

class NetworkErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: HRBulletinViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.d(exception)
        // This outcome is built but never used
        Outcome.ErrorOutcome<Any?>(
            null,
            errorInfo = ErrorInfo(errorType = ErrorType.NO_CONNECTION),
        )
        // emitValue is an app extension on the error state holder.
        viewModel.errorState.emitValue(ErrorModel2(type = ErrorType.NOT_DEFINED))
    }
}
