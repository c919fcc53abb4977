package com.teldadex.bridator.bulletin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bulletin.api.BulletinApi
import app.bulletin.mapper.BetsUiModelMapper
import app.button.FobSocketModel
import app.ext.SharedViewModel
import app.network.ApiObserver
import app.jalrozo.FobLiveFeed
import app.result.Resource
import bulletin.selections.HRBulletinSelections
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.api.features.tjk.model.TjkRuns
import com.teldadex.bulletin.data.model.TjkBets
import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.bulletin.data.model.TjkRaces
import com.teldadex.bulletin.data.model.TjkResponseModel
import com.teldadex.bulletin.data.model.basket.TjkBasketModel
import com.teldadex.bulletin.data.model.comments.TjkComment
import com.teldadex.bulletin.data.model.probable.TjkProbableModel
import com.teldadex.bulletin.data.model.probable.TjkProbableRace
import com.teldadex.common.enums.BetType2
import com.teldadex.common.model.bulletin.BetsUiModel
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.common.model.talmetra.TjkTalmetra
import app.mapper.TalmetraMapper
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailLegModel
import com.teldadex.webapi.tjk2.socket.FobStatusLiveMessage
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import com.teldadex.bridator.premade_coupons.domain.model.RaceData
import params.BulletinParams
import state.RaceState

/**
 * The app-wide race bulletin: loads the bulletin of a hippodrome, bet type and race (the
 * fixed-odds one for fixed-odds bet types), keeps the coupon being built in [selections], and
 * follows the fixed odds of the shown race on the live socket. The bulletin screen's view model,
 * the basket and the coupon sources share this one instance.
 */
class BulletinViewModel(
    private val bulletinApi: BulletinApi,
    private val fobLiveFeed: FobLiveFeed? = null,
) : BulletinRepo, CouponManagerType {

    override val selections = HRBulletinSelections()
    override val bulletinData = MutableLiveData<TjkResponseModel?>()
    override val errorEvent = SharedViewModel<Any?>()

    /** A bulletin request is on its way. */
    var isLoading = false
        private set

    /** Why the last load failed, once; observed by the bulletin screen. */
    val loadError = MutableLiveData<RequestError?>()

    /** The coupon the bulletin screen handed to the basket confirmation for playing. */
    var basketModel = TjkBasketModel()

    override val isPeriodic: Boolean = false
    override val isEditMode: Boolean = false
    override var isCombineCouponSelected: Boolean = false
    override var focusedRaceNo: Int? = null
    override var focusedHorseNo: Int? = null

    /** Fixed odds and runner states as the live socket and the bulletin polls report them. */
    private val raceStates = MutableSharedFlow<RaceState>(extraBufferCapacity = 16)
    val stateFlow: SharedFlow<RaceState> = raceStates
    val lastResultFlow = MutableSharedFlow<Resource<Any?>>()
    val probableResultFlow = MutableSharedFlow<Resource<Any?>>()

    private val disposables = CompositeDisposable()
    private var loadRequest: Disposable? = null
    private var liveOdds: Disposable? = null
    private var liveRace: Pair<Int, Int>? = null
    private var onReset: (() -> Unit)? = null
    private var version = 0L

    /** The bet tab (page) the bulletin screen shows; polling skips the pages that do not change. */
    var selectedTabIndex = 0

    /** The race a deep link asked for; the main screen sets it and the home tab opens it. */
    var raceData: RaceData? = null

    /** The code of the coupon the picks were taken from (a prepared or shared coupon), if any. */
    var selectedCode: String? = null

    /** The picks were changed after they were taken from that coupon. */
    var hasChanges = false

    /** Registers what the screen clears when the selections start again. */
    fun init(onReset: () -> Unit) {
        this.onReset = onReset
    }

    override val bulletinResponse: TjkResponseModel?
        get() = bulletinData.value

    /** Today's hippodromes of the bulletin. */
    val hippodromes: List<TjkTalmetra>
        get() = bulletinResponse?.filters?.hippodromes.orEmpty()

    override val selectedTalmetra: TjkTalmetra?
        get() = selections.talmetraId?.let { bulletinResponse?.findTalmetra(it) }

    override val talmetra: TalmetraUiModel?
        get() = TalmetraMapper().toTalmetraUiModel(selectedTalmetra)

    /** The bet types the hippodrome offers. */
    val betList: ArrayList<BetsUiModel?>
        get() = ArrayList(BetsUiModelMapper().toUiModels(ArrayList(bulletinResponse?.filters?.bets.orEmpty().filterNotNull())))

    /** The races a coupon of the selected bet type can start from. */
    val filterItems: List<TjkRuns?>?
        get() = bulletinResponse?.filters?.runs

    override val bets: TjkBets?
        get() = bulletinResponse?.filters?.findBetByTypeId(selections.betTypeId)

    override val currentBet: TjkBets?
        get() = bets

    override val selectedBetType: BetType2
        get() = BetType2.fromBetTypeId(selections.betTypeId)

    override val isFixedBet: Boolean
        get() = selections.isFixedOddBetType(selections.betTypeId)

    /** The races of the coupon's legs (a single-race bet repeats its race for each column). */
    val raceList: List<TjkRaces?>
        get() = bulletinResponse?.races.orEmpty()

    override val currentRace: TjkRaces?
        get() = bulletinResponse?.getRaceAt(selections.getColumnIndex())

    val currentRaceHorses: List<TjkHorse>
        get() = currentRace?.horses.orEmpty().filterNotNull()

    /** The horses picked in the current column. */
    val selectedHorses: List<TjkHorse>
        get() = selections.getCurrentColumnSelection()

    /** The current column's picks in the member's order, as the selection sort lists them. */
    val matchedHorses: ArrayList<TjkHorse>
        get() = selections.getCurrentColumnSelection()

    /** The coupon's picks (those the basket shows), with their hippodrome, race and column. */
    override val selectedRunners: List<BulletinParams>
        get() = selections.getCurrentSelectionGroups().flatMap { group -> group.horses.map { BulletinParams(group.talmetraId, group.raceId, it, group.columnIndex) } }

    /**
     * Loads the bulletin of a hippodrome, bet type and starting race; nulls keep the current
     * choice, and the server fills what is still missing. The selections follow what the
     * bulletin offers.
     */
    fun loadBulletin(
        talmetraId: Int? = selections.talmetraId,
        betTypeId: Int? = selections.betTypeId,
        raceId: Int? = selections.raceId,
    ) {
        loadRequest?.dispose()
        isLoading = true
        // Another hippodrome, bet type or race than the shown one starts from the full bulletin.
        if (talmetraId != selections.talmetraId || betTypeId != selections.betTypeId || raceId != selections.raceId) version = 0L
        val request: Single<BaseModel<TjkResponseModel>> = if (selections.isFixedOddBetType(betTypeId) && betTypeId != null) {
            bulletinApi.getJalroZo(talmetraId, betTypeId, raceId, version)
        } else {
            bulletinApi.getBulletin(talmetraId, betTypeId, raceId)
        }
        request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiObserver<BaseModel<TjkResponseModel>>() {
                override fun onSubscribe(d: Disposable) {
                    loadRequest = d
                }

                override fun onResponse(data: BaseModel<TjkResponseModel>) {
                    isLoading = false
                    selections.setSelection(talmetraId, betTypeId, raceId)
                    // The asked hippodrome is the one to fall back to when its bet type or race
                    // is not offered.
                    talmetraId?.let { selections.talmetraIdFallback = it }
                    applyBulletinModel(data.data)
                }

                override fun onError(requestError: RequestError) {
                    isLoading = false
                    loadError.value = requestError
                }
            })
    }

    /**
     * Loads the shown bulletin again; a poll of the fixed-odds bulletin asks only for what changed
     * since the feed version it has seen.
     */
    fun updateActiveJob(viewModel: HRBulletinViewModel, forPolling: Boolean, pendingDelay: Long?) {
        if (forPolling && pendingDelay != null) version = maxOf(version, pendingDelay)
        loadBulletin()
        viewModel.setRequestInProgress(false)
    }

    /** Takes a loaded bulletin: the selections keep only what it offers, and its live odds are followed. */
    override fun applyBulletinModel(model: TjkResponseModel?) {
        if (model == null) return
        model.applySelections(selections)
        selections.fillMissingSelection(model.talmetraId, model.selectedBetId, model.runId)
        bulletinData.value = model
        followLiveOdds()
    }

    /** Picks a hippodrome; its bulletin loads with the first bet type and race it offers. */
    fun selectTalmetra(talmetraId: Int) {
        version = 0L
        selections.setSelection(talmetraId, null, null)
        loadBulletin(talmetraId, null, null)
    }

    fun selectBetType(betTypeId: Int?) {
        loadBulletin(selections.talmetraId, betTypeId, selections.raceId)
    }

    fun selectRace(raceId: Int?) {
        // The race tabs select the shown race again after each load: that one is not reloaded.
        if (raceId == selections.raceId && bulletinData.value != null) return
        loadBulletin(selections.talmetraId, selections.betTypeId, raceId)
    }

    /** The editors' comments on the shown race, for the bulletin's comments page. */
    val memberWalletBalance = MutableLiveData<ArrayList<TjkComment>?>()

    /** Loads the editors' comments on the shown race; a failure goes to the screen's [HRBulletinViewModel.raceList]. */
    fun load(viewModel: HRBulletinViewModel) {
        val talmetraId = selections.talmetraId ?: return
        val raceNo = currentRace?.number ?: selections.raceId ?: return
        bulletinApi.getComments(talmetraId, raceNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiObserver<BaseModel<ArrayList<TjkComment>>>() {
                private var call: Disposable? = null

                override fun onSubscribe(d: Disposable) {
                    call = d
                    disposables.add(d)
                }

                override fun onResponse(data: BaseModel<ArrayList<TjkComment>>) {
                    call?.let { disposables.delete(it) }
                    memberWalletBalance.value = data.data
                }

                override fun onError(requestError: RequestError) {
                    call?.let { disposables.delete(it) }
                    viewModel.raceList.value = requestError
                }
            })
    }

    /** Moves the picking to another column (or leg) of the coupon. */
    fun selectColumn(columnIndex: Int) {
        selections.moveToColumn(columnIndex)
    }

    /**
     * Adds the horse to the current column, or takes it out when it is already there. A runner
     * that does not run cannot be picked.
     */
    fun toggleHorse(horse: TjkHorse): Boolean {
        val column = selections.getCurrentColumnSelection()
        val picked = column.firstOrNull { it.number == horse.number }
        if (picked != null) {
            column.remove(picked)
        } else {
            if (horse.isNotRunning) return false
            column.add(horse)
            column.sortBy { it.number }
        }
        focusedRaceNo = currentRace?.number
        focusedHorseNo = horse.number
        hasChanges = true
        return true
    }

    override fun updateSelection(talmetraId: Int, raceNo: Int, horse: TjkHorse) {
        selections.getSelectedHorses()
            .firstOrNull { it.talmetraId == talmetraId && it.raceId == raceNo && it.tjkHorse.number == horse.number }
            ?.tjkHorse?.let {
                it.ganyan = horse.ganyan
                it.fobPropositionStatus = horse.fobPropositionStatus
            }
    }

    /** Empties the coupon and tells the screen. */
    fun clearSelections() {
        selections.reset()
        onReset?.invoke()
    }

    override fun isColumnAllSelected(columnIndex: Int): Boolean {
        val runners = bulletinResponse?.getRaceAt(columnIndex)?.horses.orEmpty().filterNotNull().filter { !it.isNotRunning }
        return runners.isNotEmpty() && selections.getRunnersForColumn(columnIndex).size >= runners.size
    }

    override fun resetMultiply() {
        selections.getCurrentRaceSelection().multiplier = 1
    }

    override fun restoreMultiply() {
        selections.restoreBackup()
    }

    /** A runner of the race with its finishing degree, once the race has a result. */
    fun hasDegree(): TjkHorse? = currentRaceHorses.firstOrNull { it.hasDegree }

    override fun findHorseByNumber(number: Int): TjkHorse? =
        currentRaceHorses.firstOrNull { it.number == number }

    // The calls the AGF tab makes: the shown hippodrome's programme, the picked column (its
    // `column`), the shown race, a runner by number, and whether the fixed-odds bulletin is live.
    fun getSelectedHipId(): Int? = selections.talmetraId

    fun getSelectedColumnInfo(): HRBulletinSelections = selections

    @JvmName("currentRaceOf")
    fun getCurrentRace(): TjkRaces? = currentRace

    @JvmName("selectionsOf")
    fun getSelections(): HRBulletinSelections = selections

    fun getHorse(number: Int): TjkHorse? = findHorseByNumber(number)

    fun isRunning(): Boolean = isFixedBet

    fun isSlipOpen(): Boolean = false

    /** The bulletin's state, as ExpandAppBarCollector reads it: this model. */
    fun bulletin(): BulletinViewModel = this

    /** The shown race's place in the race list, -1 when none is shown. */
    fun selectedRaceIndex(): Int = currentRace?.let { raceList.indexOf(it) } ?: -1

    override fun applyCalteZa(legs: List<TjkMyCouponDetailLegModel>, betTypeId: Int?) {
        val columns = legs.map { leg ->
            leg.getSelections().orEmpty().filterNotNull().map { selection ->
                TjkHorse(name = selection.getHorseName(), number = selection.getRunnerNo().toIntOrNull() ?: selection.getHorseNo())
            }
        }
        selections.setLegs(columns)
    }

    /** Asks for the fixed odds of the shown race again; the answer goes out on [stateFlow]. */
    fun requestRaceState() {
        val talmetraId = selections.talmetraId ?: return
        val betTypeId = selections.betTypeId
        if (!isFixedBet || betTypeId == null) return
        disposables.add(
            bulletinApi.getJalroZo(talmetraId, betTypeId, selections.raceId, version)
                .subscribeOn(Schedulers.io())
                .subscribe({ model ->
                    val race = model.data?.races?.firstOrNull() ?: return@subscribe
                    raceStates.tryEmit(
                        FobSocketModel(talmetraId, race.number ?: 0, betTypeId, race.horses.filterNotNull(), version)
                    )
                }, { })
        )
    }

    /** Follows the live odds of the shown fixed-odds race, and only of that race. */
    private fun followLiveOdds() {
        val talmetraId = selections.talmetraId
        val raceNo = currentRace?.number
        val race = if (isFixedBet && talmetraId != null && raceNo != null) talmetraId to raceNo else null
        if (race == liveRace) return
        liveOdds?.dispose()
        liveRace?.let { fobLiveFeed?.unsubscribeFob(it.first, it.second) }
        liveRace = race
        if (race == null || fobLiveFeed == null) return
        liveOdds = fobLiveFeed.observeBulletin(race.first, race.second)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                @Suppress("UNCHECKED_CAST")
                (data as? List<FobStatusLiveMessage>)?.let { onOddsChanged(race, it) }
            }
    }

    /** Moves the changed odds into the shown race and tells the screen. */
    private fun onOddsChanged(race: Pair<Int, Int>, changes: List<FobStatusLiveMessage>) {
        val horses = bulletinResponse?.races?.firstOrNull { it?.number == race.second }?.horses.orEmpty().filterNotNull()
        for (change in changes) {
            if (change.programId != race.first || change.raceNo != race.second) continue
            val number = change.legs?.firstOrNull()?.firstOrNull() ?: continue
            horses.firstOrNull { it.number == number }?.let { horse ->
                horse.lastOdd = horse.ganyan
                horse.ganyan = change.ganyan
                horse.fobPropositionStatus = change.fobPropositionStatus
                horse.fobPropositionId = change.fobPropositionId
            }
            version = maxOf(version, change.version ?: version)
        }
        raceStates.tryEmit(FobSocketModel(race.first, race.second, selections.betTypeId ?: 0, horses, version))
    }

    /**
     * An alternative play: the basket holds picks of another program than the shown bulletin. The
     * confirmation puts them into the selections once (isAlternativeApplied, after a backup of
     * the shown picks) and the backup comes back when it closes.
     */
    val isAlternativePlay: Boolean
        get() = basketModel.programId.let { it != null && it != 0 && it != selections.talmetraId }
    var isAlternativeApplied = false

    /** The race number of each leg (column) of the coupon in the basket, in column order. */
    val runs: ArrayList<Int>
        get() = ArrayList(basketModel.selectionGroups.sortedBy { it.columnIndex }.map { it.raceId })

    /**
     * Loads the bulletin of the basket's hippodrome (or of the given program) again for the
     * asking view model, without changing the shown one, and hands the fresh model to onLoaded; a
     * failure goes to loadError as for the shown bulletin. The fixed-odds bulletin is asked for
     * from the live feed's version when forPolling is set.
     */
    fun fetchBulletin(
        viewModel: ViewModel,
        forPolling: Boolean,
        programId: Int?,
        onLoaded: (TjkResponseModel) -> Unit,
    ) {
        val talmetraId = programId ?: selections.talmetraId
        val betTypeId = selections.betTypeId
        val raceId = selections.raceId
        val request: Single<BaseModel<TjkResponseModel>> = if (selections.isFixedOddBetType(betTypeId) && betTypeId != null) {
            bulletinApi.getJalroZo(talmetraId, betTypeId, raceId, if (forPolling) version else 0L)
        } else {
            bulletinApi.getBulletin(talmetraId, betTypeId, raceId)
        }
        request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiObserver<BaseModel<TjkResponseModel>>() {
                private var call: Disposable? = null

                override fun onSubscribe(d: Disposable) {
                    call = d
                    disposables.add(d)
                }

                override fun onResponse(data: BaseModel<TjkResponseModel>) {
                    call?.let { disposables.delete(it) }
                    data.data?.let(onLoaded)
                }

                override fun onError(requestError: RequestError) {
                    call?.let { disposables.delete(it) }
                    loadError.value = requestError
                }
            })
    }

    /** The current race's columns, each with its picked runners. */
    val columnMap: Map<Int, ArrayList<TjkHorse>>
        get() = selections.getCurrentColumns().mapValues { it.value.horseList }
    // --- The probables page of the bulletin ---

    /** The probables of the shown race, as the last [refresh] loaded them. */
    val probableRacesLiveData = MutableLiveData<ArrayList<TjkProbableRace>?>()
    private var pendingRaceChange = false
    private var probablesViewModel: HRBulletinViewModel? = null

    /** The shown bulletin is a fixed-odds one, so its probables are the fixed-odds ones too. */
    fun isFobMode(): Boolean = isFixedBet

    fun hasPendingRaceChange(): Boolean = pendingRaceChange

    fun setPendingRaceChange(pending: Boolean) {
        pendingRaceChange = pending
    }

    /** The screen whose view model hears when the probables cannot be loaded. */
    fun attachViewModel(viewModel: HRBulletinViewModel) {
        probablesViewModel = viewModel
    }

    /** Loads the probables of the shown hippodrome and race again. */
    fun refresh() {
        val talmetraId = selections.talmetraId ?: return
        val raceNo = currentRace?.number ?: selections.raceId ?: return
        val request = if (isFobMode()) bulletinApi.getFobProbables(talmetraId, raceNo)
        else bulletinApi.getRaceProbables(talmetraId, raceNo)
        disposables.add(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiObserver<BaseModel<TjkProbableModel>>() {
                override fun onResponse(data: BaseModel<TjkProbableModel>) {
                    disposables.delete(this)
                    val races = data.data?.races ?: arrayListOf()
                    // Another race than the one shown before: the page scrolls to the top.
                    if (races.firstOrNull()?.raceNo != probableRacesLiveData.value?.firstOrNull()?.raceNo) {
                        pendingRaceChange = true
                    }
                    probableRacesLiveData.value = races
                }

                override fun onError(requestError: RequestError) {
                    disposables.delete(this)
                    probablesViewModel?.errorLiveData?.value = requestError
                }
            }))
    }
}
