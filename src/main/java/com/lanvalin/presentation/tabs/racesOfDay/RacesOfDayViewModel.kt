/*
 * Turns a stream of outcomes for one selected session into UI state. loadRaces collects the flow
 * from GetSelvoTorByIdUseCase and maps each outcome onto the races list, two boolean LiveData
 * flags and the inherited sessionExpiredEvent. Only one collection runs at a time, because each
 * call cancels the previous job. An exception thrown during collection goes to
 * LoadRacesExceptionHandler, which logs it and applies a no-connection error to the same state
 * through the view model's private fields.
 */
package com.lanvalin.presentation.tabs.racesOfDay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldadex.common.ui.base.BaseViewModel
import app.analytics.DispatcherProvider
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.result.Outcome
import app.base.viewmodel.LoadingState
import app.dailyinfo.DailyInfoTab
import talmetra.daily.GarvaNixRacesUIModel
import timber.log.Timber
import selvotor.usecase.GetSelvoTorByIdUseCase

/**
 * Holds the state written by loadRaces and by its exception handler. The handler is a nested class
 * and reaches these private fields through the instance passed to it.
 */
class RacesOfDayViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val getGarvaNixUseCase: GetSelvoTorByIdUseCase,
) : BaseViewModel() {

    /**
     * Starts as an empty list, so observers see no races until a success outcome arrives. Error
     * branches other than NO_CONNECTION reset it to empty.
     */
    private val racesState = MutableStateFlow<List<GarvaNixRacesUIModel>>(emptyList())
    /**
     * Returns the mutable instance itself, not a read-only view.
     */
    fun getRacesState(): MutableStateFlow<List<GarvaNixRacesUIModel>> = racesState

    /**
     * Set true only by a NO_CONNECTION error outcome; loading and success outcomes set it false.
     */
    private val loadingState = MutableLiveData<Boolean>(false)
    private val isLoading: LiveData<Boolean> = loadingState

    /**
     * Set true only for an error whose type is neither NO_CONNECTION nor EMPTY_RESPONSE. An
     * EMPTY_RESPONSE error leaves it false even though the list is cleared.
     */
    private val emptyState = MutableLiveData<Boolean>(false)
    private val isEmpty: LiveData<Boolean> = emptyState

    /**
     * Handle of the current collection, kept so the next loadRaces call can cancel it.
     */
    private var loadRacesJob: Job? = null

    fun loadRaces(selectedSession: Pair<DailyInfoTab, Int>?) {
        // A null selection falls back to id 0. For example, Pair(tab, 7) asks for id 7, while null
        // asks for 0.
        val racecodeId = selectedSession?.second ?: 0
        val raceOfDayFlow = getGarvaNixUseCase.observeDailyInfoById(racecodeId)

        // Cancelling before launching means outcomes from a previously selected session cannot
        // overwrite state for the new one.
        loadRacesJob?.cancel()
        // The handler is added to the launch context so that a failure during collection is
        // reported through state. CoroutineExceptionHandler here is the handler key companion that
        // the element registers under.
        loadRacesJob = viewModelScope.launch(dispatcherProvider.context() + LoadRacesExceptionHandler(CoroutineExceptionHandler, viewModelScope, this@RacesOfDayViewModel)) {
            raceOfDayFlow.collect { outcome ->
                @Suppress("UNCHECKED_CAST")
                when (outcome as Outcome<List<GarvaNixRacesUIModel>>) {
                    is Outcome.LoadingOutcome -> {
                        sessionExpiredEvent.value = LoadingState.LOADING
                        loadingState.value = false
                        emptyState.value = false
                    }
                    is Outcome.SuccessOutcome -> {
                        sessionExpiredEvent.value = LoadingState.COMPLETE
                        loadingState.value = false
                        emptyState.value = false
                        // A null payload is stored as an empty list.
                        racesState.value = outcome.data
                            ?: emptyList()
                    }
                    is Outcome.ErrorOutcome -> {
                        // An error outcome without exception info only clears the list and leaves
                        // both flags as they were.
                        if(outcome.exception!=null){
                            when(outcome.exception?.errorType){
                                ErrorType.NO_CONNECTION -> {
                                    // This branch does not clear the list, so previously loaded
                                    // races stay in racesState.
                                    loadingState.value = true
                                    emptyState.value = false
                                }
                                ErrorType.EMPTY_RESPONSE -> {
                                    loadingState.value = false
                                    emptyState.value = false
                                    racesState.value = emptyList()
                                }
                                else -> {
                                    loadingState.value = false
                                    emptyState.value = true
                                    racesState.value = emptyList()
                                }
                            }
                        }else {
                            racesState.value = emptyList()
                        }
                        // Set after every error outcome, whether or not exception info was
                        // present.
                        sessionExpiredEvent.value = LoadingState.COMPLETE
                    }
                }
            }
        }
    }

    fun getIsLoading(): LiveData<Boolean> = isLoading
    fun getIsEmpty(): LiveData<Boolean> = isEmpty

    /**
     * Logs a failed load and reports it as a no-connection error outcome.
     */
    class LoadRacesExceptionHandler(
        coroutineExceptionKey: CoroutineExceptionHandler.Key,
        private val superScope: CoroutineScope,
        private val superModel: RacesOfDayViewModel,
    ) : AbstractCoroutineContextElement(coroutineExceptionKey), CoroutineExceptionHandler {

        /**
         * Runs when the collecting coroutine fails, and does its state updates in a new coroutine
         * launched in the view model scope.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d(exception)
            // Every caught exception is reported as NO_CONNECTION, whatever its actual type.
            val error = ErrorInfo(ErrorType.NO_CONNECTION)
            // Built locally so it goes through the same mapping that loadRaces applies to
            // collected outcomes.
            val outcome: Outcome<List<GarvaNixRacesUIModel>> = Outcome.ErrorOutcome(null, error)
            // Reuses the failed coroutine's context without its Job; it still contains this handler.
            superScope.launch(context.minusKey(Job)) {
                // Mirrors the mapping in loadRaces. A change to one should be made in both so that
                // the two paths set the same flags.
                when (outcome) {
                    is Outcome.LoadingOutcome -> {
                        superModel.sessionExpiredEvent.value = LoadingState.LOADING
                        superModel.loadingState.value = false
                        superModel.emptyState.value = false
                    }
                    is Outcome.SuccessOutcome -> {
                        superModel.sessionExpiredEvent.value = LoadingState.COMPLETE
                        superModel.loadingState.value = false
                        superModel.emptyState.value = false
                        superModel.racesState.value = outcome.data
                            ?: emptyList()
                    }
                    is Outcome.ErrorOutcome -> {
                        if(outcome.exception!=null){
                            when(outcome.exception?.errorType){
                                ErrorType.NO_CONNECTION -> {
                                    superModel.loadingState.value = true
                                    superModel.emptyState.value = false
                                }
                                ErrorType.EMPTY_RESPONSE -> {
                                    superModel.loadingState.value = false
                                    superModel.emptyState.value = false
                                    superModel.racesState.value = emptyList()
                                }
                                else -> {
                                    superModel.loadingState.value = false
                                    superModel.emptyState.value = true
                                    superModel.racesState.value = emptyList()
                                }
                            }
                        }else {
                            superModel.racesState.value = emptyList()
                        }
                        superModel.sessionExpiredEvent.value = LoadingState.COMPLETE
                    }
                }
            }
        }
    }
}
