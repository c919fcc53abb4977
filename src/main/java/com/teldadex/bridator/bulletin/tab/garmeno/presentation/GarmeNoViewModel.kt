/*
 * Polls a flow source for AGF line lists of a race and feeds them to a tab with two lists, all and
 * half. setRaceId stores the race and starts setTjkAgfInfo, which every ten seconds calls getTabs
 * with the hip and race ids and collects the outcome, replacing any earlier collector. Each
 * success stores both lists, picks tab 0 or 1 from which lists have items, publishes toggle flags
 * and calls loadAgf. loadAgf marks horses chosen in the bulletin's selections for the current
 * column and sets the current tab's list. Errors, whether outcomes or thrown, end loading and mark
 * the tab empty.
 */
package com.teldadex.bridator.bulletin.tab.garmeno.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.bridator.bulletin.BulletinViewModel
import app.analytics.DispatcherProvider
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.ext.SharedViewModel
import app.ext.SingleEvent
import app.ext.postRefresh
import app.ext.setEventValue
import app.base.viewmodel.LoadingState
import app.result.Outcome
import timber.log.Timber
import app.button.TjkAgfLineUIModel
import app.button.TjkAgfUIModel
import garmeno.GarmeNoFlowSource
import app.defaults.isNotNullOrEmptyList
import app.defaults.isNullOrEmptyList
class GarmeNoViewModel(
    private val garmeNoInfoUseCase: GarmeNoFlowSource,
    private val dispatcherProvider: DispatcherProvider,
    private val bulletinRepo: BulletinViewModel
) : BaseViewModel() {

    /**
     * Both values are seconds and become milliseconds through TimeUnit; with an initial delay of 0
     * the first request goes out at once, and later ones follow 10000 ms apart.
     */
    companion object {
        private const val INITIAL_DELAY_SECOND = 0L
        private const val DELAY_SECOND = 10L
    }

    /**
     * Holds the single polling coroutine; setTjkAgfInfo cancels the previous one before launching,
     * and only this class can replace it.
     */
    var loadJob: Job? = null
        private set

    val loadingState = MutableLiveData<LoadingState>()

    /**
     * Zero stands for a null id passed to the setters.
     */
    private var hipId = 0
    private var raceId = 0

    /**
     * columnNumber picks which column's selections markFavoriteHorses reads; tabIndex chooses
     * between allAgf (0) and halfAgf (1) in loadAgf, and the collector may overwrite it after each
     * response.
     */
    private var columnNumber = 0
    private var tabIndex = 0
    private var allAgf: List<TjkAgfLineUIModel> = emptyList()
    private var halfAgf: List<TjkAgfLineUIModel> = emptyList()

    private val _agfItems = MutableLiveData<List<TjkAgfLineUIModel>>()
    val agfItems: LiveData<List<TjkAgfLineUIModel>> = _agfItems
    private val _isEmpty = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean> = _isEmpty
    private val _showToggle = MutableLiveData<Pair<Boolean, Boolean>>(Pair(true, true))
    val showToggle: LiveData<Pair<Boolean, Boolean>> = _showToggle
    val toggleVisibility = SharedViewModel<Pair<Boolean, Boolean>>()

    fun refresh() {
        loadAgf()
    }

    // The names the AGF tab's fragment uses for the lists, the ids and the tab.
    val itemsLiveData: LiveData<List<TjkAgfLineUIModel>> get() = agfItems
    val emptyStateLiveData: LiveData<Boolean> get() = isEmpty
    val toggleStateLiveData: LiveData<Pair<Boolean, Boolean>> get() = showToggle
    @Suppress("UNCHECKED_CAST")
    val navigationEvent: LiveData<SingleEvent<Pair<Boolean, Boolean>>> get() = toggleVisibility as LiveData<SingleEvent<Pair<Boolean, Boolean>>>

    /**
     * The getters never yield null: a hip id or column set to null reads back as 0.
     */
    var selectedHipId: Int?
        get() = hipId
        set(value) = setHipId(value)

    var selectedColumn: Int?
        get() = columnNumber
        set(value) = setColumn(value)

    fun onRaceSelected(raceNumber: Int?) = setRaceId(raceNumber)

    fun selectTab(tabPosition: Int) = setTabPosition(tabPosition)

    fun updateItems() = refresh()

    fun refreshSelection() = loadAgf()

    /**
     * The toggle LiveData is refreshed before the index changes; loadAgf then shows the new tab's
     * cached list without a new request.
     */
    fun setTabPosition(position: Int) {
        _showToggle.postRefresh()
        tabIndex = position
        loadAgf()
    }

    /**
     * Shows only cached lists; an index other than 0 or 1 leaves the current items in place.
     * Marking runs first, so the items are already flagged when observers receive them.
     */
    fun loadAgf() {
        when (tabIndex) {
            0 -> {
                markFavoriteHorses(allAgf)
                _agfItems.setValue(allAgf)
            }
            1 -> {
                markFavoriteHorses(halfAgf)
                _agfItems.setValue(halfAgf)
            }
            else -> {}
        }
    }

    fun setColumn(columnNumber: Int?) {
        this.columnNumber = columnNumber ?: 0
    }

    /**
     * Only stores the id: a running poll keeps the hip id it was launched with, so the change
     * reaches requests only after the next setRaceId.
     */
    fun setHipId(hipId: Int?) {
        this.hipId = hipId ?: 0
    }

    fun setRaceId(raceId: Int?) {
        this.raceId = raceId ?: 0
        setTjkAgfInfo()
    }

    /**
     * Default arguments are read once at call time, so the loop keeps requesting the same ids
     * until it is relaunched.
     */
    private fun setTjkAgfInfo(hipId: Int = this.hipId, raceId: Int = this.raceId) {
        loadJob?.cancel()
        // Re-requests the AGF data every DELAY_SECOND seconds while the job is active
        loadJob = viewModelScope.launch {
            if (INITIAL_DELAY_SECOND > 0) delay(TimeUnit.SECONDS.toMillis(INITIAL_DELAY_SECOND))
            // As a supervisor, this parent lets one collector fail without cancelling loadJob, so
            // the loop keeps polling after an error, while cancelling loadJob still cancels it as
            // its child.
            val collectorParent = SupervisorJob(coroutineContext[Job])
            var collector: Job? = null
            while (isActive) {
                // A fresh flow is requested every round, even if the previous collection has not
                // finished.
                val agfFlow = garmeNoInfoUseCase.getTabs(hipId, raceId)
                // Collectors run under a supervisor child of loadJob, so cancelling loadJob also
                // cancels a collection in flight; each new request replaces the previous collector.
                collector?.cancel()
                collector = viewModelScope.launch(
                    collectorParent + dispatcherProvider.main + CoroutineExceptionHandler { context, exception ->
                        Timber.d(exception)
                        // Any failure is reported as a connection error
                        val errorOutcome: Outcome<TjkAgfUIModel> =
                            Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
                        // Relaunched with the failed coroutine's context, minus its Job, so the
                        // error goes through the same state handling as a normal outcome.
                        viewModelScope.launch(context.minusKey(Job)) {
                            // errorOutcome is built as an ErrorOutcome just above, so this ends in
                            // the ErrorOutcome branch: loading complete and the tab empty.
                            when (errorOutcome) {
                                is Outcome.LoadingOutcome -> loadingState.setValue(LoadingState.LOADING)
                                is Outcome.SuccessOutcome -> {
                                    loadingState.setValue(LoadingState.COMPLETE)
                                    val agfItem = errorOutcome.data
                                    val isAgfEmpty = agfItem?.first.isNullOrEmptyList()
                                    val isHalfEmpty = agfItem?.second.isNullOrEmptyList()
                                    if (isAgfEmpty && isHalfEmpty) {
                                        _isEmpty.setValue(true)
                                    } else {
                                        _isEmpty.setValue(false)
                                        allAgf = agfItem?.first.orEmpty()
                                        halfAgf = agfItem?.second.orEmpty()
                                        val shouldResetIndex =
                                            (tabIndex == 1 && halfAgf.isNotNullOrEmptyList()) ||
                                                    (tabIndex == 0 && allAgf.isNullOrEmptyList() && halfAgf.isNotNullOrEmptyList()) ||
                                                    (tabIndex == 1 && allAgf.isNotNullOrEmptyList() && halfAgf.isNullOrEmptyList())
                                        tabIndex =
                                            if (shouldResetIndex) {
                                                1
                                            } else {
                                                0
                                            }
                                        _showToggle.setValue(
                                            Pair(
                                                allAgf.isNotNullOrEmptyList(),
                                                halfAgf.isNotNullOrEmptyList()
                                            )
                                        )
                                        toggleVisibility.setEventValue(
                                            Pair(
                                                allAgf.isNotNullOrEmptyList(),
                                                halfAgf.isNotNullOrEmptyList()
                                            )
                                        )
                                        loadAgf()
                                    }
                                }
                                is Outcome.ErrorOutcome -> {
                                    loadingState.setValue(LoadingState.COMPLETE)
                                    _isEmpty.setValue(true)
                                }
                            }
                        }
                    }
                ) {
                    agfFlow.collect { outcome ->
                        when (outcome) {
                            is Outcome.LoadingOutcome -> loadingState.setValue(LoadingState.LOADING)
                            is Outcome.SuccessOutcome -> {
                                loadingState.setValue(LoadingState.COMPLETE)
                                val agfItem = outcome.data
                                val isAgfEmpty = agfItem?.first.isNullOrEmptyList()
                                val isHalfEmpty = agfItem?.second.isNullOrEmptyList()
                                // When both lists are null or empty, only the empty flag changes:
                                // allAgf, halfAgf and tabIndex keep their previous values.
                                if (isAgfEmpty && isHalfEmpty) {
                                    _isEmpty.setValue(true)
                                } else {
                                    _isEmpty.setValue(false)
                                    allAgf = agfItem?.first.orEmpty()
                                    halfAgf = agfItem?.second.orEmpty()
                                    // Example: on tab 1 with half lines present, the index stays
                                    // 1; on tab 0 with no all lines but some half lines, it moves
                                    // to 1. In every other case, such as tab 1 with no half lines,
                                    // it falls to 0.
                                    val shouldResetIndex =
                                        (tabIndex == 1 && halfAgf.isNotNullOrEmptyList()) ||
                                                (tabIndex == 0 && allAgf.isNullOrEmptyList() && halfAgf.isNotNullOrEmptyList())
                                    tabIndex =
                                        if (shouldResetIndex) {
                                            1
                                        } else {
                                            0
                                        }
                                    // The same pair of has-items flags goes to the persistent
                                    // LiveData and, as a one-shot event, to toggleVisibility.
                                    _showToggle.setValue(Pair(allAgf.isNotNullOrEmptyList(), halfAgf.isNotNullOrEmptyList()))
                                    toggleVisibility.setEventValue(
                                        Pair(
                                            allAgf.isNotNullOrEmptyList(),
                                            halfAgf.isNotNullOrEmptyList()
                                        )
                                    )
                                    loadAgf()
                                }
                            }
                            is Outcome.ErrorOutcome -> {
                                // A failed outcome leaves the cached lists untouched and only
                                // marks the tab empty.
                                loadingState.setValue(LoadingState.COMPLETE)
                                _isEmpty.setValue(true)
                            }
                        }
                    }
                }
                // The delay runs after launching the collector, not after it finishes, so rounds
                // start about ten seconds apart regardless of how long a response takes.
                delay(TimeUnit.SECONDS.toMillis(DELAY_SECOND))
            }
        }
    }

    /**
     * Matches each line's horse.agf against the numbers of the horses selected in the current
     * column and sets each item's selected state in place, so items marked earlier but no longer
     * chosen are cleared too.
     */
    private fun markFavoriteHorses(uiModel: List<TjkAgfLineUIModel>) {
        val favoriteHorseIds = bulletinRepo.getSelections()
            .getColumnHorses(columnNumber)
            .map { it.number }
        uiModel.forEach { it.setSelected(favoriteHorseIds.contains(it.horse.agf)) }
    }

    /**
     * Stops polling and, through the supervisor child, any collector still running.
     */
    override fun onCleared() {
        super.onCleared()
        loadJob?.cancel()
    }
}
