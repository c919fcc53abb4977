/*
 * Holds the game screen's state. onEvent either starts loading games, or remembers a
 * login-required click and registers loginCallback with the login manager. Loading maps each
 * Outcome from the repository's flow into uiState and keeps the tutorials in games. Exceptions
 * from the flow are mapped to UiState.Error by catch, and failures outside it by a
 * CoroutineExceptionHandler. A later successful login runs the remembered event's callback and
 * clears currentEvent.
 */
package com.teldadex.raffle.talnorio.presentation.activity

import androidx.lifecycle.viewModelScope
import com.teldadex.api.core.managers.LoginType
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.common.ui.base.BaseViewModel
import app.analytics.AnalyticsUtil
import app.analytics.DispatcherProvider
import app.analytics.GameMaintenanceRepository
import app.analytics.LoginManager
import app.common.error.ErrorInfo
import app.helpers.toErrorResponseType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import app.ralnoren.GamesAndTutorialsUiModel as GamesData
import com.teldadex.raffle.talnorio.domain.model.TalnoRioTutorialUIModel as Tutorial
import app.talnorio.repository.TalnoRioRepository
import app.result.Outcome
import app.state2.UiState
import timber.log.Timber
import app.defaults.CollectionUtils

internal class TalnoRioViewModel(
    private val dBoxRepository: TalnoRioRepository,
    private var dispatcherProvider: DispatcherProvider,
    private val gameMaintenanceRepository: GameMaintenanceRepository,
    private val sessionManager: SessionManager,
    private val loginManager: LoginManager,
    private val analyticsUtil: AnalyticsUtil,
) : BaseViewModel() {
    /**
     * Starts as Loading and holds whatever the latest mapped Outcome produced.
     */
    private val gameStateFlow = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = gameStateFlow
    val maintenanceState = gameMaintenanceRepository.observeMaintenance()

    /**
     * Replaced on each successful Outcome that carries data; stays null before that, and becomes
     * null when that data has no tutorials.
     */
    var games: ArrayList<Tutorial>? = null
    /**
     * Set only by an OnLoginRequiredGameClicked event and cleared by loginCallback after a login;
     * it decides both whether a callback runs and the result of isBiometricLoginNeeded.
     */
    private var currentEvent : TalnoRioGameEvent? = null

    /**
     * Non-login states leave currentEvent untouched, so a pending callback stays armed until a
     * later login state reports a login.
     */
    private val loginCallback: (SessionManager.LoginState) -> Unit = { sessionState ->
        if (sessionState.isLogin()) {
            // currentEvent is a mutable property, so the is-check cannot smart-cast it and the
            // cast is written out.
            if (currentEvent is TalnoRioGameEvent.OnLoginRequiredGameClicked) {
                (currentEvent as TalnoRioGameEvent.OnLoginRequiredGameClicked).loginSuccessfulCallback.invoke()
            }
            // Clearing after a login means one click's callback fires at most once; further logins
            // do nothing until another click.
            currentEvent = null
        }
    }

    fun isBiometricLoginNeeded() : Boolean {
        // False only when a login-required click is pending and the session's login type is
        // BIOMETRIC; with no pending event the result is true for any login type.
        return currentEvent !is TalnoRioGameEvent.OnLoginRequiredGameClicked || sessionManager.loginType != LoginType.BIOMETRIC
    }

    private fun loadGames() {
        // Each call launches a new coroutine that starts its own collection of the flow.
        viewModelScope.launch(dispatcherProvider.context) {
            val gamesFlow = dBoxRepository.getSummaryFlow()

            // Failures outside the flow's catch are turned into an error state as well
            val exceptionHandler = CoroutineExceptionHandler { context, throwable ->
                Timber.d(throwable)
                // The thrown failure is wrapped as an ErrorOutcome carrying its mapped error type,
                // then handled by the same when as collected values.
                val response: Outcome<GamesData> = Outcome.ErrorOutcome<GamesData>(
                    null,
                    errorInfo = ErrorInfo(errorType = throwable.toErrorResponseType()),
                )
                // The handler is not a suspending context, so emitting needs a new coroutine,
                // started in the failing coroutine's context, without its Job.
                viewModelScope.launch(context.minusKey(Job)) {
                    when (response) {
                        is Outcome.SuccessOutcome -> {
                            response.data?.let { gamesData ->
                                gameStateFlow.emit(
                                    UiState.Success(gamesData),
                                )
                                // The tutorials are copied into an ArrayList; null tutorials leave
                                // games null.
                                games = gamesData.tutorials?.let { tutorials -> CollectionUtils.toArrayList(tutorials) }
                            }
                        }
                        is Outcome.ErrorOutcome -> {
                            gameStateFlow.emit(
                                UiState.Error(response.exception),
                            )
                        }
                        is Outcome.LoadingOutcome -> {
                            gameStateFlow.emit(UiState.Loading)
                        }
                    }
                }
            }
            // The handler sits in this coroutine's context, so failures thrown by the collect
            // block below reach it rather than the catch operator.
            viewModelScope.launch(dispatcherProvider.context + exceptionHandler) {
                // catch only sees exceptions from the upstream flow; once it returns the flow
                // completes, so nothing more is collected.
                gamesFlow.catch {
                    Timber.d(it)
                    val response: Outcome<GamesData> = Outcome.ErrorOutcome<GamesData>(
                        null,
                        errorInfo = ErrorInfo(errorType = it.toErrorResponseType()),
                    )
                    when (response) {
                        is Outcome.SuccessOutcome -> {
                            response.data?.let { gamesData ->
                                gameStateFlow.emit(
                                    UiState.Success(gamesData),
                                )
                                games = gamesData.tutorials?.let { tutorials -> CollectionUtils.toArrayList(tutorials) }
                            }
                        }
                        is Outcome.ErrorOutcome -> {
                            gameStateFlow.emit(
                                UiState.Error(response.exception),
                            )
                        }
                        is Outcome.LoadingOutcome -> {
                            gameStateFlow.emit(UiState.Loading)
                        }
                    }
                }.collect { response ->
                    when (response) {
                        is Outcome.SuccessOutcome -> {
                            // A success with null data is ignored, leaving both uiState and games
                            // as they were.
                            response.data?.let { gamesData ->
                                gameStateFlow.emit(
                                    UiState.Success(gamesData),
                                )
                                games = gamesData.tutorials?.let { tutorials -> CollectionUtils.toArrayList(tutorials) }
                            }
                        }
                        is Outcome.ErrorOutcome -> {
                            // An error reported as a value by the repository, not thrown.
                            gameStateFlow.emit(
                                UiState.Error(response.exception),
                            )
                        }
                        is Outcome.LoadingOutcome -> {
                            // A loading outcome puts the screen back to Loading, even after
                            // earlier data.
                            gameStateFlow.emit(UiState.Loading)
                        }
                    }
                }
            }
        }
    }

    fun trackGameTitle(title: String) {
        // The event name is a fixed prefix joined to the title; for example, "Quiz" gives
        // "SansOyunlari-Quiz".
        analyticsUtil.trackEvent("SansOyunlari-$title")
    }

    fun onEvent(event: TalnoRioGameEvent) {
        when (event) {
            is TalnoRioGameEvent.OnEventGetTalnoRioGameList -> loadGames()
            is TalnoRioGameEvent.OnLoginRequiredGameClicked -> {
                // A listener is added on every click while currentEvent is overwritten, so only
                // the latest click's callback can fire.
                loginManager.addLoginListener(loginCallback)
                currentEvent = event
            }
        }
    }

    fun reloadMaintenance() {
        gameMaintenanceRepository.refresh()
    }
}
