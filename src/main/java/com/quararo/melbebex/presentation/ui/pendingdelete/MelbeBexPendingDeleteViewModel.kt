/*
 * Runs a request by collecting an Outcome flow from the repository on the IO dispatcher and turns
 * each emission into posts: loading states go to sessionExpiredEvent, errors go to raceList as a
 * RequestError, and success goes to deleteEvent as a one-shot true, which the fragment watches.
 * Any exception thrown out of the collection reaches a CoroutineExceptionHandler, which builds a
 * NO_CONNECTION error outcome and runs it through the same mapping. sourceId only holds the value
 * the fragment fills in from its arguments and reads back for display.
 */
package com.quararo.melbebex.presentation.ui.pendingdelete

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsUtil
import app.analytics.DispatcherProvider
import app.base.viewmodel.LoadingState
import app.melbebex.MelbeBexNotificationRepository
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.defaults.StringUtils
import app.ext.SharedViewModel
import app.ext.SingleEvent
import app.ext.setEventValue
import app.result.Outcome
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.core.RequestError
import com.teldadex.common.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
internal class MelbeBexPendingDeleteViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val myProfileRepository: MelbeBexNotificationRepository,
    private val analyticsUtil: AnalyticsUtil,
) : BaseViewModel() {

    /**
     * Stays null until the fragment copies its argument in; this class never reads it.
     */
    var sourceId: String? = null

    private val mutableDeleteEvent = SharedViewModel<SingleEvent<Boolean>>()
    val deleteEvent: SharedViewModel<SingleEvent<Boolean>> = mutableDeleteEvent

    fun deleteAccount() {
        val deleteFlow = myProfileRepository.getUnreadNotificationsFlow()
        // Kept in a local so the exception handler, which has no scope of its own, can launch the
        // follow-up posts in the same viewModelScope.
        val scope = viewModelScope
        scope.launch(
            dispatcherProvider.io() + CoroutineExceptionHandler { context, exception ->
                // Failures the flow did not report itself are shown as a lost connection
                Timber.d(exception)
                // Built as an error outcome, so only the error branch of the when below can run
                // here; toIntOrDefault is given -1 as the default for a code it cannot read as an
                // int.
                val outcome: Outcome<Boolean> = Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
                scope.launch(dispatcherProvider.io()) {
                    when (outcome) {
                        is Outcome.LoadingOutcome -> {
                            sessionExpiredEvent.postValue(LoadingState.LOADING)
                        }

                        is Outcome.ErrorOutcome -> {
                            raceList.postValue(
                                RequestError(
                                    code = StringUtils.toIntOrDefault(outcome.exception?.code, -1),
                                    exceptionInfoList = mutableListOf<TeldadexApiError>().apply {
                                        add(
                                            TeldadexApiError().apply {
                                                code = outcome.exception?.code
                                                message = outcome.exception?.message
                                            }
                                        )
                                    }
                                )
                            )
                            sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                        }

                        is Outcome.SuccessOutcome -> {
                            outcome.data?.let {
                                mutableDeleteEvent.postValue(SingleEvent(true))
                            }
                            sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                        }
                    }
                }
            }
        ) {
            // Collection runs until the flow completes or throws, and each SuccessOutcome with
            // non-null data posts its own new true event.
            deleteFlow.collect { outcome ->
                when (outcome) {
                    is Outcome.LoadingOutcome -> {
                        sessionExpiredEvent.postValue(LoadingState.LOADING)
                    }

                    is Outcome.ErrorOutcome -> {
                        // Posts both the parsed numeric code, defaulting to -1, and the raw code
                        // and message in a one-element error list; COMPLETE follows so that
                        // loading started by a LOADING emission ends.
                        raceList.postValue(
                            RequestError(
                                code = StringUtils.toIntOrDefault(outcome.exception?.code, -1),
                                exceptionInfoList = mutableListOf<TeldadexApiError>().apply {
                                    add(
                                        TeldadexApiError().apply {
                                            code = outcome.exception?.code
                                            message = outcome.exception?.message
                                        }
                                    )
                                }
                            )
                        )
                        sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                    }

                    is Outcome.SuccessOutcome -> {
                        // Null data skips the delete event but COMPLETE is still posted below.
                        outcome.data?.let {
                            mutableDeleteEvent.postValue(SingleEvent(true))
                        }
                        sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                    }
                }
            }
        }
    }

    /**
     * Forwards the event name unchanged to the analytics helper.
     */
    fun trackEvent(event: String) {
        analyticsUtil.logEvent(event)
    }
}
