/*
 * Turns the repository's member flow into a screen state that starts as None. Construction starts
 * one coroutine that collects that flow and maps each Outcome: an error becomes Error, loading
 * becomes Loading, and success with data becomes Content. Exceptions thrown upstream are turned
 * into Error inside the flow. Exceptions that escape collection go to a handler, which emits Error
 * from a fresh coroutine.
 */
package com.teldadex.ui.taboutside.about.domain.presentation

import app.analytics.DispatcherProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import branchcompare.BranchCompareRepository
import app.common.error.ErrorInfo
import app.helpers.toErrorResponseType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.result.Outcome
import app.result.Outcome.ErrorOutcome
import app.result.Outcome.LoadingOutcome
import app.result.Outcome.SuccessOutcome
import timber.log.Timber

class AboutActivityViewModel(
    private var branchCompareRepository: BranchCompareRepository,
    private var dispatcherProvider: DispatcherProvider,
) : ViewModel() {
    /**
     * Only this class writes the state; observers get the read-only view below.
     */
    private val mutableState = MutableStateFlow<UiState>(UiState.None)
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    init {
        // Collection starts at construction, so the UI never has to trigger it; it stops when
        // viewModelScope is cancelled.
        collectState()
    }

    private fun collectState() {
        val member = branchCompareRepository.getMember()

        // Failures escaping the collection are reported as an error state
        val handler = CoroutineExceptionHandler { context, exception ->
            Timber.d(exception)

            // The throwable is converted with toErrorResponseType and wrapped as an ErrorOutcome
            // carrying no data.
            val outcome: Outcome<*> = ErrorOutcome<Nothing>(null, ErrorInfo(exception.toErrorResponseType()))
            // Dropping the failed coroutine's Job parents the new coroutine to viewModelScope;
            // otherwise it would inherit a job that is already failing and be cancelled before it
            // emits.
            viewModelScope.launch(context.minusKey(Job)) {
                when (outcome) {
                    is ErrorOutcome -> mutableState.emit(
                        UiState.Error(error = outcome.exception),
                    )
                    is LoadingOutcome -> mutableState.emit(UiState.Loading)
                    is SuccessOutcome -> {
                        outcome.info
                        mutableState.emit(
                            UiState.Error(error = outcome.exception),
                        )
                    }
                }
            }
        }
        // The handler lets exceptions that escape collection become an error state instead of
        // being left uncaught.
        viewModelScope.launch(dispatcherProvider.coroutineContext + handler) {
            member
                .catch {
                    Timber.d(it)

                    // catch only sees exceptions from upstream of it; an exception thrown inside
                    // collect skips this block and reaches the handler.
                    val outcome: Outcome<*> = ErrorOutcome<Nothing>(null, ErrorInfo(it.toErrorResponseType()))
                    when (outcome) {
                        is ErrorOutcome -> mutableState.emit(
                            UiState.Error(error = outcome.exception),
                        )
                        is LoadingOutcome -> mutableState.emit(UiState.Loading)
                        else -> {
                            mutableState.emit(UiState.Error(error = outcome.exception))
                        }
                    }
                }
                .collect { outcome ->
                    when (outcome) {
                        is ErrorOutcome -> mutableState.emit(
                            UiState.Error(error = outcome.exception),
                        )
                        is LoadingOutcome -> mutableState.emit(UiState.Loading)
                        is SuccessOutcome -> {
                            // Success with null data emits nothing, so the previous state, such as
                            // Loading, stays visible.
                            val difference = outcome.data ?: return@collect
                            // An anonymous subclass is needed because Content's constructor is
                            // protected.
                            mutableState.emit(
                                object : UiState.Content() { override val content = difference },
                            )
                        }
                    }
                }
        }
    }
}
