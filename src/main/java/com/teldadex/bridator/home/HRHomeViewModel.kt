/*
 * Runs the home screen of the racing app. It polls the active hippodromes, loads member info,
 * announcements, banners, live program flags and referral status, and publishes each result to its
 * own LiveData or SharedFlow for the screen to observe. Race selection goes through
 * BulletinViewModel: selectRace clears its selections, sets the talmetra, bet type and race,
 * applies any preloaded race data and may load the bulletin. Rx requests run on the io scheduler,
 * deliver on the main thread and are tracked in compositeDisposable, while coroutine loads run in
 * viewModelScope. Order matters in places: setUserStateResolved must come before
 * checkMemberAnnouncements, and a member load leads to the profession check.
 */
package com.teldadex.bridator.home

import welvavel.WelvaVelItemUiModel
import welvavel.WelvaVelList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.analytics.LoginManager
import app.analytics.MemberInfoRepository
import app.announcement.AnnouncementState
import app.auth.biometric.MemberSession
import app.base.viewmodel.LoadingState
import app.bulletin.api.BulletinApi
import throttle.ExpiryChecker
import app.config.AppConfig
import app.defaults.parseIntAt
import app.defaults.toMutableCopy
import app.error.LoadException
import app.ext.SharedViewModel
import app.ext.SingleEvent
import app.ext.postRefresh
import app.ext.setEventValue
import app.home.HRHomeRecommendFriendUiState
import member.MemberApi
import app.member.domain.FetchMemberInfoUseCase
import app.member.domain.MemberModelMapper
import app.member.state.LoadState
import app.network.ApiObserver
import app.network.ClientPreferences
import app.network.api.AppApiService
import app.result.Outcome
import app.tjk.api.TjkService
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.features.banner.TeldadexBannerV2
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.features.member.model.CheckBringFriendRegisterExistsModel
import com.teldadex.api.features.member.model.MemberModel
import com.teldadex.api.features.settings.model.MemberProfessionStatus
import com.teldadex.api.features.site.model.AnnouncementResponse
import com.teldadex.bulletin.data.model.JalroZoStatus
import com.teldadex.common.model.talmetra.TjkTalmetra
import com.teldadex.common.model.memberinfo.MemberInfoUiModel
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.bridator.bulletin.BulletinViewModel
import com.teldadex.bridator.premade_coupons.domain.model.RaceData
import com.teldadex.ui.tabstack.announcement.AnnouncementUseCase
import com.teldadex.ui.tabstack.announcement.AnnouncementView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Every collaborator is injected through the constructor, and several are handed out unchanged by
 * the getters further down.
 */
class HRHomeViewModel(
    private val memberManager: MemberSession,
    private val appSpecsUtil: AppSpecRepository,

    private val dispatcherProvider: DispatcherProvider,
    private val getMemberInfoUseCase: FetchMemberInfoUseCase,
    private val mapMemberInfoUseCase: MemberModelMapper,

    private val memberApi: MemberApi,
    private val memberInfoRepository: MemberInfoRepository,

    private val hrTvApi: TjkService,

    private val tjkBulletinApi: BulletinApi,
    private val appDataProvider: ClientPreferences,

    private val announcementUseCase: AnnouncementUseCase,
    private val settingsApi: AppApiService,

    private val hrBulletinRepository: BulletinViewModel,

    private val sessionManager: SessionManager,
    private val loginRepository: LoginManager,
    private val timeChecker: ExpiryChecker,
) : BaseViewModel() {

    /**
     * Set only by startPolling to the coroutine running the poll loop. The loop ends when
     * viewModelScope is cancelled as the view model is cleared.
     */
    var pollingJob: Job? = null
        private set

    /**
     * Only stored and returned by setRefreshing and isRefreshing. Nothing else in this class reads
     * or changes it.
     */
    private var isRefreshing = false

    /**
     * Disposable of the latest hippodrome request, kept so the next poll can remove it from
     * compositeDisposable.
     */
    private var hippodromesDisposable: Disposable? = null

    private val _memberInfoLiveData = MutableLiveData<MemberInfoUiModel?>()
    val memberInfoLiveData: LiveData<MemberInfoUiModel?>
        get() = _memberInfoLiveData

    /**
     * true when the member load failed with LoadException, false for a null result or any other
     * exception, and null after clearLiveData.
     */
    private val _liveDataMemberError = MutableLiveData<Boolean?>()
    val liveDataMemberError: LiveData<Boolean?>
        get() = _liveDataMemberError

    /**
     * Posted from inside the member info use case's callback and reset by clearMemberPopupFlag.
     */
    private val _memberPopupTrigger = SharedViewModel<Any?>()
    val memberPopupTrigger: SharedViewModel<Any?>
        get() = _memberPopupTrigger

    private val _professionLiveData = MutableLiveData<HRHomeRecommendFriendUiState?>()
    val professionState: LiveData<HRHomeRecommendFriendUiState?>
        get() = _professionLiveData

    /**
     * Holds the hippodrome list, replaced on each successful poll.
     */
    private val _bulletinStatusLiveData = MutableLiveData<WelvaVelList?>()
    val bulletinStatusState: LiveData<WelvaVelList?>
        get() = _bulletinStatusLiveData

    /**
     * Fed by loadBulletinStatus with the live program flag. Note that bulletinStatusState carries
     * the hippodrome list instead.
     */
    private val _bulletinLiveData = MutableLiveData<Boolean?>()
    val bulletinStatusLiveData: LiveData<Boolean?>
        get() = _bulletinLiveData

    /**
     * Fed by loadJalroZo and exposed under the name fobStatusLiveData.
     */
    private val _jalroZoStatusLiveData = MutableLiveData<Boolean?>()
    val fobStatusLiveData: LiveData<Boolean?>
        get() = _jalroZoStatusLiveData

    /**
     * Written by loadFobStatus with the balance outcome mapped to a LoadState.
     */
    private val _fobStatusLiveData = MutableLiveData<LoadState?>()
    private val fobStatusState: LiveData<LoadState?> = _fobStatusLiveData

    /**
     * Raised by fetchProfessionRequirement when the member must be asked for a profession.
     */
    private val _professionPopupTrigger = SharedViewModel<SingleEvent<Unit>>()
    val professionPopupTrigger: SharedViewModel<SingleEvent<Unit>>
        get() = _professionPopupTrigger

    /**
     * The wait starts once loadHippodromes returns, not when its request finishes, because that
     * call only subscribes.
     */
    private val pollIntervalSeconds: Long = 30

    // Labels of hippodromes whose races start tomorrow or today rather than at a given hour
    private val tomorrowText = "Yarın"
    private val todayText = "Bugün"

    /**
     * Created with no replay and no buffer, so an emit while nothing collects returns at once and
     * the state is lost.
     */
    private val announcementChannel = MutableSharedFlow<AnnouncementState>()
    private val announcementFlow: SharedFlow<AnnouncementState> = announcementChannel.asSharedFlow()

    private val _bulletinDateLiveData = MutableLiveData<ArrayList<TeldadexBannerV2>?>()
    val bulletinDateLiveData: LiveData<ArrayList<TeldadexBannerV2>?>
        get() = _bulletinDateLiveData

    /**
     * Signalled by clearRaceData each time a new talmetra is selected.
     */
    private var raceClearedLiveData = MutableLiveData<Unit>()

    /**
     * Registered by loadAnnouncements; it turns the use case's callbacks into states on
     * announcementChannel.
     */
    private val announcementListener = object : AnnouncementView {
        override fun showAnnouncement(response: AnnouncementResponse?) {
            // A missing response, or one without html, emits nothing, so collectors keep the
            // previous state.
            if (response?.html == null) return
            viewModelScope.launch {
                announcementChannel.emit(AnnouncementState.AnnouncementReceived(response))
            }
        }

        override fun hideAnnouncement() {
            viewModelScope.launch {
                announcementChannel.emit(AnnouncementState.Idle)
            }
        }
    }

    /**
     * Collectors see only the states emitted after they subscribe.
     */
    fun getAnnouncementFlow(): SharedFlow<AnnouncementState> {
        return announcementFlow
    }

    fun hasRaceData(): Boolean = hrBulletinRepository.raceData != null

    /**
     * True when there is no race data, or when its isQData is false or null.
     */
    val isRaceDataRestricted: Boolean
        get() = !(hrBulletinRepository.raceData?.isQData ?: false)

    /**
     * False when there is no race data or when the flag is null.
     */
    val isRaceDataComplete: Boolean
        get() = hrBulletinRepository.raceData?.isDependOnActiveHippodromes ?: false

    fun getRaceData(): RaceData? {
        return hrBulletinRepository.raceData
    }

    /**
     * Both the code and the date must match, ignoring case. Without race data nothing matches.
     */
    fun isSameTalmetra(talmetra: WelvaVelItemUiModel): Boolean {
        val raceData = hrBulletinRepository.raceData
        return if (raceData == null) false else {
            talmetra.programCode.equals(
                raceData.talmetraCode,
                ignoreCase = true
            ) && talmetra.programDate.equals(raceData.talmetraDate, ignoreCase = true)
        }
    }

    /**
     * Compares the code only, so the same talmetra on another date still matches.
     */
    fun matchesTalmetraName(talmetra: WelvaVelItemUiModel): Boolean {
        val raceData = hrBulletinRepository.raceData
        return if (raceData == null) false else talmetra.programCode.equals(
            raceData.talmetraCode,
            ignoreCase = true
        )
    }

    /**
     * Select a talmetra by its ID
     * Sets the selected talmetra, bet type and race, then clears selections and optionally loads new bulletin
     *
     * When race data is preloaded, also applies its multiplier, completeness and legs to the selection
     */
    fun selectRace(
        talmetraId: Int?,
        shouldRequestBulletin: Boolean,
        betTypeId: Int?,
        raceId: Int?
    ) {
        // A null id, or the talmetra that is already selected, leaves the selections, the
        // columns and the loaded bulletin untouched.
        if (talmetraId == null || talmetraId == hrBulletinRepository.selectedTalmetra?.id) return

        // Clearing must come before setTalmetraAndBetRace. Otherwise preloaded values would be
        // applied to the old selection and then wiped.
        hrBulletinRepository.clearSelections()
        hrBulletinRepository.selections.getCurrentColumns().clear()
        // Resets the sorting spinner and signals raceClearedLiveData. It leaves raceData alone, so
        // the preload below can still be read.
        clearRaceData()

        hrBulletinRepository.selections
            .setTalmetraAndBetRace(talmetraId, betTypeId, raceId)

        // raceData is read after setTalmetraAndBetRace, so its values land on the new talmetra's
        // current race selection.
        val preload = hrBulletinRepository.raceData
        if (preload != null) {

            hrBulletinRepository.selections.run {
                getCurrentRaceSelection().apply {
                    // Each preload field overrides the selection only when it is non-null. For
                    // example, a null preload multiplier keeps the current one. isDeeplinkFlow is
                    // set whenever a preload exists.
                    multiplier = preload.multiplier ?: multiplier
                    isCompleteSelected = preload.complete ?: isCompleteSelected
                    isDeeplinkFlow = true
                }
                // Each leg's text choices become horses. A choice that parseIntAt turns into null,
                // or whose lookup yields null, is dropped by mapNotNull. A null leg becomes an
                // empty one, so the number of legs still matches preload.legs.
                preload.legs?.let { legs ->
                    setLegs(legs.map { leg ->
                        leg.orEmpty().mapNotNull { choiceTxt ->
                            choiceTxt.parseIntAt()?.let {
                                hrBulletinRepository.findHorseByNumber(it)
                            }
                        }
                    })
                }
            }
        }

        // A new talmetra always starts at the first race.
        hrBulletinRepository.selectedTabIndex = 0

        // Without this flag the new selection is set up, but no bulletin is fetched here.
        if (shouldRequestBulletin) {
            hrBulletinRepository.loadBulletin()
        }
    }

    /**
     * These properties read appSpecResponse on every access, so they follow whichever spec
     * response the repository holds at that moment.
     */
    val isTvEnabled: Boolean
        get() = appSpecsUtil.appSpecResponse.tvEnabled
    val isFobSpecEnabled: Boolean
        get() = appSpecsUtil.appSpecResponse.fobEnabled
    val isAnnouncementEnabled: Boolean
        get() = appSpecsUtil.appSpecResponse.announcementEnabled
    val isRecommendFriendEnabled: Boolean
        get() = appSpecsUtil.appSpecResponse.isRecommendFriendEnabled

    val isBetCouponCapturable: Boolean
        get() = appSpecsUtil.appSpecResponse.isBetCouponCapturable

    val isSpecialRace: Boolean
        get() = appSpecsUtil.appSpecResponse.isSpecialRace

    fun hasBettingEnabled(): Boolean {
        return appSpecsUtil.appSpecResponse.bettingEnabled
    }

    /**
     * Pure delegation to the mapper; a null model is passed to it as is.
     */
    fun mapMemberInfo(memberModel: MemberModel?): MemberInfoUiModel? {
        return mapMemberInfoUseCase.toMemberInfoUiModel(memberModel)
    }

    /**
     * Clear the current race data from repository
     */
    fun clearRace() {
        // Only drops raceData and keeps the selections. Afterwards hasRaceData is false, and
        // selectRace applies no preload.
        hrBulletinRepository.raceData = null
    }

    /**
     * Unlike clearRace, this keeps raceData; it only resets sorting and signals the screen.
     */
    private fun clearRaceData() {
        hrBulletinRepository.selections.resetSortingSpinner()
        raceClearedLiveData.postRefresh()
    }

    /**
     * These getters return the injected objects themselves, so changes made through them affect
     * the same state this view model uses.
     */
    fun getAppSpecsUtil(): AppSpecRepository {
        return appSpecsUtil
    }

    fun getLoginRepository(): LoginManager {
        return loginRepository
    }

    fun getMemberManager(): MemberSession {
        return memberManager
    }

    fun getMemberInfoRepository(): MemberInfoRepository {
        return memberInfoRepository
    }

    fun getHrBulletinRepository(): BulletinViewModel {
        return hrBulletinRepository
    }

    fun setRefreshing(value: Boolean) {
        isRefreshing = value
    }

    fun isRefreshing(): Boolean {
        return isRefreshing
    }

    /**
     * Marks the talmetra with the smallest dateEpoch. It also marks every other talmetra that
     * starts at the same hour, unless the hour is the "Yarın" or "Bugün" label. For example, start
     * hours 14:30, 14:30 and 16:00, with the first being the earliest, mark both 14:30 entries. An
     * empty list marks nothing.
     */
    private fun markNearestTalmetra(hippodromes: MutableList<WelvaVelItemUiModel>): MutableList<WelvaVelItemUiModel> {
        // minByOrNull keeps the first of several equal dateEpoch values. loadHippodromes turns a
        // missing dateEpoch into 0, so such an item counts as the nearest.
        val minElement = hippodromes.minByOrNull { item -> item.dateEpoch }

        minElement?.marked = true

        hippodromes.forEach { item ->
            if (!item.beginRaceHour.equals(tomorrowText)
                && !item.beginRaceHour.equals(todayText)
            ) {
                // If the nearest item carries a day label, only it is marked, because labelled
                // items are skipped here. Items with a null hour match a nearest item whose hour
                // is also null.
                if (item.beginRaceHour == minElement?.beginRaceHour)
                    item.marked = true
            }
        }

        return hippodromes
    }

    /**
     * Start or restart polling for active hippodromes every [pollIntervalSeconds] seconds
     */
    fun startPolling() {
        val currentJob = pollingJob
        if (currentJob != null && currentJob.isCompleted && currentJob.isActive) return

        // A running loop is cancelled before the new one starts, so two loops never poll side by
        // side.
        pollingJob?.cancel()

        // With a zero initial delay the first load runs at once; the branch below waits only for a
        // positive value.
        val initialDelaySeconds = 0L
        val intervalSeconds = pollIntervalSeconds
        pollingJob = viewModelScope.launch {
            if (initialDelaySeconds > 0) {
                delay(TimeUnit.SECONDS.toMillis(initialDelaySeconds))
            }
            // delay is cancellable, so cancelling the job ends the loop during its wait. Loads
            // fire at about 0 s, 30 s and 60 s, plus the short time each call takes to subscribe.
            while (this.isActive) {
                loadHippodromes()
                delay(TimeUnit.SECONDS.toMillis(intervalSeconds))
            }
        }

    }

    private fun loadHippodromes() {
        // The request runs on the io scheduler and its result arrives on the main thread, which is
        // why LiveData.value is set directly below.
        val disposable = tjkBulletinApi.getActiveHippodromes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { sessionExpiredEvent.value = LoadingState.LOADING }
            .doAfterTerminate { sessionExpiredEvent.value = LoadingState.COMPLETE }
            .subscribeWith(object : ApiObserver<BaseModel<*>>() {

                // No error callback is overridden, and the list LiveData is private, so a failed
                // poll leaves the last published list in place.
                override fun onSuccess(data: BaseModel<*>) {

                    // Each poll builds new items with marked set to false, so marks never carry
                    // over between polls; markNearestTalmetra then sets the current ones.
                    _bulletinStatusLiveData.value = WelvaVelList(
                        markNearestTalmetra(
                            (data.data as Iterable<TjkTalmetra>).map { item ->
                                WelvaVelItemUiModel(
                                    talmetraId = item.id,
                                    beginRaceHour = item.beginRaceHour,
                                    beginRaceTooltipMessage = item.beginRaceTooltipMessage,
                                    place = item.detail?.place,
                                    marked = false,
                                    dateEpoch = item.dateEpoch ?: 0L,
                                    programDateText = item.detail?.programDateText,
                                    programDate = item.detail?.date,
                                    programCode = item.detail?.code
                                )
                            }.toMutableList()
                        )
                    )

                }

            })

        // Each poll replaces the previous poll's disposable in the view model.
        hippodromesDisposable?.let { compositeDisposable.remove(it) }
        // CompositeDisposable.remove also disposes the removed request, so a slow earlier poll
        // cannot publish once a newer one has started.
        addDisposable(disposable)
        hippodromesDisposable = disposable
    }

    /**
     * Load member information from the API
     */
    fun loadMemberInfo() {
        // Runs on the io dispatcher, so every LiveData update in this block uses postValue.
        viewModelScope.launch(dispatcherProvider.io()) {
            try {
                // The lambda is handed to the use case, which decides when to call it; each call
                // posts a new popup event.
                val raw = getMemberInfoUseCase {
                    _memberPopupTrigger.postValue(SingleEvent(true))
                }
                if (raw != null) {
                    // The session is updated before the UI model is posted and before the
                    // profession check starts.
                    memberManager.setMember(mapMemberInfoUseCase.toMemberModel(raw))
                    _memberInfoLiveData.postValue(raw)
                    fetchProfessionRequirement(raw.professionId)
                } else {
                    // A null result posts false, the same as an unexpected exception. Only
                    // LoadException posts true, so observers can tell that case apart.
                    _liveDataMemberError.postValue(false)
                }
            } catch (e: LoadException) {
                _liveDataMemberError.postValue(true)
            } catch (e: Exception) {
                _liveDataMemberError.postValue(false)
            }
        }
    }

    /**
     * Clear the member popup flag (call this after showing the popup)
     */
    fun clearMemberPopupFlag() {
        _memberPopupTrigger.setEventValue(false)
    }

    fun clearLiveData() {
        // Uses setValue, so this must be called on the main thread.
        _memberInfoLiveData.value = null
        _liveDataMemberError.value = null
    }

    fun checkMemberAnnouncements() {
        viewModelScope.launch {
            // isUserStateResolved is read when this coroutine runs, so the value must be stored
            // through setUserStateResolved beforehand.
            announcementUseCase.checkMemberAnnouncements(isUserStateResolved)
        }
    }

    fun loadAnnouncements() {
        viewModelScope.launch {
            // The listener is set before fetching, so the results of this fetch reach
            // announcementChannel.
            announcementUseCase.setListener(announcementListener)
            announcementUseCase.fetchAnnouncements()
        }
    }

    fun setAnnouncementVisibility(visible: Boolean) {
        viewModelScope.launch {
            announcementUseCase.dialogShowing = visible
        }
    }

    /**
     * Load bulletin status from TJK (fetchBulletin method)
     * Only the "available" field is extracted
     */
    fun loadBulletinStatus() {
        // Runs on the main dispatcher, so .value can be set directly while the API call is awaited
        // in place.
        viewModelScope.launch(dispatcherProvider.main()) {
            try {
                val r = hrTvApi.isLiveProgramExist()
                // A null value, a non-Boolean value whose cast throws, or a failed call each
                // publish false.
                val available = r.data as Boolean?
                _bulletinLiveData.value = available ?: false
            } catch (e: Exception) {
                _bulletinLiveData.value = false
            }
        }
    }

    /**
     * Load member info from the repository and map the outcome to a load state
     */
    fun loadFobStatus() {
        viewModelScope.launch(dispatcherProvider.main()) {
            // Success with null data publishes null rather than a LoadState. The loading outcome
            // and any unlisted outcome both map to Empty.
            when (val outcome = memberInfoRepository.getBalance()) {
                is Outcome.ErrorOutcome -> _fobStatusLiveData.value = LoadState.Error()
                is Outcome.LoadingOutcome -> _fobStatusLiveData.value = LoadState.Empty
                is Outcome.SuccessOutcome -> _fobStatusLiveData.value =
                    outcome.data?.let { member -> LoadState.Success(member.data) }

                else -> _fobStatusLiveData.value = LoadState.Empty
            }
        }
    }

    /**
     * Load fob bulletin status from TJK (fetchLiveFobProgramExist method)
     * Only the "available" field is extracted
     */
    fun loadJalroZo() {
        viewModelScope.launch(dispatcherProvider.main()) {
            try {
                val r = tjkBulletinApi.fetchLiveFobProgramExist()
                // The cast throws on null data, and the catch turns that into false, just like a
                // failed call. A null isJalroZoOpen is also false.
                val available = (r.data as JalroZoStatus).isJalroZoOpen
                _jalroZoStatusLiveData.value = available ?: false
            } catch (e: Exception) {
                _jalroZoStatusLiveData.value = false
            }
        }
    }

    fun loadBulletinDates() {
        // AppConfig.currentSite() is read on each call. Unlike loadHippodromes, earlier requests
        // are not removed when a new one starts.
        val disposable = settingsApi.getBannerList(AppConfig.currentSite())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiObserver<BaseModel<*>>() {

                // A null list leaves the previous banners in place; a non-null list is copied into
                // a new ArrayList.
                override fun onSuccess(data: BaseModel<*>) {
                    (data.data as List<TeldadexBannerV2>?)?.let { _bulletinDateLiveData.value = ArrayList(it) }
                }

            })

        disposable.addTo(compositeDisposable)

    }

    /**
     * Check bring friend registration for member
     */
    fun checkBringFriendRegisterExists() {
        val disposable = memberApi.checkBringFriendRegisterExists()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { sessionExpiredEvent.value = LoadingState.LOADING }
            .doAfterTerminate { sessionExpiredEvent.value = LoadingState.COMPLETE }
            .subscribeWith(object : ApiObserver<BaseModel<*>>() {

                override fun onSuccess(data: BaseModel<*>) {
                    val model = data.data as CheckBringFriendRegisterExistsModel
                    // Nothing is published when registerDate is null or extractFirstWord returns
                    // null. Otherwise the new model keeps isMemberExists.
                    val registerDate: String? = model.registerDate?.let { date ->
                        extractFirstWord(date)
                    }
                    registerDate?.let {
                        // Keep only the date part of the register date
                        val updatedData = CheckBringFriendRegisterExistsModel(
                            isMemberExists = model.isMemberExists, registerDate = registerDate
                        )
                        // Each success replaces the whole UI state, so professionState then holds
                        // only this referral result.
                        _professionLiveData.value = HRHomeRecommendFriendUiState(
                            checkBringFriendRegisterExistsModel = updatedData
                        )
                    }
                }

            })

        addDisposable(disposable)
    }

    /**
     * With a professionId of 0, MANDATORY shows the popup on every call, and OPTIONAL shows it
     * only when timeChecker reports the two-day key as expired. A null or non-zero id, or any
     * other status, shows nothing.
     */
    private fun fetchProfessionRequirement(professionId: Int?) {
        viewModelScope.launch(dispatcherProvider.main()) {

            professionId ?: return@launch

            val profess = appSpecsUtil.appSpecResponse.memberLoginProfessionStatus
            // Only members without a profession are asked for one
            if (professionId != 0) {
                return@launch
            }
            if (profess != MemberProfessionStatus.OPTIONAL) {
                if (profess == MemberProfessionStatus.MANDATORY) {
                    _professionPopupTrigger.setEventValue(Unit)
                }
                return@launch
            }

            // Optional profession: ask again at most every two days
            if (timeChecker.isExpired(
                    TimeUnit.DAYS.toMillis(2L),
                    "com.teldadex.cache.last_check_profession_time"
                )
            ) {
                _professionPopupTrigger.setEventValue(Unit)
            }
        }
    }

    private fun extractFirstWord(registerDate: String): String? {
        return try {
            // split always yields at least one element. For a date and a time joined by a space,
            // such as "D T", this returns "D", and text without a space comes back whole.
            registerDate.split(" ")[0]
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }


    /** Set once the deep link's race data has been routed, so it is not routed twice. */
    private var deeplinkHandled = false

    /** Whether a member login was attempted when the home screen last resolved the user state. */
    private var isUserStateResolved = false

    /** Raised when the home screen's video player lets its video go. */
    val videoReleaseEvent = SharedViewModel<SingleEvent<Boolean>>()

    /** The two info overlays of the home screen. */
    val firstInfoVisible = MutableLiveData<Boolean>()
    val secondInfoVisible = MutableLiveData<Boolean>()

    /**
     * Nothing in this class changes the flag except setDeeplinkHandled.
     */
    fun isDeeplinkHandled(): Boolean = deeplinkHandled

    fun setDeeplinkHandled(handled: Boolean) {
        deeplinkHandled = handled
    }

    /**
     * checkMemberAnnouncements passes the stored value to the use case, so call this before
     * notifyUserStateChanged or loadHomeData.
     */
    fun setUserStateResolved(isMemberLoginAttempted: Boolean) {
        isUserStateResolved = isMemberLoginAttempted
    }

    /** Once the user state is known, the member's own announcements are checked. */
    fun notifyUserStateChanged() {
        checkMemberAnnouncements()
    }

    /** After login: the banners and the member's announcements. */
    fun loadHomeData() {
        // Both loads run asynchronously, so they may finish in either order.
        loadBulletinDates()
        checkMemberAnnouncements()
    }

    /** On each return to the home screen: the banners and the active hippodromes. */
    fun refreshHomeData() {
        loadBulletinDates()
        // Also starts the hippodrome polling loop, cancelling any earlier loop first.
        startPolling()
    }

    fun onVideoReleased() {
        // A released video triggers the same refresh as returning to the screen.
        refreshHomeData()
    }

    /** A new login state reloads the member's information. */
    fun observeSession() {
        // Each call registers one more listener, so two calls load member info twice per login.
        // States that are not logins are ignored.
        loginRepository.addStateChangeListener { state ->
            if (state.isLogin()) loadMemberInfo()
        }
    }

    /**
     * Plain reads of the current spec response; nothing here is cached.
     */
    fun isCampaignsEnabled(): Boolean = appSpecsUtil.appSpecResponse.isCampaignsEnabled()

    fun isBrasaTraEnabled(): Boolean = appSpecsUtil.appSpecResponse.tjkBrasaTraEnabled

    fun isFenveLiaEnabled(): Boolean = appSpecsUtil.appSpecResponse.isFenveLiaEnabled

    fun isTjkTvEnabled(): Boolean = appSpecsUtil.appSpecResponse.isTjkTvEnabled()

    fun isGameOfChancesEnabled(): Boolean = appSpecsUtil.appSpecResponse.isGameOfChancesEnabled

    fun isValnoRoEnabled(): Boolean = appSpecsUtil.appSpecResponse.isNumericalGamesEnabled

    fun isTalnoRioEnabled(): Boolean = appSpecsUtil.appSpecResponse.isKaziKazanEnabled

}
