/*
 * Turns a failed coupon load into view-model state. It logs the error and wraps it as an
 * ErrorOutcome with no data. Outside a refresh, it then emits either an Error state or an empty
 * SuccessCoupons list. Every path that returns normally ends with isLoadingMore true and isLoading
 * false.
 */
package com.quararo.melbebex.presentation.ui.userprofile

import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.defaults.StringUtils
import app.helpers.toErrorResponseType
import app.result.Outcome
import timber.log.Timber

internal suspend fun recoverFromError(error: Throwable, model: MelbeBexUserProfileViewModel, isRefresh: Boolean) {
    Timber.d(error)
    val errorResponseType = error.toErrorResponseType()
    val errorState = Outcome.ErrorOutcome<Nothing>(null, ErrorInfo(errorResponseType))
    // On refresh no state is emitted, and only the two loading flags at the end change.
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
                    return
                }
            }
        }
        // Reached on a later page, when StringUtils.hasText rejects the message, or when the error
        // is NO_CONNECTION; the profile then shows an empty, non-loading coupon list instead of an
        // error.
        model.isLoadingMore = true
        model.userProfileState.emit(UserProfileState.SuccessCoupons(data = ArrayList(), isLoading = false))
    }
    model.isLoadingMore = true
    model.isLoading = false
}
