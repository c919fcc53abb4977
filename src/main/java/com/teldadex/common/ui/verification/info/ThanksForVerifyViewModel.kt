/*
 * Loads the current member's permission model from a repository flow and exposes loading state,
 * result and error as read-only LiveData. loadPermission collects the flow on the io context and
 * passes each emitted Outcome to applyPermissionOutcome, which uses postValue because it runs off
 * the main thread. ExceptionHandler logs an exception thrown while collecting, turns it into a
 * NO_CONNECTION error outcome and applies that outcome in a new coroutine.
 */
package com.teldadex.common.ui.verification.info

import app.analytics.DispatcherProvider
import app.analytics.MemberPermissionRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.features.member.model.GetMemberPermissionModel
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.result.Outcome
import timber.log.Timber
import app.base.viewmodel.LoadingState

class ThanksForVerifyViewModel(
    private val repository: MemberPermissionRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * This is read on every access and falls back to 0 when no member is set; the 0 is passed to
     * the repository unchanged.
     */
    private val memberId: Int
        get() = sessionManager.memberManager.member?.id ?: 0

    private val permissionData = MutableLiveData<GetMemberPermissionModel>()
    private val errorMessageData = MutableLiveData<ErrorInfo>()
    private val stateData = MutableLiveData<LoadingState>()

    val permission: LiveData<GetMemberPermissionModel>
        get() = permissionData
    val errorMessage: LiveData<ErrorInfo>
        get() = errorMessageData
    val state: LiveData<LoadingState>
        get() = stateData

    fun loadPermission() {
        // The flow is built before launch, so it uses the member id as it stands at call time.
        val permissionFlow = repository.getMemberPermission(memberId)
        val scope = viewModelScope
        // Each call starts a new, independent collection, so two calls collect two flows at the
        // same time.
        scope.launch(
            context = dispatcherProvider.ioContext +
                ExceptionHandler(scope, this)
        ) {
            permissionFlow.collect(PermissionStateCollector(this@ThanksForVerifyViewModel))
        }
    }

    private class PermissionStateCollector(
        private val model: ThanksForVerifyViewModel
    ) : FlowCollector<Outcome<GetMemberPermissionModel>> {
        override suspend fun emit(value: Outcome<GetMemberPermissionModel>) {
            model.applyPermissionOutcome(value)
        }
    }

    // Any failure while loading is reported as a lost connection
    private class ExceptionHandler(
        private val scope: CoroutineScope,
        private val model: ThanksForVerifyViewModel
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            Timber.d(exception)
            val throwable = Outcome.ErrorOutcome<GetMemberPermissionModel>(
                errorInfo = ErrorInfo(ErrorType.NO_CONNECTION),
            )
            // Removing the failed coroutine's Job makes viewModelScope's job the parent of the new
            // coroutine, so a cancelled parent does not stop it; the dispatcher and this handler
            // are kept.
            scope.launch(context.minusKey(Job)) { model.applyPermissionOutcome(throwable) }
        }
    }

    private fun applyPermissionOutcome(value: Outcome<GetMemberPermissionModel>) {
        when (value) {
            is Outcome.ErrorOutcome -> {
                stateData.postValue(LoadingState.COMPLETE)
                // An error outcome always sets COMPLETE, but errorMessage changes only when
                // exception is non-null.
                value.exception?.let(errorMessageData::postValue)
            }
            is Outcome.LoadingOutcome -> stateData.postValue(LoadingState.LOADING)
            is Outcome.SuccessOutcome -> {
                // A success with null data posts nothing, so state keeps its previous value, for
                // example LOADING.
                value.data?.let {
                    stateData.postValue(LoadingState.COMPLETE)
                    permissionData.postValue(it)
                }
            }
        }
    }
}
