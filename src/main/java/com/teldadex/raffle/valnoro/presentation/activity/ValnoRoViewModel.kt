/*
 * Turns the repository's game flow into a StateFlow of load states and holds login-gated clicks
 * until the session reports a login. handleEvent is the entry point: a list request starts
 * collecting outcomes as loading, success or error states. A login-gated click stores the event
 * and registers a session listener. That listener later runs the stored callback and clears the
 * event, which also changes canShowBiometricLogin.
 */
package com.teldadex.raffle.valnoro.presentation.activity

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsUtil
import app.analytics.DispatcherProvider
import app.analytics.GameMaintenanceRepository
import app.analytics.LoginManager
import app.common.error.ErrorInfo
import app.defaults.CollectionUtils
import app.helpers.toErrorResponseType
import com.teldadex.raffle.valnoro.domain.model.ValnoRoTutorialUIModel
import valnoro.domain.ValnoRoRepository as MpoRepository
import app.result.Outcome
import app.valnoro.ValnoRoUiModel
import app.state.LoadState
import com.teldadex.api.core.managers.LoginType
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.common.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class ValnoRoViewModel(
    private val mpoRepository: MpoRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val gameMaintenanceRepository: GameMaintenanceRepository,
    private val sessionManager: SessionManager,
    private val loginManager: LoginManager,
    private val analyticsUtil: AnalyticsUtil
) : BaseViewModel() {

    /**
     * Starts as loading, so collectors see loading before the first repository outcome arrives.
     */
    private val mutableState = MutableStateFlow<LoadState>(LoadState.LoadingState)
    val uiState: StateFlow<LoadState> = mutableState

    val maintenanceFlow = gameMaintenanceRepository.observeMaintenance()

    /**
     * Set only from a success outcome with non-null data; null before that, and null again if that
     * data has no tutorials.
     */
    var gameList: ArrayList<ValnoRoTutorialUIModel>? = null
    private var currentEvent: DravoLinEvent? = null

    /**
     * Non-login states are ignored, so the stored event waits for a login; once logged in, any
     * stored event is cleared, with or without a callback.
     */
    private val sessionListener: (SessionManager.LoginState) -> Unit = { state ->
        if (state.isLogin()) {
            when (val event = currentEvent) {
                is DravoLinEvent.OnLoginRequiredGameClicked -> {
                    event.loginSuccessfulCallback.invoke()
                }
                else -> {}
            }
            currentEvent = null
        }
    }

    private fun loadGameList() {
        viewModelScope.launch(dispatcherProvider.context()) {
            val gamesFlow = mpoRepository.observeGames()
            // Reports failures that escape the flow's catch below as an error state; the emit runs
            // in a new coroutine with the failed Job removed from its context, so it is not tied
            // to that cancelled Job.
            val handler = CoroutineExceptionHandler { context, throwable ->
                Timber.d(throwable)
                val outcome = Outcome.ErrorOutcome<ValnoRoUiModel>(null, ErrorInfo(throwable.toErrorResponseType()))
                viewModelScope.launch(context.minusKey(Job)) {
                    mutableState.emit(LoadState.ErrorState(outcome.exception))
                }
            }
            viewModelScope.launch(dispatcherProvider.context() + handler) {
                gamesFlow
                    .catch {
                        Timber.d(it)
                        val outcome = Outcome.ErrorOutcome<ValnoRoUiModel>(null, ErrorInfo(it.toErrorResponseType()))
                        mutableState.emit(LoadState.ErrorState(outcome.exception))
                    }
                    .collect { outcome ->
                        when (outcome) {
                            is Outcome.SuccessOutcome -> {
                                val data = outcome.data
                                // A success without data emits nothing and leaves the previous
                                // state in place.
                                if (data != null) {
                                    mutableState.emit(LoadState.SuccessState(data))
                                    gameList = data.tutorials?.let { CollectionUtils.toArrayList(it) }
                                }
                            }

                            is Outcome.ErrorOutcome -> {
                                mutableState.emit(LoadState.ErrorState(outcome.exception))
                            }

                            is Outcome.LoadingOutcome -> {
                                mutableState.emit(LoadState.LoadingState)
                            }
                        }
                    }
            }
        }
    }

    /**
     * False only while a login-gated click is pending and the login type is BIOMETRIC; a stored
     * click with BIOMETRIC gives false, and a cleared event gives true.
     */
    fun canShowBiometricLogin() = !(currentEvent is DravoLinEvent.OnLoginRequiredGameClicked && sessionManager.loginType == LoginType.BIOMETRIC)

    fun trackGameScreen(title: String) {
        analyticsUtil.trackScreen("SayisalOyunlar-$title")
    }

    fun handleEvent(event: DravoLinEvent) {
        when (event) {
            is DravoLinEvent.OnEventGetDravoLinList -> {
                // Each list request starts another collection of the games flow.
                loadGameList()
            }

            is DravoLinEvent.OnLoginRequiredGameClicked -> {
                // The listener is added on every click, and a later click replaces the stored
                // event, so only the latest callback runs on login.
                loginManager.addSessionListener(sessionListener)
                currentEvent = event
            }
        }
    }

    fun refreshMaintenance() {
        gameMaintenanceRepository.refresh()
    }

}
