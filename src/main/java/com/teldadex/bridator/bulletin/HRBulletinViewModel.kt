package com.teldadex.bridator.bulletin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.button.FobSocketModel
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.core.RequestError
import com.teldadex.bridator.bulletin.data.couponinfo.model.CheckPreSelectionResponseModel
import app.common.error.ErrorInfo
import app.ext.postEvent
import app.ext.trigger
import app.ext.SingleEvent
import app.ui.SlipListener
import app.common.error.ErrorModel2
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.bulletin.data.model.TjkHorse
import app.button.SelectionProbable
import app.defaults.parseLeadingInt
import bulletin.selections.HRBulletinSelections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import member.MemberApi
import app.helpers.toErrorResponseType
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import app.result.Outcome
import app.result.Resource
import state.RaceState
import timber.log.Timber
import app.defaults.hasItems
import app.defaults.isNotNullOrEmpty
import app.defaults.toIntOrDefault
@ExperimentalCoroutinesApi
@FlowPreview
class HRBulletinViewModel(
    val repository: BulletinViewModel,
    val couponManager: CouponManagerType,
    val appSpecsUtil: AppSpecRepository,
    private val sessionManager: SessionManager,
    private val memberApi: MemberApi,
) : ViewModel(), HRBulletinViewModelType, SlipListener {


    var pendingDelay = -1L
        private set

    fun setPendingDelay(version: Long) {
        // A stored value of 10 followed by version 0 restarts the tracking. For example, 10 then 0
        // gives -1, and max(-1, 0) gives 0. Otherwise the largest version wins, so 5 then 3 keeps
        // 5.
        if (pendingDelay == 10L && version == 0L) {
            pendingDelay = -1L
        }
        pendingDelay = max(pendingDelay, version)
    }

    //RACE STATE
    val raceLiveData: SingleLiveEvent<RaceState> = SingleLiveEvent()
    override val raceUILiveData: LiveData<RaceState> = raceLiveData
    /**
     * This has no initializer, so the first init block must assign it.
     */
    override var callInterruption: CallInterruption

    private val stateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val stateLiveDataView = stateLiveData.asLiveData()

    //RESULT
    private val selectedHorseLiveData: Event<Resource<*>> = Event()
    override val lastResultLiveData = selectedHorseLiveData.asLiveData<Resource<*>>()

    //PROBABLE RESULT
    private val probableResultEvent: Event<Resource<*>> = Event()
    override val probableResultLiveData = probableResultEvent.asLiveData<Resource<*>>()

    override val errorEvent = Event<RequestError>()

    val couponChangedEvent = SingleLiveEvent<Unit>()

    /** The program (hippodrome and date) the basket's picks were made on. */
    val programId: Int?
        get() = repository.basketModel.programId


    init {
        repository.init {
            raceLiveData.reset(99)
        }
        callInterruption = CallInterruption()
    }

    fun checkPreSelection(flow: Flow<Outcome<CheckPreSelectionResponseModel>>, isSilent: Boolean) {
        val scope = viewModelScope
        // catch only covers upstream errors, so an exception thrown inside onPreSelectionChecked
        // during collect reaches this handler and is still reported as an error outcome.
        val handler = CoroutineExceptionHandler { context, e ->
            Timber.e(e)
            val outcome = Outcome.ErrorOutcome<CheckPreSelectionResponseModel>(null, ErrorInfo(e.toErrorResponseType()))
            scope.launch(context.minusKey(Job)) {
                onPreSelectionChecked(outcome, isSilent)
            }
        }
        scope.launch(handler) {
            flow
                .catch { e ->
                    Timber.e(e)
                    onPreSelectionChecked(
                        Outcome.ErrorOutcome<CheckPreSelectionResponseModel>(null, ErrorInfo(e.toErrorResponseType())),
                        isSilent
                    )
                }
                .collect { outcome -> onPreSelectionChecked(outcome, isSilent) }
        }
    }

    private fun onPreSelectionChecked(outcome: Outcome<CheckPreSelectionResponseModel>, isSilent: Boolean) {
        // Non-success outcomes are ignored, and the state is not flipped for them.
        if (outcome is Outcome.SuccessOutcome) {
            val selections = couponManager.selectedRunners
            val errors = ArrayList<TeldadexApiError>()
            outcome.data?.bets?.forEach { bet ->
                // Selections are (track id, race number, horse)
                val horse = selections.firstOrNull {
                    // Only the first selection for the same track and race is checked.
                    it.talmetraId == bet.programId && it.raceId == bet.raceNo
                }?.tjkHorse
                if (horse != null) {
                    // Only the first entry of the first horse-number list is compared with the
                    // selected horse.
                    val horseNumbers = bet.legs.firstOrNull()
                    if (horseNumbers?.firstOrNull().toIntOrDefault() == horse.number) {
                        horse.ganyan = bet.odd
                        horse.fobPropositionStatus = bet.fobPropositionStatus
                        if (!bet.valid) {
                            // An error is recorded only when the message is non-empty, but the
                            // selection is updated either way.
                            bet.errorMessage.isNotNullOrEmpty {
                                val error = TeldadexApiError()
                                error.message = bet.errorMessage
                                errors.add(error)
                            }
                            couponManager.updateSelection(bet.programId, bet.raceNo, horse)
                            couponChangedEvent.trigger()
                        }
                    }
                }
            }
            // Silent checks still update the coupon and only skip the error event.
            if (errors.hasItems() && !isSilent) {
                errorEvent.postEvent(RequestError(103100, errors))
            }
            // Flip the state so observers refresh
            stateLiveData.value = !(stateLiveDataView.value ?: false)
        }
    }

    init {
        viewModelScope.launch {
            repository.lastResultFlow.collect { result ->
                lastResultLiveData.postEvent(result)
            }
        }
        viewModelScope.launch {
            repository.probableResultFlow.collect { result ->
                probableResultEvent.value = result
            }
        }
    }

    init {
        viewModelScope.launch {
            val scope = this
            val stateFlow = repository.stateFlow
                .retryWhen { _, attempt ->
                    delay(500L)
                    attempt < 3
                }
            val handler = CoroutineExceptionHandler { context, e ->
                // A failed stream has no runners to show; the odds stay as they were.
                Timber.e(e)
            }
            scope.launch(handler) {
                stateFlow
                    .catch { e ->
                        Timber.e(e)
                    }
                    .collect { data -> onRaceState(data) }
            }
        }
    }

    private fun onRaceState(data: RaceState) {
        setPendingDelay(data.version ?: 0L)
        raceLiveData.value = data
    }


    override fun requestRaceState() {
        repository.requestRaceState()
    }


    private var trackId = -1
    private var raceNumber = -1

    override fun resetBulletin() {
        bulletinLiveData.value = null
    }

    override fun selectRaceTrack(trackId: Int, raceNumber: Int) {
        this.trackId = trackId
        this.raceNumber = raceNumber
        fetchWithRetryAndEmitCnRaceState()
    }

    val bulletinLiveData = MutableLiveData<PrideData>(false)
    override val bulletinUiLiveData = bulletinLiveData.asLiveData()


    private fun fetchWithRetryAndEmitCnRaceState(): Boolean {
        requestRaceState()
        return true
    }

    private var timer: Timer? = null

    /**
     * The getter builds a new TimerTask on every read, because one TimerTask instance cannot be
     * scheduled a second time.
     */
    private val timerTask: TimerTask
        get() = object : TimerTask() {
            override fun run() {
                fetchWithRetryAndEmitCnRaceState()
            }
        }

    override fun startWorker() {
        // cancelWorker leaves this field non-null, and a later startWorker replaces it.
        timer?.cancel()
        timer = Timer()
        // The first run is immediate and later runs follow every 15000 ms on the Timer's own
        // thread. Cancelling the old timer first keeps only one schedule active.
        timer?.scheduleAtFixedRate(timerTask, 0, 15000)
    }

    override fun cancelWorker() {
        timer?.cancel()
    }


    // --- What the bulletin screen and its pages observe and ask ---

    /** The picks changed; pages redraw their lists and the basket its sums. */
    val columnChangeEvent = MutableLiveData<SingleEvent<Any?>>()
    val horseListLiveData = MutableLiveData<Boolean>()
    val clearLiveData = MutableLiveData<Boolean>()
    val raceLiveDataView: LiveData<RaceState> = raceLiveData
    val errorState = MutableLiveData<ErrorModel2>()

    /** Why the comments of the shown race could not be loaded. */
    val raceList = MutableLiveData<RequestError>()
    /** The probables of the shown race could not be loaded; the probables page shows no data. */
    val errorLiveData = MutableLiveData<RequestError?>()

    /** Flips when a checked selection changed the picks, so the pages redraw their columns. */
    val completeSelectedLiveData: LiveData<Boolean> get() = stateLiveDataView

    /** Only one runner may be picked (the fixed-odds bulletin). */
    val isSingleSelectionMode: Boolean
        get() = repository.isFixedBet

    private var requestInProgress = false

    fun setRequestInProgress(inProgress: Boolean) {
        requestInProgress = inProgress
    }

    fun isRequestInProgressValue(): Boolean = requestInProgress

    /** The member's balance as last fetched. */
    val memberWalletBalance: Double
        get() = sessionManager.member?.balance ?: 0.0

    /** Fetches the member again, so the balance is current before a play. */
    suspend fun fetchMemberInfo() {
        if (!sessionManager.isLoggedIn) return
        val member = withContext(Dispatchers.IO) {
            runCatching { memberApi.getMember().execute().body()?.data }.getOrNull()
        }
        member?.let { sessionManager.memberManager.setMember(it) }
    }

    private fun notifyColumnChanged() {
        columnChangeEvent.value = SingleEvent(Unit)
        bulletinLiveData.value = true
    }

    override fun onStart() {
        clearLiveData.value = true
    }

    override fun onReset() {
        repository.clearSelections()
        notifyColumnChanged()
    }

    override fun isLoading(): Boolean = repository.isLoading

    /** Adds a tapped runner to the coupon, or takes it out. */
    override fun onHorseAdded(horse: TjkHorse) {
        if (repository.toggleHorse(horse)) {
            setRequestInProgress(true)
            notifyColumnChanged()
        }
    }

    /** The select-all switch picks every running horse of the column, or none. */
    override fun onVisibilityChanged(visible: Boolean) {
        val column = repository.selections.getCurrentColumnSelection()
        column.clear()
        if (visible) {
            column.addAll(repository.currentRaceHorses.filter { !it.isNotRunning })
        }
        setRequestInProgress(true)
        notifyColumnChanged()
    }

    // --- The probables page: its picks, and the coupon changes it asks for ---

    /** The probables page's pick: the horse row tapped, or the probable row tapped per race index. */
    class ProbableColumnSelection(
        var selectedHorse: Int? = null,
        var selectedProbables: HashMap<Int, Triple<Int?, Int?, Int>>? = null
    )

    val probableColumnSelection = ProbableColumnSelection()

    val bulletinSelection: HRBulletinSelections
        get() = repository.selections

    /** The shown race, as the column of the coupon. */
    val selectedRaceIndex: Int
        get() = repository.selections.getColumnIndex()

    /** A horse row was tapped on the probables page: it is the pick, instead of a probable row. */
    fun setColumnCount(horseNumber: Int) {
        probableColumnSelection.selectedHorse = horseNumber
        probableColumnSelection.selectedProbables = null
    }

    /** A probable row was tapped: its runners and position are the pick of the shown race. */
    fun applyRunnerTriple(runnerTriple: Triple<Int?, Int?, Int>) {
        probableColumnSelection.selectedHorse = null
        val picks = probableColumnSelection.selectedProbables ?: HashMap()
        picks[selectedRaceIndex] = runnerTriple
        probableColumnSelection.selectedProbables = picks
    }

    /** Puts the runners of a probable on the coupon's columns in order, or takes them off. */
    fun toggleProbableSelection(action: SelectionProbable, force: Boolean = true) {
        val numbers = action.horses.map { it.parseLeadingInt() }
        updateHorseSelection(numbers.getOrNull(0), numbers.getOrNull(1), force)
    }

    /** Puts the horses on the first and second column of the coupon, or takes them off unless forced. */
    fun updateHorseSelection(horse1: Int?, horse2: Int?, force: Boolean = false) {
        listOf(horse1, horse2).forEachIndexed { column, number ->
            if (number == null) return@forEachIndexed
            val horse = repository.findHorseByNumber(number) ?: TjkHorse(number = number)
            val runners = bulletinSelection.getRunnersForColumn(column)
            val picked = runners.firstOrNull { it.number == number }
            if (picked == null) runners.add(horse) else if (!force) runners.remove(picked)
        }
        setRequestInProgress(false)
        notifyColumnChanged()
    }

    /** The member agreed to the bet type the tapped probable needs: the bulletin of that bet type is loaded. */
    fun submitBet(data: SelectionProbable) {
        repository.loadBulletin(betTypeId = data.newBetTypeId)
    }

    /** The member agreed to the race the çifte probable starts in: that race is loaded. */
    fun emitSecondaryRace(raceNumber: Int?) {
        repository.loadBulletin(raceId = raceNumber)
    }

    override fun onCleared() {
        cancelWorker()
        super.onCleared()
    }
}
