/*
 * Runs the confirmation step of a horse-race basket. It checks the balance, then sends a regular
 * or fixed-odd play, a shared (BrasaTra) play, a member BrasaTra play or a reserve request, and
 * publishes each outcome through LiveData, StateFlow or SharedFlow for the dialog. For a regular
 * play, playCoupon subscribes to the Rx stream built by createPlayObservable. That stream listens
 * on the socket room named by the device id, sends the request on an io thread, waits the
 * configured delay, and then polls checkCouponStatus until the status is no longer pending or the
 * timeout passes. The stream's end is routed to handlePlaySuccess or handlePlayError. The shared
 * state is the bulletin repo, the inherited loadingStatus and the coupon identity fields that a
 * successful play or reserve writes. The dialog state at the end of the class is filled through
 * setBasket and the count setters before its derived properties are read.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsUtil
import app.analytics.DispatcherProvider
import app.balance.ResultState
import app.base.viewmodel.LoadingState
import app.coupon.type.CouponTypeResolver
import datastore.DataStoreRepository
import app.exception.EmptyMessageError
import app.exception.EmptyMessageException
import app.exception.EmptyMessageFailure
import app.exception.RequestFailureException
import app.ext.SharedViewModel
import app.ext.SingleEvent
import app.ext.postRefresh
import app.ext.setEventValue
import app.mapper.ApiResponseErrorMapper
import app.mapper.TalmetraMapper
import app.auth.biometric.MemberSession
import app.network.ApiCallback
import preferences.PreferencesHelper
import app.remote.CouponApi
import app.remote.PlayApi
import app.result.Outcome
import com.teldadex.bridator.bulletin.data.couponinfo.model.CheckPreSelectionResponseModel
import app.balance2.BalanceDetailUiModel
import app.socket.SocketService
import account.balance.BalanceVisibilityUseCase
import app.defaults.orDefault
import app.defaults.orFalse
import app.defaults.orZero
import app.defaults.roundAmount
import app.defaults.toArrayList
import app.defaults.toIntOrDefault
import app.defaults.toIntOrZero
import coupon.preselection2.PreSelectionChecker
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.features.livescore.model.enumerations.MessageType
import com.teldadex.base.TeldadexApplication
import com.teldadex.bulletin.data.model.SelectionGroup
import com.teldadex.bulletin.data.model.TjkHorse
import com.teldadex.bulletin.data.model.TjkPlayFobBetRequestModel
import com.teldadex.bulletin.data.model.TjkPlayFobRequestModel
import com.teldadex.bulletin.data.model.TjkPlayMemberBrasaTraRequestModel
import com.teldadex.bulletin.data.model.TjkPlayMemberBrasaTraResponseModel
import com.teldadex.bulletin.data.model.TjkPlayRequestModel
import com.teldadex.bulletin.data.model.TjkPlayResponseModel
import com.teldadex.bulletin.data.model.TjkPlayBrasaTraRequestModel
import com.teldadex.bulletin.data.model.TjkPlayBrasaTraResponseModel
import com.teldadex.bulletin.data.model.TjkReserveSaveRequest
import com.teldadex.bulletin.data.model.TjkResponseModel
import com.teldadex.bulletin.data.model.basket.TjkBasketModel
import com.teldadex.bulletin.data.model.basket.TjkCheckCouponStatusResponseModel
import com.teldadex.bulletin.data.model.basket.TjkEnumCheckCouponStatus
import com.teldadex.bulletin.data.repo.HRBulletinBetSelection
import com.teldadex.bulletin.data.repo.HRBulletinColumnSelection
import com.teldadex.bulletin.data.repo.HRBulletinTalmetraSelection
import com.teldadex.bulletin.data.repo.HRBulletinRaceSelection
import com.teldadex.common.enums.BetType2 as BetType
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.bridator.CouponEventTracker
import com.teldadex.bridator.bulletin.BulletinViewModel
import com.teldadex.bridator.bulletin.data.couponinfo.model.CheckPreSelectionBetRequestModel
import com.teldadex.bridator.bulletin.data.couponinfo.model.CheckPreSelectionRequestModel
import com.teldadex.bridator.mycoupons.detail.ShareCouponUiState
import com.teldadex.bridator.mycoupons.detail.enums.CouponErrorCode
import com.teldadex.webapi.tjk2.model.mycoupons.RemainingShareCountRequest
import com.teldadex.webapi.tjk2.model.mycoupons.RemainingShareCountResponse
import com.teldadex.webapi.tjk2.model.mycoupons.ShareBrasaTraRequestModel
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponShareBrasaTraButtonType
import com.teldadex.webapi.tjk2.model.mycoupons.TjkShareBrasaTraResponse
import com.teldadex.webapi.tjk2.socket.TjkPlayLiveMessage
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

/**
 * Two AnalyticsUtil dependencies are injected. analyticsUtil serves trackAddToShared and
 * trackPurchase, while analyticsRepository only serves trackBetEvent. Of the two
 * ApiResponseErrorMapper dependencies, shareCoupon uses sharePublicMembersBrasaTraMapper.
 */
@Instrumented
class HRBasketConfirmationViewModel(
    val repo: BulletinViewModel,
    private val tjkGwApi: PlayApi,
    private val socketService: SocketService,
    val memberManager: MemberSession,
    val appSpecsUtil: AppSpecRepository,
    private val analyticsUtil: AnalyticsUtil,
    private val betTrackerRepository: CouponEventTracker,
    val dispatcherProvider: DispatcherProvider,
    private val analyticsRepository: AnalyticsUtil,
    private val tjkCouponApi: CouponApi,
    private val balanceDetailUseCase: BalanceVisibilityUseCase,
    private val sharePublicMembersBrasaTraMapper: ApiResponseErrorMapper,
    private val networkResponseMapperV3: ApiResponseErrorMapper,
    private val checkPreSelectionUseCase: PreSelectionChecker,
    private val tjkCouponTypeIdDecider: CouponTypeResolver,
    private val dataStoreRepository: DataStoreRepository,
    private val remainingShareCountInfoDecider: RemainingShareInfoMapper,
) : BaseViewModel() {

    /**
     * Stays null until setCouponIdentity runs after a successful play or reserve. Its value comes
     * from tjkCouponTypeIdDecider, never from the basket directly.
     */
    private var couponTypeId: Int? = null
    /**
     * Becomes true only after a scratch-eligible play whose mapped coupon status reports multiple
     * items. Every other successful play or reserve resets it to false.
     */
    private var playDifferentOddsMultipleCoupon = false

    /**
     * The view model only stores these four indices for the screen and reads none of them itself.
     * The group and leg indices have setters but no getters.
     */
    private var selectedRaceIndex: Int = 0
    private var selectedColumnIndex: Int = 0
    private var selectedGroupIndex: Int = 0
    private var selectedLegIndex: Int = 0

    fun getSelectedRaceIndexValue(): Int {
        return selectedRaceIndex
    }

    fun setSelectedRaceIndexValue(index: Int) {
        selectedRaceIndex = index
    }

    fun getSelectedColumnIndexValue(): Int {
        return selectedColumnIndex
    }

    fun setSelectedColumnIndexValue(index: Int) {
        selectedColumnIndex = index
    }

    fun setSelectedGroupIndexValue(index: Int) {
        selectedGroupIndex = index
    }

    fun setSelectedLegIndexValue(index: Int) {
        selectedLegIndex = index
    }

    /**
     * observeJob holds the coroutine that polls the status of scratch-eligible plays.
     * lastPlayResponse keeps the last status that this loop received.
     */
    private var observeJob : Job? = null
    private var lastPlayResponse: BaseModel<*>? = null

    /**
     * Empty until a play or reserve succeeds. A null id from the server is also stored as an empty
     * string.
     */
    private var tjkCouponId = ""

    /**
     * Posted by handlePlaySuccess with either the socket message's data or the polled status body.
     */
    val playResultLiveData = MutableLiveData<BaseModel<TjkCheckCouponStatusResponseModel>?>()
    val brasaTraLiveData = MutableLiveData<TjkPlayMemberBrasaTraResponseModel?>()
    val reserveCouponLiveData = MutableLiveData<BaseModel<TjkPlayResponseModel?>?>()
    /**
     * Only saveReserveCoupon's error path posts here. The other request methods report failures
     * through errorEvent instead.
     */
    val errorLiveData = MutableLiveData<RequestError>()

    /**
     * Filled only by playBrasaTra's success callback. Observers read it through the read-only
     * couponLiveDataView.
     */
    private var couponLiveData = MutableLiveData<TjkPlayBrasaTraResponseModel?>()
    val couponLiveDataView: LiveData<TjkPlayBrasaTraResponseModel?> = couponLiveData

    var lastSelectionKey = ""

    /**
     * Read once when the view model is built. The same id serves as the socket room and topic
     * prefix, as roomId in the play, fixed-odd and pre-selection requests, and as the key for
     * unsubscribing.
     */
    private val androidId: String =
        Settings.System.getString(TeldadexApplication.getInstance().contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Written by shareCoupon and reset to a fresh default by resetSharedPlay. brasaTraUiState
     * reads it through shareUiStateFlow.
     */
    private val shareUiState = MutableStateFlow(ShareCouponUiState())
    val shareUiStateFlow: StateFlow<ShareCouponUiState> = shareUiState.asStateFlow()

    val statusState = MutableStateFlow<ResultState>(ResultState.IdleState)
    val statusStateFlow: StateFlow<ResultState> = statusState

    /**
     * This one LiveData is exposed twice, as loadingEvent and as confirmEvent.
     */
    val loadingEventLive = MutableLiveData<Any?>()
    val loadingEvent: LiveData<Any?> = loadingEventLive

    /**
     * Each outcome of the pre-selection check is re-emitted here. With no replay or buffer
     * configured, emit suspends until every current collector takes the value, and a value emitted
     * while nothing collects is dropped.
     */
    val eventFlow = MutableSharedFlow<Any?>()
    val sharedEventFlow: SharedFlow<Any?> = eventFlow.asSharedFlow()

    /**
     * Starts as false. getMultipleCouponFlag hands out the mutable instance so callers can write
     * it, and multipleCouponFlagView and couponListRefresh both expose this same object.
     */
    private var multipleCouponFlag = MutableLiveData(false)
    val multipleCouponFlagView: LiveData<Boolean> = multipleCouponFlag
    fun getMultipleCouponFlag(): MutableLiveData<Boolean> = multipleCouponFlag

    val remainingShareInfoEvent = SharedViewModel<Any>()
    val errorEvent = SharedViewModel<SingleEvent<RequestError>>()
    val errorState = SharedViewModel<Any?>()
    /**
     * Returns the inherited loadingStatus itself, so reading or writing through loadingState
     * touches the same LiveData that the play flows post to.
     */
    val loadingState: MutableLiveData<LoadingState> get() = loadingStatus

    var shareButtonType = TjkMyCouponShareBrasaTraButtonType.GONE

    /**
     * The mapper may return null for a count, and then nothing is posted. Otherwise the same info
     * object goes both to the one-shot event and to couponListUpdate.
     */
    private fun showRemainingShareCount(remainingSharePublicCount: Int) {
        remainingShareCountInfoDecider.getRemainingShareInfo(remainingSharePublicCount)?.let {
            remainingShareInfoEvent.setEventValue(it)
            couponListUpdate.postValue(it)
        }
    }

    /**
     * Only reserved baskets query the remaining share count. The call runs on the io dispatcher
     * and sends member id 0 when no member is signed in. Any failure is only logged, including a
     * response whose data is not a RemainingShareCountResponse and so fails the cast, and in that
     * case no info is shown.
     */
    fun fetchRemainingShareCount(tjkBasketModel: TjkBasketModel) {
        if (!tjkBasketModel.isReserved) return
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                val request = RemainingShareCountRequest().apply {
                    programId = tjkBasketModel.programId
                    memberId = memberManager.member?.id ?: 0
                }
                val response = tjkCouponApi.getRemainingShareCount(request)
                val data = response.data as RemainingShareCountResponse
                showRemainingShareCount(data.remainingSharePublicCount)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * These three getters are read after a play or reserve. Before one succeeds they return null,
     * false and an empty string.
     */
    fun getCouponTypeIdValue(): Int? = couponTypeId
    fun getPlayDifferentOdds(): Boolean = playDifferentOddsMultipleCoupon
    fun getTjkCouponIdValue(): String = tjkCouponId

    /**
     * The flag is read from the current app spec on every call, so a refreshed spec takes effect
     * at once.
     */
    fun isShareCouponFeatureEnabled(): Boolean = appSpecsUtil.appSpecResponse.tjkShareMyCouponEnabled

    /**
     * The member id is part of the preference key, so each member has their own flag. A null id is
     * formatted as "null", which gives one key shared by every caller that passes null.
     */
    fun isMultipleCouponTooltipShown(encryptedMemberId: String?): Boolean =
        PreferencesHelper.getBoolean(appSpecsUtil.preferences, "multiple_coupon_tooltip_shown_$encryptedMemberId", false)

    fun isBrasaTraTooltipShown(encryptedMemberId: String?): Boolean =
        PreferencesHelper.getBoolean(appSpecsUtil.preferences, "shared_coupon_tooltip_shown_$encryptedMemberId", false)

    fun setMultipleCouponTooltipShown(encryptedMemberId: String?) {
        PreferencesHelper.putBoolean(appSpecsUtil.preferences, "multiple_coupon_tooltip_shown_$encryptedMemberId", true)
    }

    fun setBrasaTraTooltipShown(encryptedMemberId: String?) {
        PreferencesHelper.putBoolean(appSpecsUtil.preferences, "shared_coupon_tooltip_shown_$encryptedMemberId", true)
    }

    fun trackAddToShared() = analyticsUtil.track("Ortak_Ekle")

    /**
     * The reset comes first because postRefresh only schedules the refresh, which then sees the
     * already cleared selections.
     */
    fun clearCouponAndRefresh() {
        // The selections are reset before the refresh is posted, so the refreshed bulletin starts
        // without the old selections.
        repo.selections.reset()
        repo.bulletinData.postRefresh()
    }

    fun playCoupon(tjkBasketModel: TjkBasketModel, memberId: Int) {
        // Error 5022 is raised when the coupon amount is above the member's balance, and the play
        // stops before any request is sent. The same guard appears in playMemberBrasaTra and
        // playBrasaTra, with a different amount in each.
        if (tjkBasketModel.amount > memberManager.member?.balance.orDefault()) {
            errorEvent.setEventValue(RequestError(5022))
            return
        }

        if (repo.isFixedBet) {
            // collectSelectedHorses returns column indices mixed with horses, so filterIsInstance
            // keeps only the horses and the first one found is checked. For example, a single
            // group in column 0 holding horse 4 yields [0, horse 4], and horse 4 is checked.
            val horse = collectSelectedHorses(tjkBasketModel.selectionGroups).filterIsInstance<TjkHorse>()
                .firstOrNull()
            // Ikili and sirali fixed bets take their active flag from the basket's odd
            // combination, while other fixed bets use the first horse's flag. A missing flag
            // counts as inactive and raises error -1002.
            val isHorseActive = if (BetType.isIkiliOrSiraliFixed(repo.selections.betTypeId)) {
                tjkBasketModel.oddCombination?.fobPropositionStatus.orFalse()
            } else {
                horse?.fobPropositionStatus.orFalse()
            }

            if (!isHorseActive) {
                val e = RequestError(-1002)
                errorEvent.setEventValue(e)
                return
            }
        }

        // Because of subscribeOn, the create block runs on an io thread, where its blocking
        // execute and Thread.sleep are allowed. The success and error handlers run on the main
        // thread. doAfterTerminate posts COMPLETE after an error as well as after a success, and
        // the subscription lives in compositeDisposable alongside the view model's other
        // subscriptions.
        createPlayObservable(tjkBasketModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingStatus.postValue(LoadingState.LOADING) }
            .doAfterTerminate { loadingStatus.postValue(LoadingState.COMPLETE) }
            .subscribe(
                { playResponse -> handlePlaySuccess(tjkBasketModel, playResponse) },
                { throwable -> handlePlayError(throwable) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Both branches cast data.data to TjkCheckCouponStatusResponseModel, so each play result must
     * carry that type. For scratch-eligible baskets the mapped status decides whether
     * playDifferentOddsMultipleCoupon is set. Neither branch marks the coupon as reserved.
     */
    private fun handlePlaySuccess(tjkBasketModel: TjkBasketModel, data: BaseModel<*>) {
        Timber.d("TJK Play Success Data Received")
        data.let {
            if (tjkBasketModel.isEligibleForScratch) {
                val baseModel = data.data as TjkCheckCouponStatusResponseModel
                val result = CouponStatusMapper.map(baseModel)
                setCouponIdentity((data.data as TjkCheckCouponStatusResponseModel).tjkCouponId, false, result.hasMultipleItems())
            } else {
                setCouponIdentity((data.data as TjkCheckCouponStatusResponseModel).tjkCouponId)
            }
        }
        @Suppress("UNCHECKED_CAST")
        playResultLiveData.postValue(data as BaseModel<TjkCheckCouponStatusResponseModel>)
    }

    /**
     * The outcomes are as follows. A request failure carrying code 5055 starts the pre-selection
     * flow, and any other request failure is shown as it is. EmptyMessageError, thrown on timeout
     * or on a failed status call, shows 997 and clears the basket. Any other throwable except
     * EmptyMessageException shows 999. EmptyMessageException, which the 5052 path emits after
     * starting its own check, is dropped on purpose. A RequestFailureException whose error is null
     * shows nothing.
     */
    private fun handlePlayError(throwable: Throwable) {
        Timber.e("TJK Play Throwable $throwable")
        when (throwable) {
            is RequestFailureException -> {
                val errorValue = throwable.error
                errorValue?.run {
                    // The code is the first exception info's code, converted to an Int. A missing
                    // list, entry or code gives 0, which is then handled as an ordinary error.
                    val errorCode = exceptionInfoList?.firstOrNull()?.code.toIntOrZero()
                    if (errorCode == 5055) {
                        // The check refreshes the picks' odds and reports invalid bets; then the
                        // dialog asks the member about the changed odds.
                        viewModelScope.launch {
                            @Suppress("UNCHECKED_CAST")
                            val checks = checkPreSelectionUseCase(buildCheckPreSelectionRequest()) as Flow<Outcome<CheckPreSelectionResponseModel>>
                            // Both calls run inside the same coroutine, so the launcher's run
                            // returns before the signal emitter is invoked.
                            PreSelectionFlowLauncher(checks, this@HRBasketConfirmationViewModel).run()
                            SignalEmitterLambda(this@HRBasketConfirmationViewModel)()
                        }
                    } else {
                        errorEvent.setEventValue(errorValue)
                    }
                }
            }
            is EmptyMessageError -> {
                errorEvent.setEventValue(RequestError(997))
                clearCouponAndRefresh()
            }
            !is EmptyMessageException -> {
                errorEvent.setEventValue(RequestError(999))
            }
        }
    }

    /**
     * The coupon type is resolved from the repo's current selections and fixed-bet flag. It must
     * therefore be called while the selections still describe the coupon that was just played or
     * reserved.
     */
    private fun setCouponIdentity(
        tjkCouponId: String?,
        isReserved: Boolean = false,
        isPlayDifferentOddsMultipleCoupon: Boolean = false,
    ) {
        this.tjkCouponId = tjkCouponId ?: ""
        this.couponTypeId = tjkCouponTypeIdDecider.resolveCouponType(
            isReserved, repo.selections.isBrasaTra(), repo.isFixedBet
        )
        this.playDifferentOddsMultipleCoupon = isPlayDifferentOddsMultipleCoupon
    }

    /**
     * The index is treated as a race index into the loaded bulletin. A missing bulletin, an index
     * out of range or a race without horses gives an empty list.
     */
    private fun getRacesForIndex(index: Int): List<TjkHorse?> {
        return (repo.bulletinData.value as TjkResponseModel?)?.races?.getOrNull(index)?.horses
            ?: arrayListOf()
    }

    /**
     * For each group that has horses, the column index is added first, then every bulletin horse
     * whose number matches a picked number. For example, column 2 with picks 5 and 8 adds [2,
     * horse 5, horse 8]. Picks with no matching bulletin horse are dropped, and empty groups add
     * nothing, not even their index.
     */
    fun collectSelectedHorses(selectionMap: List<SelectionGroup>): ArrayList<Any?> {
        return selectionMap.fold(arrayListOf<Any?>()) { acc, group ->
            if (group.horses.isNotEmpty()) {
                acc.add(group.columnIndex)
            }
            val horses = group.horses
            horses.forEach { apiHorse ->
                val raceHorses = getRacesForIndex(group.columnIndex)
                raceHorses.forEach { localHorse ->
                    if (localHorse != null && apiHorse.number == localHorse.number) {
                        acc.add(localHorse)
                    }
                }
            }
            acc
        }
    }

    /**
     * Builds a flat list where each non-empty column adds a "<code> <race>. KOŞU" heading and then
     * its horses. "-" is used when the talmetra is not found.
     */
    fun buildSelectionLabels(selectionMap: HashMap<*, *>): ArrayList<Any?> {
        val selectedItems = arrayListOf<Any?>()
        selectionMap.forEach { (key, value) ->
            val detail = repo.hippodromes.map { TalmetraMapper().toTalmetraUiModel(it) }.find { it?.id == key }
            (value as HRBulletinTalmetraSelection).betMap
                .let { betMap ->
                    if (repo.selectedBetType.hasCombineCouponFeature()) {
                        betMap.filterKeys { BetType.isGanyanFixed(it as Int?) }
                    } else {
                        betMap.filterKeys { it == repo.selections.betTypeId }
                    }
                }.forEach { (_, gValue) ->
                    val groupSelection = gValue as HRBulletinBetSelection
                    groupSelection.raceMap.forEach { (rKey, rValue) ->
                        val race = rValue as HRBulletinRaceSelection
                        race.columnMap.forEach { (_, cValue) ->
                            val column = cValue as HRBulletinColumnSelection
                            if (column.horseList.isNotEmpty()) {
                                val code = detail?.detail?.code ?: "-"
                                // The heading uses the race key exactly as stored. For example,
                                // race key 3 under talmetra code X gives "X 3. KOŞU", followed by
                                // that column's horses.
                                selectedItems.add("$code $rKey. KOŞU")
                                selectedItems.addAll(column.horseList)
                            }
                        }
                    }
                }
        }
        return selectedItems
    }

    /**
     * The result alternates each horse's column (its header entry) with the horse, in input order.
     */
    fun buildFixedSelectionList(selectionMap: List<Triple<*, Int, TjkHorse>>): ArrayList<Any?> {
        val list = arrayListOf<Any?>()
        for (selection in selectionMap) {
            // The first element of each triple is not used. For example, (a, 1, horse 4) and (b,
            // 2, horse 7) give [1, horse 4, 2, horse 7], and empty input gives an empty list.
            list.add(selection.second)
            list.add(selection.third)
        }
        return list
    }

    /**
     * Sends one bet per selected horse, each as a single one-horse selection. Null talmetra,
     * race or bet type keys are sent as 0.
     */
    private fun buildCheckPreSelectionRequest(): CheckPreSelectionRequestModel {
        val builder = arrayListOf<CheckPreSelectionBetRequestModel>()
        // Every talmetra, bet type, race and column in the current selections is walked. For
        // example, talmetra 12, race 3 and bet type 1 with horses 4 and 6 produce two bets, one
        // with legs [["4"]] and one with legs [["6"]].
        repo.selections.getTalmetraSelections().forEach { (key, value) ->
            val groupSelection = value as HRBulletinTalmetraSelection
            groupSelection.betMap.forEach { (bKey, bValue) ->
                val betSelection = bValue as HRBulletinBetSelection
                betSelection.raceMap.forEach { (rKey, rValue) ->
                    val raceSelection = rValue as HRBulletinRaceSelection
                    raceSelection.columnMap.forEach { (_, cValue) ->
                        val column = cValue as HRBulletinColumnSelection
                        column.horseList.forEach { horse ->
                            val checkPreSelectionBetRequestModel = CheckPreSelectionBetRequestModel(
                                programId = (key as Int?).orZero(),
                                raceNo = (rKey as Int?).orZero(),
                                betType = (bKey as Int?).orZero(),
                                legs = listOf(listOf(horse.number.toString())),
                                fobPropositionId = horse.fobPropositionId.orZero(),
                                odd = horse.ganyan.orZero(),
                            )
                            builder.add(checkPreSelectionBetRequestModel)
                        }
                    }
                }
            }
        }

        // The coupon-level fields are fixed constants and do not depend on the basket, which
        // supplies only the bets list. roomId is the device id, as in the play requests.
        return CheckPreSelectionRequestModel(
            roomId = androidId,
            couponAmount = 10,
            multiplier = 10,
            alo = false,
            betTypeModifier = 3,
            bets = builder,
        )
    }

    fun checkPreSelection() {
        // The request is built, and the flow obtained, on the calling thread. Collection then runs
        // on the io dispatcher, and any exception from the flow is only logged by the handler.
        val preSelectionRequest = buildCheckPreSelectionRequest()
        val preSelectionFlow = checkPreSelectionUseCase(preSelectionRequest)
        val scope = viewModelScope
        scope.launch(
            dispatcherProvider.io + CoroutineExceptionHandler { _, throwable ->
                Timber.d(throwable)
            },
        ) {
            preSelectionFlow.collect { eventFlow.emit(it) }
        }
    }

    fun shareCoupon() {
        // The loading flag is raised before the request is sent and is cleared on every path
        // below, including exceptions.
        viewModelScope.launch(dispatcherProvider.io) {
            shareUiState.update { it.copy(isLoading = true) }
            try {
                val data = ShareBrasaTraRequestModel(
                    memberBrasaTraId = (brasaTraLiveData.value as TjkPlayMemberBrasaTraResponseModel?)?.memberBrasaTraId,
                    memberId = memberManager.member?.id.orZero()
                )
                val response = tjkCouponApi.sharePublicMembersBrasaTra(data)
                // The mapper turns the response into an Outcome whose success data is the server's
                // isCouponShared flag.
                val result = sharePublicMembersBrasaTraMapper.mapResponse(response) { shareResponse: TjkShareBrasaTraResponse ->
                    shareResponse.isCouponShared
                }
                when (result) {
                    is Outcome.ErrorOutcome<*> -> {
                        // The server's error code becomes a CouponErrorCode, and the server's
                        // message, or an empty string, is attached to it.
                        val errorCode = CouponErrorCode.fromErrorCode(result.exception?.code.toIntOrZero())
                        errorCode.message = result.exception?.message ?: ""
                        shareUiState.update {
                            it.copy(
                                isShared = false,
                                error = errorCode,
                                isLoading = false,
                            )
                        }
                    }

                    is Outcome.LoadingOutcome<*> -> {
                        shareUiState.update {
                            it.copy(error = null, isLoading = true)
                        }
                    }

                    is Outcome.SuccessOutcome<*> -> {
                        // Only an explicit true counts as shared. A success outcome that carries
                        // false or null is shown as GENERAL_ERROR.
                        if (result.data != null && result.data == true) {
                            shareUiState.update {
                                it.copy(
                                    isShared = true,
                                    error = null,
                                    isLoading = false,
                                )
                            }
                        } else {
                            shareUiState.update {
                                it.copy(
                                    isShared = false,
                                    error = CouponErrorCode.GENERAL_ERROR,
                                    isLoading = false,
                                )
                            }
                        }
                    }
                }
            } catch (_: Exception) {
                shareUiState.update {
                    it.copy(
                        isShared = false,
                        error = CouponErrorCode.GENERAL_ERROR,
                        isLoading = false,
                    )
                }
            }
        }
    }

    fun initializeRepository() {
        viewModelScope.launch(dispatcherProvider.io) {
            repo.loadBulletin()
        }
    }

    fun collectCouponFlow(continueToPlayCouponIfCouponIsPending: Boolean = false) {
        // The collector posts COMPLETE with each result and, when asked to continue, fires the
        // confirm event once the balance is in.
        loadingStatus.postValue(LoadingState.LOADING)
        viewModelScope.launch {
            val balanceFlow = balanceDetailUseCase.getBalanceVisibility()
            @Suppress("UNCHECKED_CAST")
            CollectCouponStatusLambda(
                balanceFlow.flowOn(dispatcherProvider.io) as Flow<Outcome<BalanceDetailUiModel>>,
                this@HRBasketConfirmationViewModel,
                continueToPlayCouponIfCouponIsPending
            )()
        }
    }

    /**
     * Only sixli ganyan baskets with a race id and a program id are sent. Every other case falls
     * through to error 999 at the end of the method. The balance check here uses totalAmount
     * rather than amount.
     */
    fun playMemberBrasaTra(tjkBasketModel: TjkBasketModel, memberId: Int) {
        if (tjkBasketModel.totalAmount > memberManager.member?.balance.orDefault()) {
            errorEvent.setEventValue(RequestError(5022))
            return
        }
        if (repo.selections.raceId != null && tjkBasketModel.bets != null) {
            val bets = tjkBasketModel.bets
            if (bets != null && bets.type == BetType.ALTILI_GANYAN.betTypeId) {
                if (tjkBasketModel.talmetra?.detail?.programId != null) {
                    loadingStatus.postValue(LoadingState.LOADING)
                    // Each group becomes one list of horse numbers. For example, groups holding
                    // horses 1 and 2 and horse 5 give [["1","2"],["5"]].
                    val selections = tjkBasketModel.selectionGroups.map { group ->
                        group.horses.map { it.number.toString() }.toArrayList()
                    }.toArrayList()
                    val request = TjkPlayMemberBrasaTraRequestModel(
                        tjkBasketModel.bets!!.type,
                        tjkBasketModel.isComplete,
                        tjkBasketModel.amount,
                        selections,
                        memberId,
                        tjkBasketModel.count,
                        tjkBasketModel.totalAmount,
                        tjkBasketModel.shareCount,
                        tjkBasketModel.totalShareCount,
                        tjkBasketModel.talmetra?.detail?.programId!!,
                        repo.selections.raceId!!,
                    )
                    tjkGwApi.playMemberBrasaTra(request).enqueue(object : ApiCallback<TjkPlayMemberBrasaTraResponseModel?>() {
                        override fun onSuccess(call: Call<BaseModel<TjkPlayMemberBrasaTraResponseModel?>>, response: Response<BaseModel<TjkPlayMemberBrasaTraResponseModel?>>?) {
                            loadingStatus.postValue(LoadingState.COMPLETE)
                            // A response without a body is shown as error 999. Only a
                            // body-carrying response publishes the BrasaTra result and records the
                            // coupon update.
                            if (response?.body() != null) {
                                brasaTraLiveData.postValue((response.body() as BaseModel<*>).data as TjkPlayMemberBrasaTraResponseModel?)
                                betTrackerRepository.trackCouponUpdate(tjkBasketModel)
                            } else {
                                errorEvent.setEventValue(RequestError(999, arrayListOf()))
                            }
                            Timber.d("TJK Bulletin Shared Play Response Success")
                        }

                        override fun onError(statusCode: Int, errorInfos: List<TeldadexApiError>?, baseModel: Any?) {
                            handleError(statusCode, errorInfos, baseModel as BaseModel<*>?)
                        }

                        fun handleError(statusCode: Int, errorInfos: List<TeldadexApiError>?, baseModel: BaseModel<*>?) {
                            loadingStatus.postValue(LoadingState.COMPLETE)
                            val errorCode = errorInfos?.firstOrNull()?.code
                            Timber.d("TJK Bulletin Shared Play Response Fail: statusCode: $statusCode, $errorCode")
                            // The server body's status and exception infos are preferred when
                            // present. Otherwise the HTTP status is reported with an empty info
                            // list.
                            val error = if (baseModel != null) {
                                RequestError(baseModel.statusCode, baseModel.exceptionInfoList)
                            } else {
                                RequestError(statusCode, arrayListOf())
                            }
                            errorEvent.setEventValue(error)
                        }
                    })
                    return
                }
            }
        }
        errorEvent.setEventValue(RequestError(999, arrayListOf()))
    }

    fun playBrasaTra(tjkBasketModel: TjkBasketModel, memberId: Int) {
        // The share amount is shareCount times sharePrice, passed through roundAmount. For
        // example, 3 shares at 2.5 give 7.5, and that value is checked against the balance.
        val amount = (tjkBasketModel.shareCount * tjkBasketModel.sharePrice).roundAmount()
        if (amount > memberManager.member?.balance.orDefault()) {
            errorEvent.setEventValue(RequestError(5022))
            return
        }
        // LOADING is posted only when countFilledColumns() returns false, while COMPLETE is posted
        // on every callback.
        if (!countFilledColumns()) {
            loadingStatus.postValue(LoadingState.LOADING)
        }
        val data = TjkPlayBrasaTraRequestModel(
            hkId = tjkBasketModel.id,
            shareout = tjkBasketModel.shareCount,
            totalNumberofShares = tjkBasketModel.totalShareCount,
            brasaTraAmount = amount,
            totalCouponAmount = tjkBasketModel.amount,
            memberId = memberId
        )
        tjkGwApi.playBrasaTra(data).enqueue(object : ApiCallback<TjkPlayBrasaTraResponseModel?>() {
            override fun onSuccess(call: Call<BaseModel<TjkPlayBrasaTraResponseModel?>>, response: Response<BaseModel<TjkPlayBrasaTraResponseModel?>>?) {
                loadingStatus.postValue(LoadingState.COMPLETE)
                if (response?.body() != null) {
                    couponLiveData.postValue((response.body() as BaseModel<*>).data as TjkPlayBrasaTraResponseModel?)
                } else {
                    errorEvent.setEventValue(RequestError(999, arrayListOf()))
                }
                Timber.d("TJK Play Response Success")
            }

            override fun onError(statusCode: Int, errorInfos: List<TeldadexApiError>?, baseModel: Any?) {
                handleError(statusCode, errorInfos, baseModel as BaseModel<*>?)
            }

            fun handleError(statusCode: Int, errorInfos: List<TeldadexApiError>?, baseModel: BaseModel<*>?) {
                loadingStatus.postValue(LoadingState.COMPLETE)
                val errorCode = errorInfos?.firstOrNull()?.code
                Timber.d("TJK saveBrasaTra Response Fail: statusCode: $statusCode, $errorCode")
                val response = if (baseModel != null) {
                    RequestError(baseModel.statusCode, baseModel.exceptionInfoList)
                } else {
                    RequestError(statusCode, arrayListOf())
                }
                errorEvent.setEventValue(response)
            }
        })
    }

    fun saveReserveCoupon(tjkBasketModel: TjkBasketModel, memberId: Int, playWithoutDisableRunner: Boolean) {
        // LOADING here follows the same countFilledColumns rule as in playBrasaTra.
        if (!countFilledColumns()) {
            loadingStatus.postValue(LoadingState.LOADING)
        }
        // The fields mirror the regular play request, but this request adds memberId and
        // playWithoutDisableRunner. referenceCouponChanged is sent only when a reference coupon
        // code is selected, and is null otherwise.
        val request = TjkReserveSaveRequest(
            programId = tjkBasketModel.programId,
            raceNo = tjkBasketModel.runs?.value,
            betType = tjkBasketModel.bets?.betType?.betTypeId,
            legs = tjkBasketModel.selections,
            complete = tjkBasketModel.isComplete,
            multiplier = tjkBasketModel.count,
            couponAmount = tjkBasketModel.amount.toFloat(),
            memberId = memberId,
            playWithoutDisableRunner = playWithoutDisableRunner,
            couponCount = tjkBasketModel.unitCount,
            referenceCouponID = repo.selectedCode,
            referenceCouponChanged = if (repo.selectedCode != null) repo.hasChanges else null,
        )
        tjkGwApi.saveReserveCoupon(request).enqueue(object : ApiCallback<TjkPlayResponseModel?>() {
            override fun onSuccess(call: Call<BaseModel<TjkPlayResponseModel?>>, response: Response<BaseModel<TjkPlayResponseModel?>>?) {
                loadingStatus.postValue(LoadingState.COMPLETE)
                Timber.d("TJK saveReserveCoupon Response Success")
                // The reserve's reference id becomes the coupon id, and the coupon is marked as
                // reserved when its type is resolved. The body is posted even when it is null.
                val couponId = ((response?.body() as BaseModel<*>?)?.data as TjkPlayResponseModel?)?.referenceId
                setCouponIdentity(couponId, true)
                @Suppress("UNCHECKED_CAST")
                reserveCouponLiveData.postValue(response?.body() as BaseModel<TjkPlayResponseModel?>?)
            }

            override fun onError(statusCode: Int, errorInfos: List<TeldadexApiError>?, baseModel: Any?) {
                handleError(statusCode, errorInfos, baseModel as BaseModel<*>?)
            }

            fun handleError(statusCode: Int, errorInfos: List<TeldadexApiError>?, baseModel: BaseModel<*>?) {
                loadingStatus.postValue(LoadingState.COMPLETE)
                val errorCode = errorInfos?.firstOrNull()?.code
                Timber.d("TJK saveReserveCoupon Response Fail: statusCode: $statusCode, $errorCode")
                val error = if (baseModel != null) {
                    RequestError(baseModel.statusCode, baseModel.exceptionInfoList)
                } else {
                    RequestError(statusCode, arrayListOf())
                }
                // Reserve failures reach observers through errorLiveData, not through errorEvent.
                errorLiveData.postValue(error)
            }
        })
    }

    // --- Tracking delegation methods ---

    fun trackPurchase(desc: String, amount: Double, analyticPurchaseName: String) {
        analyticsUtil.trackPurchase(desc, amount, analyticPurchaseName)
    }

    fun trackBetEvent(action: String, label: String, betType: String, value: Double) {
        // The fourth argument of trackBetValue is always passed as null.
        analyticsRepository.trackBetValue(action, label, betType, null, value)
    }

    // --- Play flow: subscribe → socket → poll → parse response ---

    /**
     * Sends the play request (fixed-odd or regular) and emits the coupon status. The result comes
     * either from the TJK socket or, when no socket message arrived after the polling delay, from
     * polling [checkCouponStatus] every 3 seconds until the configured timeout.
     */
    private fun createPlayObservable(tjkBasketModel: TjkBasketModel): Observable<BaseModel<*>> {
        return Observable.create { emitter ->
            loadingStatus.postValue(LoadingState.LOADING)
            // Only the 200 and 500 socket branches set this flag. After the delay it decides
            // whether polling is skipped.
            var isSocketResponseReceived = false

            // Scratch-eligible baskets never listen on the socket. For them the result always
            // comes from the polling coroutine further down.
            if (!tjkBasketModel.isEligibleForScratch) {
                socketService.subscribe(androidId + "_V3", androidId) { data ->
                    val inMessage = parseLiveMessage(data[0].toString())
                    if (inMessage?.messageType == MessageType.TJK_PLAY) {
                        Timber.d("TJK Play Socket Data Received StatusCode:${inMessage.data.statusCode}")
                        // Only status codes 200 and 500 terminate the emitter and set the flag. Any
                        // other code is ignored, so polling decides the result.
                        when (inMessage.data.statusCode) {
                            200 -> {
                                isSocketResponseReceived = true
                                emitter.onNext(inMessage.data)
                                emitter.onComplete()
                                unsubscribeSocket()
                                betTrackerRepository.trackCouponUpdate(tjkBasketModel)
                            }

                            500 -> {
                                isSocketResponseReceived = true
                                // The error is wrapped in a RequestFailureException so that
                                // handlePlayError can read its code. Once onError has terminated
                                // the emitter, RxJava ignores the onComplete that follows.
                                emitter.onError(
                                    inMessage.data.run {
                                        wrapRequestError(RequestError(statusCode, exceptionInfoList))
                                    },
                                )
                                emitter.onComplete()
                                unsubscribeSocket()
                            }
                        }
                    }
                }
            }

            val playRequestModel = TjkPlayRequestModel(
                programId = tjkBasketModel.programId,
                raceNo = tjkBasketModel.runs?.value,
                betType = tjkBasketModel.bets?.betType?.betTypeId,
                legs = tjkBasketModel.selections,
                complete = tjkBasketModel.isComplete,
                multiplier = tjkBasketModel.count,
                couponAmount = tjkBasketModel.amount.toFloat(),
                roomId = androidId,
                couponCount = tjkBasketModel.unitCount,
                odd = if (tjkBasketModel.isFlagged) 1.0 else null,
                encReferenceId = repo.selections.getEncReferenceId(),
                referenceType = repo.selections.getReferenceType().value,
                referenceCouponID = repo.selectedCode,
                referenceCouponChanged = if (repo.selectedCode != null) {
                    repo.hasChanges
                } else {
                    null
                },
            ).apply {
                // A fixed-odd request takes the proposition id of the bulletin horse that matches
                // the first picked horse, and clears complete. When there is no first group or
                // horse, the id stays as it was.
                if (tjkBasketModel.isFixedOddBet) {
                    tjkBasketModel.selectionGroups.firstOrNull()?.horses?.firstOrNull()?.let {
                        fobPropositionId = repo.findHorseByNumber(
                            it.number,
                        )?.fobPropositionId
                    }
                    complete = null
                }
            }

            val groups = ArrayList<TjkPlayFobBetRequestModel>()
            // A LinkedHashMap keeps the bets in first-seen (talmetra, race, bet type) order.
            // Groups that share a key become one bet with one selection list per column. For
            // example, columns 0 and 1 holding horses 3, 5 and 7 give [["3","5"],["7"]].
            val groupedHorses =
                LinkedHashMap<Triple<Int?, Int?, Int?>, ArrayList<Pair<Int?, List<TjkHorse>>>>()

            tjkBasketModel.selectionGroups.forEach { group ->
                val key = Triple(group.talmetraId, group.raceId, group.betTypeId)
                // getOrPut creates the list the first time a key is seen, so every entry in the
                // map holds at least one column.
                groupedHorses.getOrPut(key) { arrayListOf() }.add(
                    Pair(group.columnIndex, group.horses),
                )
            }

            groupedHorses.forEach { (key, columns) ->
                val list = ArrayList<ArrayList<String>>()
                columns.forEach { pair ->
                    list.add(pair.second.map { it.number.toString() }.toArrayList())
                }

                // Fixed bet types look up the odd combination by talmetra, bet type and race. Each
                // of these key parts must be non-null, or the non-null assertions throw. Other
                // types take the first horse of the key's first column, so that column must hold
                // at least one horse.
                val fobPropositionId = if (BetType.isAnyFixedType(key.third)) {
                    repo.selections.getOddCombination(
                        key.first!!,
                        key.third!!,
                        key.second!!,
                    )?.fobPropositionId
                } else {
                    columns.first().second.first().fobPropositionId
                }

                // The odd is chosen by the basket's bet type, not by the group key's type. Every
                // group in the request therefore follows the basket's rule.
                val odds = if (BetType.isAnyFixedType(tjkBasketModel.bets?.type)) {
                    repo.selections.getOddCombination(
                        key.first!!,
                        key.third!!,
                        key.second!!,
                    )?.lastOdd
                } else {
                    columns.first().second.first().ganyan
                }

                groups.add(
                    TjkPlayFobBetRequestModel(
                        programId = key.first,
                        raceNo = key.second,
                        betType = key.third,
                        legs = list,
                        fobPropositionId = fobPropositionId,
                        odd = odds,
                    ),
                )
            }
            val fobPlayRequestModel = TjkPlayFobRequestModel(
                roomId = androidId,
                couponAmount = tjkBasketModel.amount.toFloat(),
                multiplier = tjkBasketModel.count,
                betTypeModifier = tjkBasketModel.legCount,
                bets = groups,
                couponCount = tjkBasketModel.unitCount,
                acceptLowOdd = if (tjkBasketModel.isFixedOddBet && !BetType.isIkiliOrSiraliFixed(repo.selections.betTypeId)) {
                    PreferencesHelper.getBoolean(appSpecsUtil.preferences, "accept_low_odd_setting", false)
                } else {
                    null
                },
                encReferenceId = repo.selections.getEncReferenceId(),
                referenceType = repo.selections.getReferenceType().value,
            )

            // The call blocks the io thread. If it throws, the socket is unsubscribed and the
            // exception is rethrown, and Observable.create then delivers it to onError.
            val playCouponResponse = try {
                if (tjkBasketModel.isFixedOddBet) {
                    tjkGwApi.playFobCoupon(fobPlayRequestModel).execute()
                } else {
                    tjkGwApi.play(playRequestModel).execute()
                }
            } catch (e: Exception) {
                unsubscribeSocket()
                throw e
            }
            val playBody = playCouponResponse.body()
            // A play is accepted only when the HTTP call succeeds, the body is present and the
            // body's status code is 200.
            if (playCouponResponse.isSuccessful && playBody != null && playBody.statusCode == 200) {
                Timber.d("thread sleeping")
                // The io thread sleeps for the configured delay so the socket has time to deliver
                // the result first.
                Thread.sleep(appSpecsUtil.appSpecResponse.tjkCheckDelay)
                Timber.d("thread resuming")

                // The socket is unsubscribed after the delay in every case. Any socket message
                // that arrives later is ignored, and polling decides the result.
                unsubscribeSocket()

                if (isSocketResponseReceived) {
                    Timber.d("TJK Play isSocketResponseReceived $isSocketResponseReceived")
                    return@create
                }

                // The timeout clock starts after the delay. For example, with a delay of 2000 ms
                // and a timeout of 30000 ms, polling can continue until about 32 s after the play.
                // The timeout is checked only before each attempt, so a slow last call can run
                // past it.
                val startTime = System.currentTimeMillis()
                if (!tjkBasketModel.isEligibleForScratch) {
                    // Each pending status makes the loop sleep 3 s before trying again. For
                    // example, a 10000 ms timeout allows attempts at about 0, 3, 6 and 9 s before
                    // the check at 12 s emits EmptyMessageError.
                    while (true) {
                        try {
                            Timber.d("Tjk Play CheckCouponStatus")

                            if (System.currentTimeMillis() - startTime > appSpecsUtil.appSpecResponse.tjkCheckTimeout) {
                                emitter.onError(EmptyMessageError())
                                return@create
                            }
                            loadingStatus.postValue(LoadingState.LOADING)
                            // One emitted status completes the stream. collectCouponFlow then
                            // reloads the balance and, when asked, fires the confirm event.
                            emitter.onNext(checkCouponStatus(playBody, tjkBasketModel))
                            emitter.onComplete()
                            collectCouponFlow()
                            return@create
                        } catch (_: EmptyMessageFailure) {
                            Timber.d("Tjk Play TjkCouponPendingException")
                            Thread.sleep(3000L)
                        } catch (e: RequestFailureException) {
                            emitter.onError(e)
                            return@create
                        } catch (e: Exception) {
                            emitter.onError(e)
                            return@create
                        }
                    }
                } else {
                    // Scratch-eligible polling runs in a viewModelScope coroutine. Each status
                    // call goes to the io dispatcher, and the loop waits with delay rather than
                    // sleep. The create block returns at once, the coroutine completes the emitter
                    // later, and the coroutine is cancelled along with viewModelScope.
                    observeJob = viewModelScope.launch {
                        while (true) {
                            try {
                                Timber.d("Tjk Play CheckCouponStatus")

                                if (System.currentTimeMillis() - startTime > appSpecsUtil.appSpecResponse.tjkCheckTimeout) {
                                    emitter.onError(EmptyMessageError())
                                    break
                                }
                                loadingStatus.postValue(LoadingState.LOADING)
                                val result = withContext(dispatcherProvider.io) {
                                    checkCouponStatus(playBody, tjkBasketModel)
                                }
                                // Only this loop stores the last status and tracks multiple-coupon
                                // sales, just before it emits.
                                lastPlayResponse = result
                                trackMultipleCoupon(tjkBasketModel)
                                emitter.onNext(result)
                                emitter.onComplete()
                                collectCouponFlow()
                                break
                            } catch (_: EmptyMessageFailure) {
                                Timber.d("Tjk Play TjkCouponPendingException")
                                delay(3000L)
                            } catch (e: RequestFailureException) {
                                emitter.onError(e)
                                break
                            } catch (e: Exception) {
                                Timber.d(e)
                                // tryOnError delivers the error only if the emitter is still
                                // active. If the emitter is already disposed, the error is dropped
                                // instead of going to the global RxJava error handler.
                                emitter.tryOnError(e)
                                break
                            }
                        }
                    }
                }
            } else {
                Timber.d("TJK Play Response Fail: ${playCouponResponse.isSuccessful} statusCode: ${playBody?.statusCode}")

                // The first exception code is compared as a string. Code "5052" starts the
                // pre-selection check and ends the stream with EmptyMessageException, which
                // handlePlayError ignores, so no error is shown.
                val errorFobPlay = playCouponResponse.body()?.exceptionInfoList?.getOrNull(0)?.code
                if (errorFobPlay == "5052") {
                    checkPreSelection()
                    unsubscribeSocket()
                    emitter.onError(EmptyMessageException())
                } else {
                    // The body's status and infos are used when there is a body. Otherwise the
                    // HTTP status code is used. LOADING becomes ERROR here, and doAfterTerminate
                    // later posts COMPLETE.
                    val response = playBody?.run {
                        RequestError(statusCode, exceptionInfoList)
                    } ?: run {
                        RequestError(playCouponResponse.code(), arrayListOf())
                    }
                    emitter.onError(wrapRequestError(response))
                    unsubscribeSocket()
                    loadingStatus.postValue(LoadingState.ERROR)
                }
            }
        }
    }

    /**
     * The text must be a JSON array of messages. The first TJK_PLAY element is returned. An empty
     * array, an array without such a message, or a parse failure, including input that parses to a
     * null array, returns null.
     */
    private fun parseLiveMessage(inMessage: String): TjkPlayLiveMessage? {
        try {
            val gson = Gson()
            val cnEventArray = gson.fromJson(inMessage, JsonArray::class.java)!!
            for (jsonelement: JsonElement in cnEventArray) {
                val liveMessage = gson.fromJson(jsonelement.toString(), TjkPlayLiveMessage::class.java)
                if (liveMessage != null && liveMessage.messageType == MessageType.TJK_PLAY) {
                    return liveMessage
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        return null
    }

    private fun unsubscribeSocket() {
        socketService.unsubscribe(androidId)
    }

    /**
     * The total count is parsed with 0 as the default, so a missing or unparsable count tracks
     * nothing. Only a count above 0 records the sale.
     */
    private fun trackMultipleCoupon(tjkBasketModel: TjkBasketModel) {
        if (tjkBasketModel.groupStatus?.success?.totalCount.toIntOrDefault(0) > 0) {
            betTrackerRepository.trackAffiliateSale("Coklu_TeldaDex_Kuponu", tjkBasketModel)
        }
    }

    /**
     * The wrapped error is what handlePlayError reads through its RequestFailureException branch.
     */
    private fun wrapRequestError(requestError: RequestError): RequestFailureException {
        return RequestFailureException(ex = Exception(), error = requestError)
    }

    /**
     * Checks the coupon status once. Throws [EmptyMessageFailure] while the coupon is still pending,
     * so the caller can retry.
     */
    private fun checkCouponStatus(playResponse: BaseModel<*>, tjkBasketModel: TjkBasketModel): BaseModel<*> {
        // The status is looked up by referenceId, or by xmlId when referenceId is null. The play
        // body's data must be a TjkPlayResponseModel.
        val referenceId = (playResponse.data as TjkPlayResponseModel).referenceId ?: (playResponse.data as TjkPlayResponseModel).xmlId
        val response = if (tjkBasketModel.isFixedOddBet) {
            tjkGwApi.checkFobCouponStatus(referenceId).execute()
        } else {
            tjkGwApi.checkCouponStatus(referenceId).execute()
        }
        val body = response.body()
        // A failed HTTP call throws EmptyMessageError. The polling loops pass that to onError, and
        // handlePlayError shows it as 997, the same way it shows a timeout.
        if (!response.isSuccessful) {
            throw EmptyMessageError()
        }
        // A 200 body with PENDING status throws so the loop retries, and any other 200 body is
        // returned. A body with a different status code becomes a RequestFailureException. A
        // missing body throws EmptyMessageError.
        if (body != null && body.statusCode == 200) {
            if (body.data?.status == TjkEnumCheckCouponStatus.PENDING) {
                throw EmptyMessageFailure()
            }
            return body
        }
        if (body != null) {
            throw wrapRequestError(RequestError(body.statusCode, body.exceptionInfoList))
        }
        throw EmptyMessageError()
    }

    // The confirmation dialog's state: the basket it confirms, the picked share parts and coupon
    // count, and the events it reacts to.

    /** Fired once the balance is loaded after a confirm click; the dialog checks it and plays. */
    val confirmEvent: LiveData<Any?> get() = loadingEvent

    /** Toggled when the pre-selection check changed the picks; the dialog lists them again. */
    val couponListRefresh: LiveData<Boolean> get() = multipleCouponFlagView

    /** The remaining-share info card of a reserved coupon, for the coupon list. */
    val couponListUpdate = MutableLiveData<InfoCardUIModel?>()

    /** Sharing the coupon shows the loader while on its way and refreshes the balance once done. */
    val brasaTraUiState: Flow<ResultState>
        get() = shareUiStateFlow.map { state ->
            when {
                state.isLoading -> ResultState.LoadingState
                state.isShared -> ResultState.SuccessState()
                else -> ResultState.IdleState
            }
        }

    /**
     * Null until setBasket is called. Until then the derived properties below read as null or
     * false.
     */
    private var confirmedBasket: TjkBasketModel? = null

    fun setBasket(tjkBasketModel: TjkBasketModel) {
        confirmedBasket = tjkBasketModel
        // The fetch returns early unless the basket is reserved, so only reserved baskets load the
        // share info.
        fetchRemainingShareCount(tjkBasketModel)
    }

    /** The share parts picked for a shared coupon; the app spec gives the default pick. */
    var sharePartCount = 1
    /**
     * Read from the current app spec on every access, never cached.
     */
    val defaultSharePartCount: Int get() = appSpecsUtil.appSpecResponse.memberBrasaTraShareoutCount
    /**
     * Changed only through setLastSharePartCount. resetAfterPlay copies it back into
     * sharePartCount.
     */
    private var lastSharePartCount = 1

    fun setLastSharePartCount(count: Int) {
        lastSharePartCount = count
    }

    /** The part count as the purchase events carry it, e.g. "3" or "default_1". */
    var selectedCountLabel = ""

    /**
     * The count the coupon opened with, restored into couponCount by resetAfterPlay.
     */
    private var initialCouponCount = 1
    private var couponCount = 1

    fun setInitialCouponCount(count: Int) {
        initialCouponCount = count
    }

    fun setCouponCount(count: Int) {
        couponCount = count
    }

    /** A coupon that was played before (it has an id) is played again. */
    val isRepeatPlay: Boolean get() = (confirmedBasket?.couponId ?: 0) != 0

    /** The coupon's program date and id, and whether it was opened for editing. */
    val couponDate: String? get() = confirmedBasket?.talmetra?.detail?.date
    val couponTalmetra: Int? get() = confirmedBasket?.talmetra?.detail?.programId
    val isCouponEdit: Boolean get() = confirmedBasket?.isEditMode == true

    /** After a play the picks go back to the last part count and the coupon's own count. */
    fun resetAfterPlay() {
        sharePartCount = lastSharePartCount
        couponCount = initialCouponCount
    }

    /** Lets the shared coupon be played again once its success dialog is closed. */
    fun resetSharedPlay() {
        // setValue has to be called on the main thread. Clearing the BrasaTra result also leaves
        // shareCoupon without a memberBrasaTraId until another shared play succeeds.
        brasaTraLiveData.value = null
        shareUiState.value = ShareCouponUiState()
    }

    /**
     * Puts the basket's picks of another program into the selections, after a backup of the shown
     * ones, which the dialog restores when it closes.
     */
    fun prepareAlternativeSelections() {
        // The shown selections are backed up before any column is overwritten, so that they can be
        // restored.
        repo.selections.backupSelections()
        // The picks are read from repo.basketModel, not from confirmedBasket. Each column receives
        // a new ArrayList copy of its group's horses.
        repo.basketModel.selectionGroups.forEach { group ->
            repo.selections.setColumnSelection(group.columnIndex, ArrayList(group.horses))
        }
        repo.isAlternativeApplied = true
    }
}
