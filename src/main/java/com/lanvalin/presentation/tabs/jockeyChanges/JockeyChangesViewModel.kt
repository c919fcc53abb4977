/*
 * Loads the jockey changes of one programme and turns the stream of outcomes into a list and two
 * error flags. loadChanges cancels any earlier collection and starts a new one on the io
 * dispatcher. It passes each outcome to handleOutcome, which posts the loading state and the flags
 * and sets the list. A throw during collection is logged and becomes a NO_CONNECTION error
 * outcome, which takes the same handleOutcome path.
 */
package com.lanvalin.presentation.tabs.jockeyChanges

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.base.viewmodel.LoadingState
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.dailyinfo.DailyInfoTab
import app.result.Outcome
import app.result.Outcome.ErrorOutcome
import app.result.Outcome.LoadingOutcome
import app.result.Outcome.SuccessOutcome
import com.teldadex.common.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import selvotor.usecase.GetSelvoTorByDayUseCase
import talmetra.daily.TireGroup
import timber.log.Timber

/**
 * The jockey changes of the selected programme. reported is raised by a lost connection,
 * nonReported by any other failure, for the screen's error dialogs.
 */
class JockeyChangesViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val getJockeyChangesUseCase: GetSelvoTorByDayUseCase
) : BaseViewModel() {

    /**
     * Starts empty and is reset to empty on every error outcome except a lost connection, which
     * keeps the last list on screen.
     */
    private val _jockeys = MutableStateFlow<List<TireGroup>>(emptyList())
    val jockeys: StateFlow<List<TireGroup>> = _jockeys

    /**
     * False again on every loading or success outcome, so the dialog's trigger clears once data
     * flows.
     */
    private val noConnection = MutableLiveData(false)
    fun getReported(): LiveData<Boolean> = noConnection

    private val generalError = MutableLiveData(false)
    fun getNonReported(): LiveData<Boolean> = generalError

    private var loadChangesJob: Job? = null

    fun loadChanges(selection: Pair<DailyInfoTab, Int>?) {
        // A null selection loads programme 0.
        val programId = selection?.second ?: 0
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.d(throwable)
            viewModelScope.launch(dispatcherProvider.io) {
                handleOutcome(ErrorOutcome(null, ErrorInfo(type = ErrorType.NO_CONNECTION)))
            }
        }
        // Cancelling first lets only the latest programme's outcomes reach the state; without it
        // an older, slower stream could overwrite the new list.
        loadChangesJob?.cancel()
        loadChangesJob = viewModelScope.launch(dispatcherProvider.io + handler) {
            getJockeyChangesUseCase.observeDailyInfoByDay(programId).collect {
                @Suppress("UNCHECKED_CAST")
                handleOutcome(it as Outcome<List<TireGroup>>)
            }
        }
    }

    /**
     * Runs on io threads, so the LiveData are set with postValue, while the StateFlow can be set
     * directly from any thread.
     */
    private fun handleOutcome(outcome: Outcome<List<TireGroup>>) {
        when (outcome) {
            is LoadingOutcome -> {
                sessionExpiredEvent.postValue(LoadingState.LOADING)
                noConnection.postValue(false)
                generalError.postValue(false)
            }
            is SuccessOutcome -> {
                sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                noConnection.postValue(false)
                generalError.postValue(false)
                _jockeys.value = outcome.data ?: emptyList()
            }
            is ErrorOutcome -> {
                // A null type leaves both flags as they were, and EMPTY_RESPONSE clears the
                // general flag instead of raising it.
                when (outcome.exception?.type) {
                    null -> Unit
                    ErrorType.NO_CONNECTION -> noConnection.postValue(true)
                    ErrorType.EMPTY_RESPONSE -> generalError.postValue(false)
                    else -> generalError.postValue(true)
                }
                if (outcome.exception?.type != ErrorType.NO_CONNECTION) {
                    _jockeys.value = emptyList()
                }
                sessionExpiredEvent.postValue(LoadingState.COMPLETE)
            }
        }
    }
}
