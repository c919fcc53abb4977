package com.lanvalin.presentation.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.base.SelvoTorEvent
import app.base.viewmodel.LoadingState
import app.common.error.ErrorType
import app.error3.ConnectionErrorType
import app.result.Outcome
import com.teldadex.common.ui.base.BaseViewModel
import daily.InactiveJockeyUiModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import selvotor.usecase.RefreshSelvoTorUseCase

/**
 * The jockeys who may not ride today, split into those with a (medical) report and the
 * penalized ones by the kind the server names in each entry's title.
 */
class HRInActiveJockeysViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val refreshSelvoTorUseCase: RefreshSelvoTorUseCase
) : BaseViewModel() {

    private val _reportedJockeys = MutableSharedFlow<List<InactiveJockeyUiModel>>(replay = 1)
    val reportedJockeys: SharedFlow<List<InactiveJockeyUiModel>> = _reportedJockeys

    private val _nonReportedJockeys = MutableSharedFlow<List<InactiveJockeyUiModel>>(replay = 1)
    val nonReportedJockeys: SharedFlow<List<InactiveJockeyUiModel>> = _nonReportedJockeys

    private val _errors = MutableSharedFlow<SelvoTorEvent>(extraBufferCapacity = 1)
    val errors: SharedFlow<SelvoTorEvent> = _errors

    @Suppress("UNCHECKED_CAST")
    val loadingState: LiveData<LoadingState> get() = sessionExpiredEvent as LiveData<LoadingState>

    /** The flag goes to the repository inverted, since there true lets a cached answer do. */
    fun loadJockeys(isPullToRefresh: Boolean) {
        viewModelScope.launch(dispatcherProvider.main) {
            sessionExpiredEvent.value = LoadingState.LOADING
            val outcome = refreshSelvoTorUseCase.refreshDailyInfo(!isPullToRefresh) as Outcome<*>
            sessionExpiredEvent.value = LoadingState.COMPLETE
            when (outcome) {
                is Outcome.SuccessOutcome<*> -> {
                    val jockeys = (outcome.data as List<*>?).orEmpty().filterIsInstance<InactiveJockeyUiModel>()
                    val (reported, penalized) = jockeys.partition { it.title.equals(REPORTED, ignoreCase = true) }
                    _reportedJockeys.emit(reported)
                    _nonReportedJockeys.emit(penalized)
                }
                else -> {
                    val error = outcome.exception
                    val type = when (error?.type) {
                        ErrorType.NO_CONNECTION -> ConnectionErrorType.NO_CONNECTION
                        ErrorType.EMPTY_RESPONSE -> ConnectionErrorType.EMPTY_RESPONSE
                        else -> ConnectionErrorType.GENERAL
                    }
                    _errors.emit(SelvoTorEvent.Error(SelvoTorEvent.ErrorDetail(error?.message?.takeIf { it.isNotBlank() }, type)))
                }
            }
        }
    }

    companion object {
        /** The title of a jockey out with a report; any other title is a penalty. */
        const val REPORTED = "Raporlu"
    }
}
