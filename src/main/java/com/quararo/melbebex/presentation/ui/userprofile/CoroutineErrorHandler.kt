package com.quararo.melbebex.presentation.ui.userprofile

import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.result.Outcome
import app.melbebex.model.GetMemberProfileUiModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@Suppress("UnusedPrivateMember")
internal class CoroutineErrorHandler(
    private val scope: CoroutineScope,
    private val model: MelbeBexUserProfileViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // The exception itself is only logged. The state receives a fixed NO_CONNECTION error
        // without its message.
        Timber.d(exception)
        val errorInfo = ErrorInfo(type = ErrorType.NO_CONNECTION)
        // Any failure is reported to the profile state as a connection error
        val errorOutcome: Outcome<GetMemberProfileUiModel> = Outcome.ErrorOutcome(null, errorInfo)
        // handleException cannot suspend, so the state change runs in a new coroutine in scope. It
        // uses the scope's own context, and errorOutcome is always an ErrorOutcome here.
        scope.launch {
            when (errorOutcome) {
                is Outcome.SuccessOutcome -> {
                    val memberProfile = errorOutcome.data
                    if (memberProfile != null) {
                        model.isFollowed = memberProfile.isFollowed
                        model.stateFlow.update { UserProfileState.SuccessMemberProfile(memberProfile) }
                    }
                }
                is Outcome.ErrorOutcome -> model.stateFlow.update { UserProfileState.Error(error = errorOutcome.exception) }
                is Outcome.LoadingOutcome -> model.stateFlow.update { UserProfileState.Loading }
            }
        }
    }
}
