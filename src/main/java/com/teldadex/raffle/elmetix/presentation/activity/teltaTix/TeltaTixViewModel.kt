/*
 * Loads the games-of-chance list with its tutorial pages and exposes the response, the first error
 * and a loading state to observers. It also runs login-gated actions once login succeeds.
 * handleEvent stores each event as currentEvent and then dispatches it. A list request collects
 * the use case's flow through ResultCollector, which puts Success data into sharedViewModel and
 * pages and failures into errorModel; ExceptionHandler turns a thrown error into a NO_CONNECTION
 * error. A login request hands sessionCallback to loginManager, which runs the carried callback
 * only if currentEvent is still that login event when login succeeds.
 */
package com.teldadex.raffle.elmetix.presentation.activity.teltaTix

import android.app.Activity
import analytics.model.JourneyType
import androidx.lifecycle.viewModelScope
import com.teldadex.api.core.managers.LoginType
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.common.repository.TelnenixNavigator
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.raffle.elmetix.domain.model.ElmeTixTutorialListUiModel
import app.analytics.AnalyticsUtil
import app.analytics.DispatcherProvider
import app.analytics.GameMaintenanceRepository
import app.analytics.LoginManager
import dagger.hilt.android.lifecycle.HiltViewModel
import app.common.error.ErrorModel2
import app.common.error.ErrorType
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import app.ext.SharedViewModel
import app.ext.SingleEvent
import app.ext.setEventValue
import app.elmetix.model.ElmeTixGameListUiModel as GameOfChance
import app.elmetix.model.ElmeTixUiModelV2 as GameOfChanceListResponse
import app.result.Resource
import app.base.viewmodel.LoadingState
import timber.log.Timber
import renledor.domain.ResultsUseCase
import app.defaults.toArrayList
@HiltViewModel
internal class TeltaTixViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val loginManager: LoginManager,
    private val analyticsUtil: AnalyticsUtil,
    private val telnenixRepository: TelnenixNavigator,
    private val getTeltaTixListUseCase: ResultsUseCase,
    private val sessionManager: SessionManager,
    private val gameMaintenanceRepository: GameMaintenanceRepository
) : BaseViewModel() {

    val eventSink = gameMaintenanceRepository.eventSink()

    /**
     * Replaced by the tutorials of each successful response and null until the first one.
     */
    var pages: ArrayList<ElmeTixTutorialListUiModel>? = null

    val sharedViewModel = SharedViewModel<SingleEvent<GameOfChanceListResponse>>()

    /** The first error of a failed list load, shown once. */
    val errorModel = SharedViewModel<SingleEvent<ErrorModel2>>()

    /**
     * Holds the last event given to handleEvent; sessionCallback and canPromptLogin read it, so
     * any newer event replaces a pending login action.
     */
    private var currentEvent: TeltaTixEvent? = null

    private fun loadTeltaTix() {

        // Each OnEventGetTeltaTixList builds a new flow and launches its own collector.
        val teltaTixFlow = getTeltaTixListUseCase.getResults()

        with(viewModelScope) {
            // Collected on the main thread, where the LiveData values are set (the service's suspend
            // calls leave it while they wait), with ExceptionHandler, so a thrown error becomes a
            // NO_CONNECTION error instead of crashing the scope.
            launch(dispatcherProvider.main() + ExceptionHandler(this@TeltaTixViewModel)) {
                teltaTixFlow.collect(ResultCollector(this@TeltaTixViewModel))
            }
        }
    }

    // Runs the pending login-required action once the session reports a successful login
    private val sessionCallback: (SessionManager.LoginState) -> Unit = { sessionState ->
        if (sessionState.isLogin()) {
            if (currentEvent is TeltaTixEvent.OnLoginRequiredGameClicked) {
                (currentEvent as TeltaTixEvent.OnLoginRequiredGameClicked).loginSuccessfulCallback.invoke()
            }
            // Cleared after any successful login, so a clicked game's callback runs at most once;
            // a failed login leaves currentEvent unchanged.
            currentEvent = null
        }
    }

    /**
     * Only the first error is published, wrapped in SingleEvent so it is handled once. A null or
     * empty list publishes nothing but still marks loading complete.
     */
    private fun showErrors(requestErrorList: List<ErrorModel2>?) {
        requestErrorList?.firstOrNull()?.let {
            errorModel.value = SingleEvent(it)
        }
        sessionExpiredEvent.value = LoadingState.COMPLETE
    }

    private fun sendScreenLog() {
        analyticsUtil.trackEvent(
            "SansOyunlari_Anasayfa",
            "SansOyunlari",
            JourneyType.VISITED_PAGE_JOURNEY
        )
    }

    /**
     * False only when a login-gated click is pending and the session's login type is BIOMETRIC;
     * for example, a list load with biometric login still returns true.
     */
    fun canPromptLogin(): Boolean =
        currentEvent !is TeltaTixEvent.OnLoginRequiredGameClicked || sessionManager.loginType != LoginType.BIOMETRIC

    /**
     * peekContent reads the last response without consuming the single event. Without a response,
     * or if games is null, the result is an empty list.
     */
    fun gamesFromResult(): ArrayList<GameOfChance> {
        val result = sharedViewModel.value?.peekContent()?.games ?: emptyList()
        return ArrayList(result)
    }

    /**
     * A linear search over a fresh copy, returning null if nothing has loaded yet or no game has
     * that id.
     */
    fun findGame(garnofenGameId: Int): GameOfChance? {
        return gamesFromResult().find { it.gameId == garnofenGameId }
    }

    fun handleEvent(event: TeltaTixEvent) {
        // Stored before dispatch, so list loads and screen logs also overwrite a pending login
        // event.
        currentEvent = event
        when (event) {
            is TeltaTixEvent.OnEventGetTeltaTixList -> loadTeltaTix()
            is TeltaTixEvent.OnLoginRequiredGameClicked -> {
                loginManager.requestLogin(sessionCallback)
            }

            is TeltaTixEvent.OnSendScreenLog -> sendScreenLog()
        }
    }

    private class ResultCollector(private val model: TeltaTixViewModel) :
        FlowCollector<Resource<GameOfChanceListResponse>> {
        override suspend fun emit(value: Resource<GameOfChanceListResponse>) {
            when (value) {
                is Resource.Failure -> {
                    model.showErrors(value.errors)
                }

                is Resource.Loading -> {
                    // Returns before the COMPLETE set after the when, so the loading state stays.
                    model.sessionExpiredEvent.value = LoadingState.LOADING
                    return
                }

                is Resource.Success -> {
                    // A Success with null data publishes nothing and leaves pages unchanged, but
                    // still reaches the COMPLETE below.
                    value.data?.let {
                        model.sharedViewModel.setEventValue(it)
                        model.pages = it.tutorials.toArrayList()
                    }
                }
            }
            // Runs after every emission except Loading.
            model.sessionExpiredEvent.value = LoadingState.COMPLETE
        }
    }


    private class ExceptionHandler(private val model: TeltaTixViewModel) :
        CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d(exception)
            // A single NO_CONNECTION error is wrapped in a Failure and sent through showErrors, so
            // observers get the same error model as for a failed response.
            model.showErrors(Resource.Failure(null, listOf(ErrorModel2(ErrorType.NO_CONNECTION))).errors)
            model.sessionExpiredEvent.value = LoadingState.COMPLETE
        }
    }

    fun resetMaintenance() {
        gameMaintenanceRepository.reset()
    }

    /**
     * Hands the screen name to the navigator with a null third argument.
     */
    fun openScreen(activity: Activity, screenName: String) {
        telnenixRepository.setNavigation(activity, screenName, null)
    }
}
