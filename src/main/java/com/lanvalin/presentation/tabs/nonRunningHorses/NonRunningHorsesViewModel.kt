/*
 * Loads coupon detail items for a chosen week and gives them to the UI as a StateFlow, along with
 * two LiveData flags and the base class's sessionExpiredEvent. loadHorses cancels any earlier job,
 * then collects the use case's outcome stream on the IO dispatcher. handleOutcome maps each
 * outcome onto the list and the flags. A failure thrown during collection re-enters handleOutcome
 * as a NO_CONNECTION error, so every state change goes through one method.
 */
package com.lanvalin.presentation.tabs.nonRunningHorses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.base.viewmodel.LoadingState
import app.dailyinfo.DailyInfoTab
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.result.Outcome
import app.result.Outcome.ErrorOutcome
import app.result.Outcome.LoadingOutcome
import app.result.Outcome.SuccessOutcome
import com.teldadex.common.ui.base.BaseViewModel
import selvotor.usecase.GetSelvoTorByWeekUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import talmetra.daily.CouponDetailItem
import timber.log.Timber

class NonRunningHorsesViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val getNonRunningHorsesUseCase: GetSelvoTorByWeekUseCase
) : BaseViewModel() {
    private val _horsesFlow = MutableStateFlow<List<CouponDetailItem>>(emptyList())
    fun getHorsesFlow() = _horsesFlow

    private val isDataLoading = MutableLiveData(false)
    fun getLoadingData(): LiveData<Boolean> = isDataLoading

    private val isDataEmpty = MutableLiveData(false)
    fun getEmptyData(): LiveData<Boolean> = isDataEmpty

    /**
     * Holds the running collection so that the next loadHorses call can cancel it. Only the latest
     * call keeps updating state.
     */
    private var loadHorsesJob: Job? = null

    fun loadHorses(apiDate: Pair<DailyInfoTab, Int>?) {
        // Only the second element, the programme id, is read; a null pair falls back to 0.
        val weekOrdinal = apiDate?.second ?: 0
        val httpResults = getNonRunningHorsesUseCase.observeDailyInfoByWeek(weekOrdinal)
        // Any failure while collecting is reported as a lost connection
        val jobErrorHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            Timber.d(throwable)
            // The handler runs after the failed job has ended, so a new coroutine delivers the
            // error outcome.
            viewModelScope.launch(dispatcherProvider.io) {
                handleOutcome(dataOutcome = ErrorOutcome(null, ErrorInfo(type = ErrorType.NO_CONNECTION)))
            }
        }
        // Cancelling first stops an earlier week's stream from overwriting the list once the new
        // one starts.
        loadHorsesJob?.cancel()
        loadHorsesJob = viewModelScope.launch(context = dispatcherProvider.io + jobErrorHandler) {
            httpResults.collect {
                // The cast is unchecked, so the payload type is not verified here.
                @Suppress("UNCHECKED_CAST")
                handleOutcome(dataOutcome = it as Outcome<List<CouponDetailItem>>)
            }
        }
    }

    /**
     * The LiveData flags use postValue because this runs on the IO dispatcher. Setting the
     * StateFlow value directly works from any thread.
     */
    private fun handleOutcome(dataOutcome: Outcome<List<CouponDetailItem>>) {
        when (dataOutcome) {
            is ErrorOutcome -> {
                // An error with no exception only clears the list and leaves both flags as they
                // were.
                if (dataOutcome.exception != null) when (dataOutcome.exception?.type) {
                    // A lost connection raises the loading flag and keeps the current list in
                    // place.
                    ErrorType.NO_CONNECTION -> {
                        isDataLoading.postValue(true)
                        isDataEmpty.postValue(false)
                    }
                    // An empty response clears the list without raising the empty flag, while
                    // every other error type raises it.
                    ErrorType.EMPTY_RESPONSE -> {
                        isDataLoading.postValue(false)
                        isDataEmpty.postValue(false)
                        _horsesFlow.value = emptyList()
                    }
                    else -> {
                        isDataLoading.postValue(false)
                        isDataEmpty.postValue(true)
                        _horsesFlow.value = emptyList()
                    }
                } else {
                    _horsesFlow.value = emptyList()
                }
                // Posted on every error path, so the event ends at COMPLETE whatever the error
                // type.
                sessionExpiredEvent.postValue(LoadingState.COMPLETE)
            }

            is LoadingOutcome -> {
                // Loading leaves the list unchanged until a success or an error arrives.
                sessionExpiredEvent.postValue(LoadingState.LOADING)
                isDataLoading.postValue(false)
                isDataEmpty.postValue(false)
            }

            is SuccessOutcome -> {
                sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                isDataLoading.postValue(false)
                isDataEmpty.postValue(false)
                // A success with null data shows as an empty list.
                _horsesFlow.value = dataOutcome.data ?: emptyList()
            }
        }
    }
}
