/*
 * Applies the same recovery as recoverFromError, but as a CoroutineExceptionHandler, so it runs
 * when a coroutine carrying it in its context fails with an uncaught exception. It holds the scope
 * to launch the state updates on, the refresh flag that decides whether any state is emitted, and
 * the view model whose state flow and loading flags it sets.
 */
package com.quararo.melbebex.presentation.ui.userprofile

import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.defaults.StringUtils
import app.helpers.toErrorResponseType
import app.result.Outcome
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The element is looked up in a context only under the key passed here, so it acts as the
 * exception handler only when callers give CoroutineExceptionHandler.Key.
 */
internal class ErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val scope: CoroutineScope,
    private val isRefresh: Boolean,
    private val model: MelbeBexUserProfileViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.d(exception)
        val errorResponseType = exception.toErrorResponseType()
        val errorState = Outcome.ErrorOutcome<Nothing>(null, ErrorInfo(errorResponseType))
        // emit suspends and handleException cannot, so the state updates run in a coroutine
        // launched on scope with the failed coroutine's context, without its Job.
        scope.launch(context.minusKey(Job)) {
            // During a refresh this block is skipped and only isLoadingMore and isLoading change.
            if (!isRefresh) {
                when (model.currentPage) {
                    0 -> {
                        if (StringUtils.hasText(errorState.exception?.message) && errorState.exception?.type != ErrorType.NO_CONNECTION) {
                            model.userProfileState.emit(
                                UserProfileState.Error(
                                    errorState.exception,
                                    stateNotification = ProfileNotificationState.None
                                )
                            )
                            model.isLoadingMore = true
                            model.isLoading = false
                            // This returns from the launched block alone, so the empty
                            // SuccessCoupons emission and the shared flag reset below are skipped
                            // after an Error is shown.
                            return@launch
                        }
                    }
                }
                model.isLoadingMore = true
                model.userProfileState.emit(
                    UserProfileState.SuccessCoupons(
                        data = ArrayList(),
                        isLoading = false
                    )
                )
            }
            model.isLoadingMore = true
            model.isLoading = false
        }
    }
}
