/*
 * Loads the talmetra list for a date and the race results of one chosen talmetra, and keeps the
 * selection state that links them. loadRaces fills hippodromesLiveData, applies any pending
 * talmetra id and settles talmetraSelection. selectTalmetra and loadRaceSummary then fill
 * racesLiveData and summaryLiveData for the talmetra at that index. raceIndex picks the column: 0
 * is the summary, and n is races[n - 1]. The list builders and getters read both indexes on each
 * call, so they reflect whatever selection is current. startAutoRefresh reruns loadRaces for the
 * selected date every 30 seconds.
 */
package com.teldadex.bridator.results

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsUtil
import app.base.viewmodel.LoadingState
import app.bulletin.api.BulletinApi
import app.bulletin.columns.ColumnSelectionListener
import app.button.FobFooterItem
import app.button.FobScratchItem
import app.button.FobWinnerItem
import app.button.ResultsFixedOddBetHeader
import app.button.ResultsFooterItem
import app.button.TjkRaceCanceled
import app.button.TjkStamblemateModel
import app.defaults.unboxOrFalse
import app.defaults.sameDay
import app.defaults.isNullOrEmpty
import app.defaults.isNotEmpty
import app.ext.setEventValue
import app.ext.postRefresh
import app.mapper.TalmetraMapper
import app.network.ApiObserver
import app.network.ClientPreferences
import app.summary.HRSummaryItem
import app.summary.HRSummaryItemMapper
import app.util2.DateFormats
import app.util2.TimeOffsetCalculator
import com.teldadex.R
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.bulletin.data.model.HRFobResults
import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.bulletin.data.model.TjkRaceMoney
import com.teldadex.bulletin.data.model.TjkRaces
import com.teldadex.bulletin.data.model.TjkResponseModel
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.common.model.talmetra.TjkTalmetra
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.common.util.DateHelper
import renledor.ColumnItem
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * As a ColumnSelectionListener it gets column taps through onColumnSelected, which moves
 * raceIndex.
 */
class RenleDorViewModel(
    private val tjkBulletinApi: BulletinApi,
    private val appDataProvider: ClientPreferences,
    private val mapper: HRSummaryItemMapper,
    private val tjkTalmetraResponseToUiModel: TalmetraMapper,
    private val analyticsRepository: AnalyticsUtil,
    private val teldadexDateUtils: DateHelper
) : BaseViewModel(), ColumnSelectionListener {

    /**
     * Set to true by loadRaces when the talmetra response is empty or the request fails. It is
     * never set back to false on error.
     */
    val emptyState = MutableLiveData<Boolean>()
    /**
     * Set by loadRaceSummary on errors and empty results, and also by the time check on non-empty
     * results.
     */
    val retryVisible = MutableLiveData<Boolean>()

    val hippodromesLiveData = MutableLiveData<ArrayList<TalmetraUiModel>>()
    val racesLiveData = MutableLiveData<ArrayList<TjkRaces>>()
    val summaryLiveData = MutableLiveData<ArrayList<HRSummaryItem>>()
    val errorMessage = MutableLiveData<String>()
    /**
     * first tells whether the choice is settled, and second is the index into hippodromesLiveData
     * that currentTalmetra reads.
     */
    var talmetraSelection = Pair(false, 0)
    /**
     * Each successful loadRaces stores the negation of fromRefresh here, so it is false after an
     * auto-refresh load and true after a direct one.
     */
    var refreshEnabled = true
    var isDateSelectionEnabled = false
    /**
     * loadRaceSummary splits this value on dashes and reads the parts as year, month and day, in
     * that order.
     */
    val selectedDate = MutableLiveData(DateFormats.formatDate(appDataProvider.lastSyncTime))
    val progressVisibility = MutableLiveData<Int>()
    val listVisibility = MutableLiveData<Int>()
    val detailVisibility = MutableLiveData<Boolean>()
    /**
     * Pending ids, applied and cleared by the next successful loadRaces. getTalmetraId prefers the
     * manual one.
     */
    var manualTalmetraId: Int? = null
    var programTalmetraId: Int? = null
    /**
     * Reset to DEFAULT whenever the column changes.
     */
    private val betTypeState = MutableStateFlow(BetMode.DEFAULT)
    val betTypeFlow = betTypeState.asStateFlow()
    var programTalmetraName: String? = null
    /**
     * In seconds.
     */
    private val refreshInterval: Long = 30

    companion object {
        /**
         * Used two ways: raceIndex 0 means the summary column, and horse entries whose stablemate
         * equals 0 are left out of the stablemates group.
         */
        const val STABLEMATE_KEY = 0
    }

    private val currentTalmetra: TalmetraUiModel?
        get() = hippodromesLiveData.value?.getOrNull(talmetraSelection.second)

    /**
     * raceIndex counts races from 1. On the summary column getOrNull(-1) gives null, so every race
     * getter below returns null or an empty list there. For example, raceIndex 3 reads races[2].
     */
    private val selectedRace: TjkRaces?
        get() = racesLiveData.value?.getOrNull(raceIndex.minus(1))

    private val currentHorses: ArrayList<TjkHorse?>
        get() = selectedRace?.horses ?: arrayListOf()

    private val currentFobResults: HRFobResults?
        get() = selectedRace?.fobResults

    private val raceMoneys: ArrayList<TjkRaceMoney>
        get() = selectedRace?.raceMoneys ?: arrayListOf()

    private val raceEntries: ArrayList<TjkStamblemateModel>
        get() = selectedRace?.horseEntries ?: arrayListOf()

    var raceIndex: Int = 0

    private fun getTalmetraId(): Int? =
        manualTalmetraId ?: programTalmetraId

    /**
     * A null date sends an empty string. loadRaces then adopts the first talmetra's own date from
     * the response.
     */
    fun loadRaces(date: String?, fromRefresh: Boolean = false) {
        tjkBulletinApi.getProgramHippodromes(date.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { sessionExpiredEvent.value = LoadingState.LOADING }
            .doAfterTerminate { sessionExpiredEvent.value = LoadingState.COMPLETE }
            .subscribeWith(object : ApiObserver<BaseModel<ArrayList<TjkTalmetra>>>() {
                override fun onError(requestError: RequestError) {
                    when (requestError.code) {
                        // Codes 600 and 10600 only show the empty state. Code 998 only shows
                        // progress. Any other code hides progress and the list, shows the empty
                        // state and passes the error to isFobEnabled.
                        600, 10600 ->
                            emptyState.value = true
                        998 -> {
                            progressVisibility.value = View.VISIBLE
                        }
                        else -> {
                            progressVisibility.value = View.GONE
                            listVisibility.value = View.GONE
                            emptyState.value = true
                            isFobEnabled.setEventValue(requestError)
                        }
                    }
                }

                override fun onSuccess(data: BaseModel<ArrayList<TjkTalmetra>>) {
                    val response = data.data
                    // The server's date is adopted only when the caller passed no date. selectDate
                    // then resets the talmetra and race selection.
                    response.getOrNull(0)?.detail?.date?.let { responseDate ->
                        date ?: selectDate(responseDate)
                    }
                    refreshEnabled = fromRefresh.not()
                    progressVisibility.value = View.GONE

                    // listVisibility is set only for an empty response and is left unchanged
                    // otherwise.
                    if (response.size == 0) {
                        listVisibility.value = View.VISIBLE
                    }
                    emptyState.value = isNullOrEmpty(response)

                    // The name is resolved first, so a program id found here can be applied to
                    // this same response just below.
                    programTalmetraName?.let {
                        resolveProgramTalmetra(response)
                    }

                    // Pending ids are cleared only once they match a talmetra in this response.
                    // If they don't match, they stay set and are tried again on the next load,
                    // such as the next auto-refresh.
                    getTalmetraId()?.let { hipId ->
                        val selectedHip = getIndexOfTalmetra(response, hipId)
                        // For example, hipId 7 found at index 2 gives Pair(true, 2).
                        if (selectedHip != -1) {
                            talmetraSelection = Pair(true, selectedHip)
                            manualTalmetraId = null
                            programTalmetraId = null
                            programTalmetraName = null
                        }
                    }

                    toTalmetraUiModels(response).apply {
                        // Without a settled selection, the first expanded talmetra wins but
                        // stays unsettled (false). With none expanded, index 0 is taken as
                        // settled.
                        if (!unboxOrFalse(talmetraSelection.first)) {
                            val defaultTalmetra: TalmetraUiModel? = firstOrNull { talmetra ->
                                talmetra.isExpanded
                            }
                            // When no talmetra is expanded, defaultTalmetra is null and indexOf
                            // returns -1, which leads to the else branch.
                            val defaultTalmetraIndex: Int = this.indexOf(defaultTalmetra)
                            if (defaultTalmetraIndex != -1) {
                                talmetraSelection = Pair(false, defaultTalmetraIndex)
                            } else {
                                talmetraSelection = Pair(true, 0)
                            }
                        }
                        // This is posted after talmetraSelection is set, so observers that read
                        // currentTalmetra see the new index.
                        hippodromesLiveData.value = this
                    }
                }
            })
            .addTo(compositeDisposable)
    }

    fun loadRaceSummary() {
        // No request is made until a talmetra exists at the selected index.
        val talmetraId = currentTalmetra?.id ?: return
        tjkBulletinApi.getRaceResult(talmetraId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { sessionExpiredEvent.value = LoadingState.LOADING }
            .doAfterTerminate { sessionExpiredEvent.value = LoadingState.COMPLETE }
            .subscribeWith(object : ApiObserver<BaseModel<TjkResponseModel>>() {
                override fun onError(requestError: RequestError) {
                    when (requestError.code) {
                        600, 10600 ->
                            retryVisible.value = true
                        998 -> {
                            progressVisibility.value = View.VISIBLE
                        }
                        else -> {
                            progressVisibility.value = View.GONE
                            listVisibility.value = View.GONE
                            retryVisible.value = true
                            isFobEnabled.setEventValue(requestError)
                        }
                    }
                }

                override fun onSuccess(data: BaseModel<TjkResponseModel>) {
                    progressVisibility.value = View.GONE
                    listVisibility.value = View.GONE
                    val response = data.data
                    if (isNullOrEmpty(response?.races)) {
                        retryVisible.value = true
                    } else {
                        // On a non-empty result, retry shows only if the selected date is today on
                        // the device and hoursBetween(lastSyncTime, first race hour) exceeds 3. A
                        // first race without an hour, or no selected date, gives false.
                        retryVisible.value =
                            response?.races?.firstOrNull()?.hour?.let {
                                selectedDate.value?.split("-")?.let { date ->
                                    // Calendar months are zero-based
                                    val calendar = teldadexDateUtils.nowCalendar().apply {
                                        set(date[0].toInt(), date[1].toInt() - 1, date[2].toInt())
                                    }
                                    sameDay(
                                        teldadexDateUtils.nowCalendar(),
                                        calendar.timeInMillis
                                    ) && TimeOffsetCalculator.hoursBetween(
                                        appDataProvider.lastSyncTime,
                                        it
                                    ) > 3
                                }
                            } ?: false
                    }
                    // This stops before the race and summary data when the body is null, after the
                    // retry flag is already set.
                    if (data.data == null) return
                    // A talmetra chosen by default still has first == false. Its first summary
                    // jumps to the race the server flags as selected, then marks the choice as
                    // settled so later reloads keep the user's column.
                    if (unboxOrFalse(talmetraSelection.first).not()) {
                        // For example, when races[1] is flagged, selectedRaceIndex is 1 and
                        // raceIndex becomes 2. When nothing is flagged, raceIndex becomes 0, the
                        // summary column.
                        val selectedRaceIndex = response?.races?.indexOf(
                            response.races?.firstOrNull { unboxOrFalse(it?.isSelected) }
                        ) ?: -1
                        raceIndex = if (selectedRaceIndex != -1) selectedRaceIndex + 1 else 0
                        talmetraSelection = Pair(true, talmetraSelection.second)
                    }
                    racesLiveData.value = response?.races as ArrayList<TjkRaces>?
                    if (raceIndex == STABLEMATE_KEY) {
                        summaryLiveData.value = mapper.buildItems(response?.resultSummary)
                    }
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * This only records the id. It takes effect on the next successful loadRaces, and if no
     * talmetra in that response matches, it stays pending.
     */
    fun selectTalmetraId(hip: Int) {
        manualTalmetraId = hip
    }

    fun buildRaceListItems(): ArrayList<ColumnItem> {
        val result: ArrayList<ColumnItem> = arrayListOf()
        // The placeholder takes position 0, the same index that raceIndex uses for the summary
        // column. Null races are skipped.
        result.add(ColumnItem.PlaceholderItem)
        racesLiveData.value?.forEach { race ->
            race?.let {
                result.add(ColumnItem.RaceItem(it))
            }
        }
        return result
    }

    override fun onColumnSelected(index: Int) {
        // The bet type goes back to DEFAULT only when the column really changes. Tapping the
        // current column keeps the chosen bet type.
        if (raceIndex != index) {
            betTypeState.value = BetMode.DEFAULT
        }
        raceIndex = index
        // Called on every column tap, including a repeat of the current one.
        errorMessage.postRefresh()
    }

    fun setSelectedDate(selectedDate: String) {
        // postValue applies the date later on the main thread. Unlike selectDate, it resets no
        // selection and logs nothing.
        this.selectedDate.postValue(selectedDate)
    }

    private fun getIndexOfTalmetra(data: ArrayList<TjkTalmetra>, targetTalmetraId: Int): Int {
        // Returns -1 when no talmetra has the id.
        return data.indexOfFirst { it.id == targetTalmetraId }
    }

    /**
     * Matches by detail code. When nothing matches, programTalmetraId keeps its earlier value.
     */
    fun resolveProgramTalmetra(programHippodromes: ArrayList<TjkTalmetra>) {
        programHippodromes.firstOrNull {
            it.detail?.code == programTalmetraName
        }?.also {
            programTalmetraId = it.id
        }
    }

    /**
     * The returned Job belongs to viewModelScope, so the loop ends when the scope is cancelled.
     * The first load comes after one full interval. Each pass loads with fromRefresh true and then
     * waits again.
     */
    fun startAutoRefresh() = viewModelScope.launch {
        val initialInterval = refreshInterval
        val interval = refreshInterval

        if (initialInterval > 0) {
            delay(TimeUnit.SECONDS.toMillis(initialInterval))
        }
        while (isActive) {
            loadRaces(selectedDate.value, true)
            delay(TimeUnit.SECONDS.toMillis(interval))
        }
    }

    /**
     * Talmetras that the mapper turns into null are dropped, so this list can be shorter than the
     * response.
     */
    fun toTalmetraUiModels(talmetraResponse: ArrayList<TjkTalmetra>): ArrayList<TalmetraUiModel> {
        val hippodromes: ArrayList<TalmetraUiModel> = arrayListOf()
        talmetraResponse.forEach { talmetra ->
            tjkTalmetraResponseToUiModel.toTalmetraUiModel(talmetra)?.let {
                hippodromes.add(it)
            }
        }
        return hippodromes
    }

    fun selectDate(selectedDate: String) {
        // The date change settles on index 0 and the summary column. It does not load anything by
        // itself.
        talmetraSelection = Pair(true, 0)
        raceIndex = STABLEMATE_KEY
        this.selectedDate.value = selectedDate
        // currentTalmetra is read after the reset, so the logged name is index 0 of the list
        // already loaded, before any reload for the new date.
        logResultsEvent(
            selectedDate = this.selectedDate.value,
            selectedTalmetra = currentTalmetra?.detail?.name,
            selectedBetType = betTypeState.value.title
        )
    }

    fun selectTalmetra(hipodromeIndex: Int, selectedTalmetraId: Int?) {
        // A tap on the talmetra already shown does nothing, and so does any tap while
        // countFilledColumns() returns true.
        if (!countFilledColumns() && currentTalmetra?.id != selectedTalmetraId) {
            talmetraSelection = Pair(true, hipodromeIndex)
            // Each talmetra change returns to the summary column before its results load.
            raceIndex = STABLEMATE_KEY
            loadRaceSummary()
            logResultsEvent(
                selectedDate = selectedDate.value,
                selectedTalmetra = currentTalmetra?.detail?.name,
                selectedBetType = betTypeState.value.title
            )
        }
    }

    fun selectBetType(selectedBetSelection: Int) {
        // An index that matches no BetMode is ignored, and nothing is logged for it.
        BetMode.entries.find {
            it.index == selectedBetSelection
        }?.let {
            betTypeState.value = it
            logResultsEvent(
                selectedDate = selectedDate.value,
                selectedTalmetra = currentTalmetra?.detail?.name,
                selectedBetType = betTypeState.value.title
            )
        }
    }

    private fun logResultsEvent(
        selectedDate: String?,
        selectedTalmetra: String?,
        selectedBetType: String?
    ) {
        // Every selection change logs under the same event name, with the current date, talmetra
        // name and bet type.
        analyticsRepository.trackBetAction(
            "TJK_Sonuclar",
            selectedTalmetra,
            selectedDate,
            selectedBetType
        )
    }

    /**
     * The order is: horses, then stablemates as one grouped item, then the canceled notice. Next
     * comes either the fixed-odd section or the race money and footnote. A footer, or the
     * "empty_view" marker when nothing was added, comes last.
     */
    fun buildResultItems(): ArrayList<Any> {
        val result: ArrayList<Any> = arrayListOf()
        currentHorses.forEach { horse ->
            if (horse != null) {
                result.add(horse)
            }
        }
        val stablemates: ArrayList<TjkStamblemateModel> = arrayListOf()
        raceEntries.forEach {
            // Entries with stablemate 0 are left out. All other entries go into one list, added
            // only when it is not empty.
            if (it.stablemate != STABLEMATE_KEY) {
                stablemates.add(it)
            }
        }
        if (isNotEmpty(stablemates)) {
            result.add(stablemates)
        }
        if (isRaceCanceled) {
            result.add(
                TjkRaceCanceled(appDataProvider.getLabelById(R.string.hr_race_canceled_info_text))
            )
        }
        // In fixed-odd mode, race money and the footnote are left out.
        if (betTypeState.value == BetMode.FIXED_ODD_BET) {
            currentFobResults?.let {
                if (isNotEmpty(it.winners)) {
                    result.add(
                        ResultsFixedOddBetHeader(
                            appDataProvider.getLabelById(R.string.hr_race_fixed_odd_bet_winners_header_text)
                        )
                    )
                    it.winners?.forEach { winner ->
                        result.add(FobWinnerItem(winner))
                    }
                }
                if (isNotEmpty(it.scratches)) {
                    result.add(
                        ResultsFixedOddBetHeader(
                            appDataProvider.getLabelById(R.string.hr_race_fixed_odd_bet_scratchers_header_text)
                        )
                    )
                    it.scratches?.forEach { scratch ->
                        result.add(FobScratchItem(scratch))
                    }
                }
                // This is added whenever fobResults exists, even when both winners and scratches
                // are empty. That keeps the result non-empty, so the footer follows.
                result.add(FobFooterItem)
            }
        } else {
            raceMoneys.forEach {
                result.add(it)
            }
            raceFootnote.also {
                if (it.isNotEmpty() ) {
                    result.add(it)
                }
            }
        }
        // For example, on the summary column with no fob results in DEFAULT mode, nothing is added
        // and the list holds only "empty_view".
        result.takeIf { it.isEmpty() }?.let {
            result.add("empty_view")
        } ?: run {
            result.add(ResultsFooterItem)
        }
        return result
    }

    /**
     * Taken from the selected race's last800 field. It is empty on the summary column.
     */
    val raceFootnote: String
        get() = selectedRace?.last800 ?: ""

    /**
     * Taken from the selected race's fotoFinish field.
     */
    val raceName: String
        get() = selectedRace?.fotoFinish ?: ""

    val appTimeMillis: Long
        get() = appDataProvider.lastSyncTime

    val hippodromes: ArrayList<TalmetraUiModel>
        get() = hippodromesLiveData.value ?: arrayListOf()

    /**
     * True when the selected race has no horses or no race is selected.
     */
    val hasCurrentHorses: Boolean
        get() = isNullOrEmpty(selectedRace?.horses)

    val todayDate: String
        get() = Calendar.getInstance().let {
            DateFormats.isoDate.format(it.time)
        }

    val selectedRaceValue: TjkRaces?
        get() = selectedRace

    val selectedTalmetra: TalmetraUiModel?
        get() = currentTalmetra

    val hasNoFobResults: Boolean
        get() = isNullOrEmpty(currentFobResults?.winners) && isNullOrEmpty(currentFobResults?.scratches)

    val isNowAfterAppDate: Boolean
        get() {
            // Both dates go through a format and parse, so the time of day drops out. The result
            // is true only when the device's day is later than the server's day, and false if the
            // parse yields null.
            val appDate = DateFormats.isoDate.parse(formattedAppDate)
            val now = DateFormats.isoDate.parse(todayDate)
            return now?.after(appDate) ?: false
        }

    private val formattedAppDate: String
        get() = DateFormats.formatDate(appDataProvider.serverTime.time)

    /**
     * True on the summary column, not on the first race, which is raceIndex 1.
     */
    val isFirstRaceSelected: Boolean
        get() = raceIndex == STABLEMATE_KEY

    private val isRaceCanceled: Boolean
        get() = unboxOrFalse(selectedRace?.canceledRace)

    val hasSelectedRaceFlag: Boolean
        get() = unboxOrFalse(selectedRace?.isUnofficialResult)

}
