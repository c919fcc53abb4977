/*
 * Loads the talmetra entries for a date, tracks the selected talmetra and race, and polls race
 * details for the selected talmetra every 30 seconds. loadHippodromes fills hippodromesLiveData
 * and may adopt the server's expanded entry. selectTalmetra records a new choice and calls
 * startPolling, whose requests reach TalmetraRacesObserver, which fills racesLiveData and picks a
 * race index. Both selection pairs follow one rule: while first is false, server flags may set the
 * selection, and once it is true the value is kept. Requests run on the io scheduler, post to
 * LiveData and are added to the container from clearBulletinInfo().
 */
package com.teldadex.bridator.menu.program

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bulletin.api.BulletinApi
import app.bulletin.columns.ColumnSelectionListener
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.bulletin.data.model.TjkRaces
import com.teldadex.bulletin.data.model.TjkResponseModel
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.common.model.talmetra.TjkTalmetra
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.bridator.bulletin.BulletinViewModel
import app.ext.postRefresh
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.mapper.TalmetraMapper
import app.network.ApiObserver
import app.network.ClientPreferences
import app.ui.SlipListener
import app.util2.DateFormats
import app.base.viewmodel.LoadingState

class HRProgramViewModel(
    private val tjkBulletinApi: BulletinApi,
    private val appDataProvider: ClientPreferences,
    val repo: BulletinViewModel,
    private val tjkTalmetraResponseToUiModel: TalmetraMapper
) : BaseViewModel(), ColumnSelectionListener, SlipListener {

    /**
     * Posted true when the talmetra list is null or empty, and on any talmetra load error.
     */
    val emptyLiveData = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<RequestError>()

    /**
     * Handle of the current polling loop; startPolling cancels it before launching a new one.
     */
    var pollJob: Job? = null
        private set
    private var racesDisposable: Disposable? = null
    /**
     * Position in hippodromesLiveData's list that startPolling and getTalmetraAtIndex read; it can
     * point past the end, giving null.
     */
    var selectedTalmetraIndex = 0
    /**
     * first marks the selection as settled so the server's expanded talmetra is no longer
     * applied; second holds the talmetra id, with -1 meaning none.
     */
    var talmetraSelection = Pair(false, -1)
    /**
     * first marks the race choice as settled so the server's selected race is no longer applied;
     * second is the index into racesLiveData's list.
     */
    var raceSelection = Pair(false, 0)
    /**
     * Set to true from the second pass of a polling loop onward and never reset here.
     */
    var isRefreshed = false

    // Seconds between race detail refreshes
    private val pollIntervalSeconds = 30L

    /**
     * Posted true when a race response has no races or the race request fails, and false
     * otherwise.
     */
    val errorFlagLiveData = MutableLiveData<Boolean?>()

    /**
     * Posts LOADING to sessionExpiredEvent; the disposable argument is not used.
     */
    private fun setLoadingState(model: HRProgramViewModel, disposable: Disposable) {
        model.sessionExpiredEvent.postValue(LoadingState.LOADING)
    }

    private fun setCompleteState(model: HRProgramViewModel) {
        model.sessionExpiredEvent.postValue(LoadingState.COMPLETE)
    }

    private var cachedDate: String =
        DateFormats.formatIsoDateOnly(appDataProvider.lastSyncTime)
    /**
     * Re-derives the date from lastSyncTime on each call. If it moved, say from day A to day B,
     * the cache becomes B and B is returned even when stateLiveData holds a chosen date; otherwise
     * the chosen date wins, falling back to B.
     */
    fun getCachedDate(): String {
        val today = DateFormats.formatIsoDateOnly(appDataProvider.lastSyncTime)
        return if (cachedDate != today) {
            cachedDate = today
            today
        } else {
            stateLiveData.value ?: today
        }
    }

    fun formatDate(inputDate: String): String {
        val kDate = DateFormats.isoDate.parse(inputDate)
        return DateFormats.dateDotsAlt.format(kDate)
    }

    val hippodromesLiveData: MutableLiveData<ArrayList<TalmetraUiModel>> =
        MutableLiveData()

    val racesLiveData: MutableLiveData<ArrayList<TjkRaces>> =
        MutableLiveData()

    /**
     * Both list getters return a new empty list when nothing has been posted yet, so callers never
     * see null.
     */
    fun getRacesList(): ArrayList<TjkRaces> =
        racesLiveData.value ?: arrayListOf()

    fun getTalmetraList(): ArrayList<TalmetraUiModel> =
        hippodromesLiveData.value ?: arrayListOf()

    /**
     * Null horses are dropped, and an out-of-range race index yields an empty list.
     */
    fun getSelectedRaces(): ArrayList<TjkHorse> {
        return racesLiveData.value?.getOrNull(raceSelection.second)?.horses?.filterNotNullTo(arrayListOf()) ?: arrayListOf()
    }

    fun getSelectedRace(): TjkRaces? {
        return racesLiveData.value?.getOrNull(raceSelection.second)
    }

    /**
     * Matches by id, not by index, so the result stays right if the list order changes; it is null
     * when no entry carries the stored id.
     */
    fun getSelectedTalmetra(): TalmetraUiModel? {
        val hippodromes = hippodromesLiveData.value
        return hippodromes?.firstOrNull { hipp ->
            hipp.id != null && hipp.id == talmetraSelection.second
        }
    }

    override fun onReset() = Unit

    override fun onStart() = Unit

    override fun onVisibilityChanged(visible: Boolean) = Unit

    fun getTalmetraAtIndex(): TalmetraUiModel? {
        val hippodromes = hippodromesLiveData.value
        return hippodromes?.getOrNull(selectedTalmetraIndex)
    }

    /**
     * Date chosen through selectDate; getCachedDate prefers it while the sync date is unchanged.
     */
    val stateLiveData = MutableLiveData<String?>(null)
    val scrollLiveData = MutableLiveData<Any?>()

    /**
     * Entries the mapper turns into null are skipped, so result indices may differ from response
     * indices.
     */
    fun mapHippodromes(talmetraResponse: ArrayList<TjkTalmetra>): ArrayList<TalmetraUiModel> {
        val hippodromes = arrayListOf<TalmetraUiModel>()

        for (hipp in talmetraResponse) {
            tjkTalmetraResponseToUiModel.toTalmetraUiModel(hipp)?.let {
                hippodromes.add(it)
            }
        }

        return hippodromes
    }

    /**
     * Resets both selections to settled defaults before publishing the new date, so the next
     * talmetra and race responses cannot override them.
     */
    fun selectDate(selectionDate: String) {
        // Index 0 with first set to true means the talmetra list's own expanded entry is ignored
        // after a date change.
        selectedTalmetraIndex = 0
        talmetraSelection = Pair(first = true, second = -1)
        raceSelection = Pair(first = true, second = 0)

        return stateLiveData.postValue(selectionDate)
    }

    /**
     * If nothing is selected and selectedId is null, both ids are null and the call also returns
     * early.
     */
    fun selectTalmetra(talmetraIndex: Int, selectedId: Int?) {
        // While countFilledColumns() returns true the selection cannot change.
        if (countFilledColumns()) return

        val currentSelection = getSelectedTalmetra()
        // Reselecting the current talmetra does not restart polling.
        if (currentSelection?.id == selectedId) {
            return
        }

        // Selection is stored before startPolling, which reads selectedTalmetraIndex to choose the
        // talmetra.
        selectedTalmetraIndex = talmetraIndex
        talmetraSelection = Pair(true, selectedId ?: -1)
        raceSelection = Pair(first = true, second = 0)

        startPolling()
    }

    fun startPolling() {
        // Captured by the loop: on pass one it is false, so isRefreshed is left alone; from pass
        // two, 30 seconds later, isRefreshed becomes true.
        var firstPoll = false
        // The request always uses this talmetra's id for the life of the loop; a new selection
        // restarts polling through startPolling.
        val hipp = getTalmetraAtIndex() ?: return

        // Cancels any earlier loop so only one talmetra is polled at a time.
        pollJob?.cancel()
        // Drops an in-flight race request from the previous loop so its late result cannot
        // overwrite the new talmetra's races.
        racesDisposable?.dispose()
        val initialDelay = 0L
        val period = pollIntervalSeconds
        // Runs until the job is cancelled by the next startPolling call or by viewModelScope
        // ending.
        pollJob = viewModelScope.launch {
            if (initialDelay > 0) {
                val delayTime = TimeUnit.SECONDS.toMillis(initialDelay)
                delay(delayTime)
            }

            while (isActive) {
                if (firstPoll) {
                    isRefreshed = true
                }
                firstPoll = true

                if (getTalmetraAtIndex() != null) { // Skip the request while no talmetra is available at the selected index
                    // Each pass replaces racesDisposable with the new request and also adds it to
                    // the clearBulletinInfo() container.
                    racesDisposable = tjkBulletinApi.getProgramDetails(hipp.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnSubscribe { disposable ->
                            setLoadingState(this@HRProgramViewModel, disposable)
                        }
                        .doAfterTerminate {
                            setCompleteState(this@HRProgramViewModel)
                        }
                        .subscribeWith(TalmetraRacesObserver(this@HRProgramViewModel))
                        .addTo(clearBulletinInfo())
                }

                // Waits the full period after starting the request, not after it finishes, so
                // requests are about 30 seconds apart.
                delay(TimeUnit.SECONDS.toMillis(period))
            }
        }
    }

    /**
     * Each call starts an independent request; it does not touch polling.
     */
    fun loadHippodromes(date: String) {
        tjkBulletinApi.getProgramHippodromes(date)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe { disposable ->
                setLoadingState(this, disposable)
            }
            .doAfterTerminate {
                setCompleteState(this)
            }
            .subscribeWith(object : ApiObserver<BaseModel<ArrayList<TjkTalmetra>>>() {
                override fun onSuccess(t: BaseModel<ArrayList<TjkTalmetra>>) {
                    emptyLiveData.postValue(t.data.isNullOrEmpty())
                    val hippodromes: ArrayList<TalmetraUiModel> = mapHippodromes(t.data)

                    // A talmetra already settled by the user or a date change keeps its index
                    // and is not overwritten.
                    if (!talmetraSelection.first) {
                        // Example: with entries [A, B*, C] where B is expanded, the selection
                        // becomes B's id with index 1 and stays unsettled.
                        val selectedHipp = hippodromes.firstOrNull { it.isExpanded }
                        val selectedHippId = selectedHipp?.id
                        val selectedHippIndex = hippodromes.indexOf(selectedHipp)
                        if (selectedHippId != null) {
                            talmetraSelection = Pair(false, selectedHippId)
                            selectedTalmetraIndex = selectedHippIndex
                        } else {
                            // No expanded entry with an id: the selection is settled at none,
                            // index 0, so later loads won't apply a server choice.
                            talmetraSelection = Pair(true, -1)
                            selectedTalmetraIndex = 0
                        }
                    }

                    hippodromesLiveData.postValue(hippodromes)
                }

                override fun onError(error: RequestError) {
                    when (error.code) {
                        // These two codes only mark the list empty; every other code also
                        // publishes the error.
                        600, 10600 -> {
                            emptyLiveData.postValue(true)
                        }

                        else -> {
                            emptyLiveData.postValue(true)
                            errorState.postValue(error)
                        }
                    }
                }
            })
            .addTo(clearBulletinInfo())
    }

    // Observer for race data fetching
    private class TalmetraRacesObserver(
        private val model: HRProgramViewModel
    ) : ApiObserver<BaseModel<TjkResponseModel>>() {
        /**
         * Posts the error flag before the null check, so a response with null data still reports
         * true.
         */
        override fun onSuccess(t: BaseModel<TjkResponseModel>) {
            if (t.data?.races.isNullOrEmpty()) {
                model.errorFlagLiveData.postValue(true)
            } else {
                model.errorFlagLiveData.postValue(false)
            }

            if (t.data == null) return

            var selectedRace: TjkRaces? = null
            val firstRace = t.data?.races

            if (t.data != null && firstRace != null) {
                selectedRace = firstRace.firstOrNull {
                    it?.isSelected == true
                }
            }

            // A missing selected race gives -1, and null data gives null; both fall back to race 0
            // below.
            val selectedRaceIndex = t.data?.races?.indexOf(selectedRace)
            // The server's selected race is applied only once, on the first response after the
            // choice was left unsettled.
            if (!model.raceSelection.first) {
                model.raceSelection = if (selectedRaceIndex == -1 || selectedRaceIndex == null) {
                    Pair(first = true, second = 0)
                } else {
                    Pair(true, selectedRaceIndex)
                }
            }

            // Once races arrive, the talmetra choice is fixed, so later talmetra reloads keep
            // it instead of applying the server's expanded one.
            model.talmetraSelection = model.talmetraSelection.copy(first = true)
            // Null races are removed before posting, so consumers see a non-null list.
            model.racesLiveData.postValue(t.data?.races?.filterNotNullTo(arrayListOf()))
        }

        override fun onError(error: RequestError) {
            when (error.code) {
                // Known codes set only the error flag; other codes also reach errorState.
                600, 10600 -> model.errorFlagLiveData.postValue(true)
                else -> {
                    model.errorFlagLiveData.postValue(true)
                    model.errorState.postValue(error)
                }
            }
        }
    }

    override fun onHorseAdded(selectedHorseNumber: TjkHorse) {}

    /**
     * A column tap fixes the race index directly and asks the view to scroll through
     * scrollLiveData.
     */
    override fun onColumnSelected(columnIndex: Int) {
        raceSelection = Pair(true, columnIndex)

        scrollLiveData.postRefresh()
    }

    /**
     * Always reports not loading, regardless of request state.
     */
    override fun isLoading(): Boolean {
        return false
    }

}
