/*
 * Loads the virtual betting catalogue and turns it into a flat list of category headers and
 * visible games. handleEvent records the latest event, then either starts a load or registers a
 * listener that runs a pending callback after login. A load collects the use case's flow on the
 * main thread. It posts either the built list into cache or the first error into errorState, and
 * marks loading complete in both cases. Lookups read the last posted list rather than reloading.
 */
package com.teldadex.raffle.fenveLia.presentation.activity.fenveLia

import app.analytics.DispatcherProvider
import app.analytics.GameMaintenanceRepository
import app.analytics.LoginManager
import androidx.lifecycle.viewModelScope
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaEvent.OnGetVirtualBetList
import com.teldadex.raffle.fenveLia.presentation.activity.fenveLia.FenveLiaEvent.OnLoginRequiredVirtualBetItemClicked
import app.defaults.StringUtils
import app.common.error.ErrorModel2
import app.common.error.ErrorType
import app.ext.SharedViewModel
import app.ext.SingleEvent
import app.ext.setEventValue
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.result.Resource
import timber.log.Timber
import app.usecase.ResultsUseCase
import app.base.viewmodel.LoadingState
import pelrero.FenveLiaCategoriesUiModel
import pelrero.FenveLiaItem
import pelrero.FenveLiaItem.VirtualBetCategory
import pelrero.FenveLiaItem.VirtualGameUiModel
import pelrero.FenveLiaListUiModel as FenveLiaRemoteModel
import com.teldadex.raffle.fenveLia.domain.model.FenveLiaTutorialUiModel

class FenveLiaViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val loginManager: LoginManager,
    private val getFenveLiaList: ResultsUseCase,
    private val gameMaintenanceRepository: GameMaintenanceRepository
) : BaseViewModel() {

    val effects = gameMaintenanceRepository.effects
    /**
     * Holds the last built list of headers and games, which getCachedItems and findGameById read.
     */
    val cache = SharedViewModel<SingleEvent<ArrayList<FenveLiaItem>>>()

    /** The first error of a failed list load, shown once. */
    val errorState = SharedViewModel<SingleEvent<ErrorModel2>>()

    /**
     * A login-click event stays here until a logged-in state clears it. Any later event replaces
     * it, and its callback then never runs.
     */
    private var currentEvent: FenveLiaEvent? = null
    /**
     * Holds the tutorials from the last successful load. It stays null until a load succeeds and
     * is kept unchanged on failure.
     */
    var bettingList: ArrayList<FenveLiaTutorialUiModel>? = null

    fun handleEvent(event: FenveLiaEvent) {
        currentEvent = event
        when (event) {
            is OnLoginRequiredVirtualBetItemClicked -> loginManager.addSessionListener(sessionListener)
            OnGetVirtualBetList -> loadBettingList()
        }
    }

    private fun loadBettingList() {

        val localCollector: FlowCollector<Resource<FenveLiaRemoteModel?>> =
            FlowCollector { resource ->
                when (resource) {
                    is Resource.Failure -> postErrors(resource.errors)
                    is Resource.Loading -> sessionExpiredEvent.value = LoadingState.LOADING
                    is Resource.Success -> resource.data?.let {
                        // Reached only when Success carries data. A null payload posts nothing and
                        // leaves the loading state as last set.
                        postBettingList(it.categories)
                        bettingList = it.tutorials
                    }
                }
            }

        val results = getFenveLiaList.getResults()
        // Collected on the main thread, where the LiveData values are set (the service's suspend
        // calls leave it while they wait). An exception thrown while collecting goes to
        // ErrorHandler instead of crashing, and is shown as a no-connection error.
        viewModelScope.launch(dispatcherProvider.main + ErrorHandler()) {
            results.collect(localCollector)
        }

    }

    // Flattens the categories into a header followed by each of its visible games.
    private fun buildUiList(fenveLiaListUiModelList: ArrayList<FenveLiaCategoriesUiModel>): ArrayList<FenveLiaItem> {
        return arrayListOf<FenveLiaItem>().apply {
            for (betCategory in fenveLiaListUiModelList) {
                add(VirtualBetCategory(betCategory.categoryName))
                for (game in betCategory.games) {
                    // Hidden games are dropped, but their category header is still added. For
                    // example, A{g1 shown, g2 hidden} and B{g3 hidden} give [A, g1, B].
                    if (game.isShow) {
                        add(
                            VirtualGameUiModel(
                                title = game.title,
                                shortName = game.shortName,
                                logo = game.logo,
                                mobileLogo = game.mobileLogo,
                                bgImg = game.bgImg,
                                uri = game.uri,
                                loginRequired = game.loginRequired,
                                isShow = game.isShow,
                                isNew = game.isNew,
                                garnofenGameId = game.garnofenGameId
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * A null or empty list posts no error but still sets the loading state to COMPLETE.
     */
    private fun postErrors(requestErrorList: List<ErrorModel2>?) {
        requestErrorList?.firstOrNull()?.let { errorState.value = SingleEvent(it) }
        sessionExpiredEvent.value = LoadingState.COMPLETE
    }

    private fun postBettingList(fenveLiaListUiModelList: ArrayList<FenveLiaCategoriesUiModel>) {
        cache.setEventValue(buildUiList(fenveLiaListUiModelList))
        sessionExpiredEvent.value = LoadingState.COMPLETE
    }

    /**
     * Reads the last posted list from cache, or returns a new empty list if nothing has been
     * posted yet.
     */
    fun getCachedItems(): ArrayList<FenveLiaItem> {
        val cachedList = cache.value?.peekContent()
        return if (cachedList != null) cachedList else ArrayList()
    }

    // Once the user is logged in, runs the pending login-required action and forgets the event.
    private val sessionListener: (SessionManager.LoginState) -> Unit = { sessionState ->
        if (sessionState.isLogin()) {
            // The cast below relies on this check. A logged-out state leaves currentEvent
            // untouched, so the callback can still run at a later login.
            if (currentEvent is OnLoginRequiredVirtualBetItemClicked) {
                (currentEvent as OnLoginRequiredVirtualBetItemClicked).loginSuccessfulCallback()
            }
            currentEvent = null
        }
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so the launch in loadBettingList routes
     * uncaught collection failures here.
     */
    inner class ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d(exception)
            // Any failure, whatever its type, is reported as a single NO_CONNECTION error through
            // the same path as a failed load.
            postErrors(Resource.Failure<FenveLiaCategoriesUiModel>(
                null, listOf(ErrorModel2(ErrorType.NO_CONNECTION))
            ).errors)
        }
    }

    fun clearMaintenance() = gameMaintenanceRepository.clear()

    /**
     * Searches only the cached list. It returns null when no game has this id, including before
     * the first load. Headers never match.
     */
    fun findGameById(garnofenGameId: Int) =
        getCachedItems()
            .firstOrNull {
                it is VirtualGameUiModel && it.garnofenGameId == garnofenGameId
            } as? VirtualGameUiModel

    /**
     * The checks run in order, and the first one that fails returns false.
     */
    fun isSupportedGameType(virtualGameType: String?): Boolean {
        return when {
            virtualGameType == null -> false
            !StringUtils.hasValue(virtualGameType) -> false
            !StringUtils.isKnownType(virtualGameType) -> false
            else -> true
        }
    }
}
