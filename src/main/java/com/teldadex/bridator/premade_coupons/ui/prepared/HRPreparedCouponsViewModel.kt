/*
 * Loads prepared coupons for a date, and optionally for one program, from a use-case flow. It
 * keeps one immutable HRPreparedCouponUiState in a MutableStateFlow that holds the full coupon
 * list, its filtered and sorted view, the bet types, the editors and the hippodromes. Editor, bet
 * type and sort choices make no request: they filter allCoupons again through filterAndSortCoupons
 * and replace the state. Date and program choices reset the selections and start a new load, which
 * cancels any load still running. A separate path, loadCouponsForSelection, feeds the shared
 * bulletin view model, and playCoupon then fills that view model from myCouponDetail and
 * selectedCoupon.
 */
package com.teldadex.bridator.premade_coupons.ui.prepared

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.base.viewmodel.LoadingState
import app.bet.request.TjkBrasaTraLists
import app.bulletin.mapper.EventFactory
import app.common.error.ErrorType
import app.defaults.CollectionUtils
import app.defaults.StringUtils
import app.bridator.weltenor.RaceSortOrder
import app.network.ClientPreferences
import app.weltenor.GetPreparedCouponUiStateUseCase
import app.weltenor.BrasaTraUseCases
import app.weltenor.UpdatePreparedCouponStateUseCase
import app.result.Resource
import app.util2.DateFormats
import com.teldadex.api.core.RequestError
import com.teldadex.bulletin.data.model.TjkResponseModel
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.bridator.bulletin.BulletinViewModel
import com.teldadex.bridator.premade_coupons.domain.model.PreparedCouponsBetUiModel
import com.teldadex.bridator.premade_coupons.domain.model.PreparedCouponsSpinnerItem
import com.teldadex.bridator.premade_coupons.domain.model.TjkPremadeCouponBetUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkPremadeCouponEditorUiModel
import com.teldadex.bridator.premade_coupons.domain.model.TjkPremadeCouponUiModel
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResponse
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResponseV2
import favorites.EventFavoriteHelper
import java.text.ParseException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * bulletinRepo is a BulletinViewModel that the caller passes in. playCoupon, clearFilters, the
 * event subscription methods and loadCouponsForSelection all read from it or write to it, so
 * changes made here are visible to every holder of that instance.
 */
class HRPreparedCouponsViewModel(
    private val hrPreparedCouponsHippodromesUseCase: BrasaTraUseCases,
    private val hrPreparedCouponsGetStateUseCase: GetPreparedCouponUiStateUseCase,
    private val hrPreparedCouponsSetStateUseCase: UpdatePreparedCouponStateUseCase,
    private val appDataProvider: ClientPreferences,
    private val dispatcherProvider: DispatcherProvider,
    val bulletinRepo: BulletinViewModel,
    private val selectionToClickStreamMapper: EventFactory,
) : BaseViewModel() {
    /**
     * hasPendingChanges reads this flag and clears it, while handleBackPress only reads it;
     * nothing in this class sets it to true.
     */
    var isCouponsLoading = false

    /**
     * Holds the running loadPreparedCoupons collection, which is cancelled before each new load so
     * that responses from an earlier request stop being applied.
     */
    private var loadJob: Job? = null

    /**
     * loadCouponsForSelection writes these three after each response of its flow, so they stay 0
     * until its first emission.
     */
    var selectedTalmetraId: Int = 0

    var selectedSortIndex: Int = 0

    var selectedProgramId: Int = 0

    /**
     * Reads from the get use case on every access, not from _state, so it is null whenever that
     * use case returns no state.
     */
    val savedState: Parcelable?
        get() = hrPreparedCouponsGetStateUseCase()?.preparedCouponsScrollState

    /**
     * Only selectCoupon sets this. playCoupon copies its couponId into the bulletin, so a null
     * coupon leaves the bulletin's selectedCode null.
     */
    var selectedCoupon: TjkPremadeCouponUiModel? = null
        private set

    /**
     * Restores the state the get use case returns; if it returns none, a default state with an
     * empty date is used.
     */
    private val _state = MutableStateFlow(
        value = hrPreparedCouponsGetStateUseCase() ?: HRPreparedCouponUiState(selectedDate = ""),
    )
    val stateFlowReadOnly: StateFlow<HRPreparedCouponUiState> = _state
    /**
     * Carries each Resource emitted by loadCouponsForSelection. playCoupon casts its data to
     * TjkResponseModel, so only that type or null may arrive here.
     */
    private val _stateLive = MutableLiveData<Resource<*>>()
    val stateLiveDataReadOnly: LiveData<Resource<*>> = _stateLive

    /**
     * This property and currentEditorId both read the same selectedEditorId from the current
     * state.
     */
    private val selectedEditorId: Int
        get() = stateFlowReadOnly.value.selectedEditorId

    private val currentEditorId: Int
        get() = stateFlowReadOnly.value.selectedEditorId

    /**
     * Orders by raceTime, earliest first. compareValues ranks null below any value, so a null
     * raceTime, if there is one, sorts first.
     */
    private class CouponAmountAscComparator : Comparator<TjkPremadeCouponUiModel> {
        override fun compare(left: TjkPremadeCouponUiModel, right: TjkPremadeCouponUiModel): Int = compareValues(left.raceTime, right.raceTime)
    }

    /**
     * Swaps the arguments of the ascending raceTime order, so the latest time comes first and a
     * null raceTime comes last.
     */
    private class CouponAmountDescComparator : Comparator<TjkPremadeCouponUiModel> {
        override fun compare(left: TjkPremadeCouponUiModel, right: TjkPremadeCouponUiModel): Int = compareValues(right.raceTime, left.raceTime)
    }

    /**
     * Orders by couponAmount, smallest first; it serves INCREASING_COUPON_AMOUNT.
     */
    private class CouponFieldAscComparator : Comparator<TjkPremadeCouponUiModel> {
        override fun compare(left: TjkPremadeCouponUiModel, right: TjkPremadeCouponUiModel): Int = compareValues(left.couponAmount, right.couponAmount)
    }

    /**
     * Puts the largest couponAmount first; it serves DECREASING_COUPON_AMOUNT.
     */
    private class CouponFieldDescComparator : Comparator<TjkPremadeCouponUiModel> {
        override fun compare(left: TjkPremadeCouponUiModel, right: TjkPremadeCouponUiModel): Int = compareValues(right.couponAmount, left.couponAmount)
    }

    /**
     * Puts higher playStatus values first. It is applied last, so playStatus becomes the primary
     * key of every sorted list.
     */
    private class CouponPriorityDescComparator : Comparator<TjkPremadeCouponUiModel> {
        override fun compare(left: TjkPremadeCouponUiModel, right: TjkPremadeCouponUiModel): Int = compareValues(right.playStatus, left.playStatus)
    }

    /**
     * sortedWith is stable, so coupons with equal playStatus keep the order the chosen sort gave
     * them. Example: A(status 0, 10:00), B(status 1, 12:00) and C(status 1, 11:00) come out of the
     * earliest-time sort as A, C, B, and then as C, B, A here.
     */
    private fun sortCoupons(coupons: List<TjkPremadeCouponUiModel>): List<TjkPremadeCouponUiModel> = coupons.sortedWith(CouponPriorityDescComparator())

    /**
     * An id of -1 in either filter turns that filter off. The chosen sort only orders coupons
     * within the same playStatus, because sortCoupons sorts the result again; a null sort type
     * skips the first sort entirely.
     */
    private fun filterAndSortCoupons(
        selectedEditorId: Int,
        fullCoupons: List<TjkPremadeCouponUiModel>,
        selectedBetType: Int,
        couponSortType: RaceSortOrder?,
    ): List<TjkPremadeCouponUiModel> {
        val filtered = fullCoupons.filter { coupon ->
            (selectedEditorId == -1 || coupon.editorId == selectedEditorId) &&
                (selectedBetType == -1 || coupon.betType == selectedBetType)
        }

        val sorted = when (couponSortType) {
            RaceSortOrder.EARLIEST_RACE_TIME -> filtered.sortedWith(CouponAmountAscComparator())
            RaceSortOrder.LATEST_RACE_TIME -> filtered.sortedWith(CouponAmountDescComparator())
            RaceSortOrder.INCREASING_COUPON_AMOUNT -> filtered.sortedWith(CouponFieldAscComparator())
            RaceSortOrder.DECREASING_COUPON_AMOUNT -> filtered.sortedWith(CouponFieldDescComparator())
            else -> filtered
        }
        return sortCoupons(sorted)
    }

    /**
     * An editor id of -1 returns allBets itself, not a copy. Otherwise a bet is kept when at least
     * one coupon has both that editor and the bet's type. For example, an editor whose coupons are
     * all of type 3 leaves only bets of type 3. Each bet scans the whole coupon list.
     */
    private fun betsForEditor(
        currentState: HRPreparedCouponUiState,
        selectedEditorId: Int,
    ): ArrayList<PreparedCouponsBetUiModel> {
        if (selectedEditorId == -1) return currentState.allBets
        return CollectionUtils.asArrayList(
            currentState.allBets
                .filter { bet ->
                    currentState.allCoupons.any { coupon ->
                        bet.betItem.bet.type == coupon.betType &&
                            coupon.editorId == selectedEditorId
                    }
                },
        )
    }

    /**
     * Drops editors that lack an id, a full name or a small image URL.
     */
    private fun validEditors(preparedCouponsUiModel: TjkBrasaTraLists): ArrayList<TjkPremadeCouponEditorUiModel> = CollectionUtils.asArrayList(
        preparedCouponsUiModel.editors
            .filter { editor ->
                editor.editorId != null &&
                    StringUtils.isNotNullOrEmpty(editor.editorFullName) &&
                    StringUtils.isNotNullOrEmpty(editor.smallImageUrl)
            },
    )

    /**
     * Turns each pair into a PreparedCouponsBetUiModel whose betDescription is the pair's name,
     * keeping the input order.
     */
    private fun toBetUiModels(bets: ArrayList<Pair<PreparedCouponsSpinnerItem, String>>): ArrayList<PreparedCouponsBetUiModel> = CollectionUtils.asArrayList(bets.map { PreparedCouponsBetUiModel(betItem = it.first, betDescription = it.second) })

    /**
     * Lists bet types for the spinner in the order of bets. With an editor chosen, only the types
     * found among that editor's coupons are kept; with -1, every named bet is kept.
     */
    private fun buildBetSpinnerItems(
        fullCoupons: List<TjkPremadeCouponUiModel>,
        selectedEditorId: Int,
        bets: List<TjkPremadeCouponBetUiModel>,
    ): ArrayList<Pair<PreparedCouponsSpinnerItem, String>> {
        val betTypesInEditor = fullCoupons
            .filter { coupon -> coupon.editorId == selectedEditorId }
            .map { it.betType }
            .toList()

        val result = ArrayList<Pair<PreparedCouponsSpinnerItem, String>>()
        for (bet in bets) {
            // A bet without a name is skipped, because the name becomes the pair's second value
            // and later the betDescription.
            val name = bet.name ?: continue
            if (selectedEditorId != (-1)) {
                if (bet.type in betTypesInEditor) {
                    result.add(Pair(PreparedCouponsSpinnerItem(bet), name))
                }
            } else {
                result.add(Pair(PreparedCouponsSpinnerItem(bet), name))
            }
        }
        return result
    }

    /**
     * Recounts preparedCouponCount for each editor from fullCoupons and drops editors that have
     * none, so every count kept matches the loaded coupons. An empty list is returned unchanged.
     * Example: coupons with editor ids 4, 4 and 9 give editor 4 a count of 2 and editor 9 a count
     * of 1, and remove an editor 7.
     */
    private fun filterEditors(
        editors: ArrayList<TjkPremadeCouponEditorUiModel>,
        fullCoupons: List<TjkPremadeCouponUiModel>,
    ): ArrayList<TjkPremadeCouponEditorUiModel> {
        if (!CollectionUtils.isNotEmpty(editors)) return editors
        return CollectionUtils.asArrayList(
            editors
                .map { editor ->
                    val id = editor.editorId
                    // The -1 entry stands for all editors and is kept as it is
                    if (id == -1) {
                        editor
                    } else {
                        editor.copy(preparedCouponCount = fullCoupons.count { it.editorId == id })
                    }
                }
                .filter { editor ->
                    editor.preparedCouponCount > 0 || editor.editorId == -1
                },
        )
    }

    /**
     * Does nothing when the id equals the current selectedProgramId. A call from the UI resets the
     * editor to -1, while other callers keep the current editor. Bet type and sort always reset,
     * and the new program is then loaded as the talmetra filter.
     */
    fun selectProgram(
        selectedProgramId: Int,
        isFromUi: Boolean = true,
    ) {
        val changed = selectedProgramId != stateFlowReadOnly.value.selectedProgramId
        if (!changed) return

        _state.update {
            it.copy(
                selectedProgramId = selectedProgramId,
                selectedEditorId = if (isFromUi) -1 else it.selectedEditorId,
                selectedCouponSortType = RaceSortOrder.EARLIEST_RACE_TIME,
                selectedBetTypeId = -1,
            )
        }
        loadPreparedCoupons(preparedSelectedTalmetraId = selectedProgramId)
    }

    /**
     * Sorts from the snapshot read before the update and keeps the current editor and bet type
     * filters; no request is made.
     */
    fun setSortType(selectedSortType: RaceSortOrder) {
        val current = _state.value
        val sorted = filterAndSortCoupons(
            current.selectedEditorId,
            current.allCoupons,
            current.selectedBetTypeId,
            selectedSortType,
        )
        _state.update { current ->
            hrPreparedCouponsSetStateUseCase(current)
            current.copy(
                coupons = sorted,
                selectedCouponSortType = selectedSortType,
            )
        }
    }

    /**
     * Reloads the current program. The date and editor fall back to the state's values, and the
     * request uses an empty date while firstDayResponseHandled is still false.
     */
    fun refresh() {
        loadPreparedCoupons(preparedSelectedTalmetraId = stateFlowReadOnly.value.selectedProgramId)
        betList.postValue(LoadingState.REFRESH)
    }

    /**
     * Copies myCouponDetail into the bulletin. First its program, bet type and race become the
     * selection. Then, when playStatus is set, the legs of the primary selection, the multiplier
     * and the complete flag are applied; otherwise the selections are reset. A null myCouponDetail
     * skips the first step and builds the response from an empty TjkMyCouponDetailResponse.
     */
    fun playCoupon(): TjkMyCouponDetailResponseV2 {
        myCouponDetail?.let { detail ->
            bulletinRepo.selections.setSelection(
                detail.programId,
                detail.betType,
                detail.raceNo,
            )
        }
        val response = TjkMyCouponDetailResponseV2().apply { updateFrom(model = myCouponDetail ?: TjkMyCouponDetailResponse()) }

        if (response.playStatus) {
            with(response.primarySelection()) {
                bulletinRepo.applyCalteZa(legs.orEmpty().filterNotNull(), betType)
            }
            (bulletinRepo.selections.getCurrentRaceSelection()).multiplier = response.multiplier
            bulletinRepo.selections.getCurrentRaceSelection().isCompleteSelected = response.isComplete
            bulletinRepo.selections.setBrasaTra(isBrasaTra = false)
        } else {
            bulletinRepo.selections.reset()
        }

        bulletinRepo.selectedCode = selectedCoupon?.couponId
        bulletinRepo.hasChanges = false

        // The cast throws if _stateLive holds data of another type. The value is null until
        // loadCouponsForSelection has posted something.
        bulletinRepo.applyBulletinModel(_stateLive.value?.data as TjkResponseModel?)

        return response
    }

    /**
     * Only playCoupon reads this. It has to be set before that call, or an empty detail is played.
     */
    var myCouponDetail: TjkMyCouponDetailResponse? = null

    /**
     * Builds an event for every horse race in every column of columnMap and subscribes each
     * non-null event. unsubscribeAllEvents walks the same races, so the two calls only pair up
     * while columnMap is unchanged.
     */
    fun subscribeAllEvents() {
        bulletinRepo.columnMap.values.forEach { race ->
            race.forEach { horseRace ->
                selectionToClickStreamMapper.createEvent(bulletinRepo, horseRace.number)?.let {
                    EventFavoriteHelper.subscribe(it)
                }
            }
        }
    }

    fun unsubscribeAllEvents() {
        bulletinRepo.columnMap.values.forEach { race ->
            race.forEach { horseRace ->
                selectionToClickStreamMapper.createEvent(bulletinRepo, horseRace.number)?.let {
                    EventFavoriteHelper.unsubscribe(it)
                }
            }
        }
    }

    /**
     * Only stores the coupon; nothing is loaded or persisted until playCoupon reads it.
     */
    fun selectCoupon(coupon: TjkPremadeCouponUiModel) {
        selectedCoupon = coupon
    }

    /**
     * A null bet type counts as -1, meaning all types. The current editor and sort are kept, and
     * allCoupons is filtered again without a request.
     */
    fun selectBet(bet: TjkPremadeCouponBetUiModel) {
        val betTypeId = bet.type
        val current = _state.value
        val sorted = filterAndSortCoupons(
            current.selectedEditorId,
            current.allCoupons,
            betTypeId ?: -1,
            current.selectedCouponSortType,
        )
        _state.update { currentState ->
            hrPreparedCouponsSetStateUseCase(currentState)
            currentState.copy(
                coupons = sorted,
                selectedBetTypeId = bet.type ?: -1,
            )
        }
    }

    /**
     * Resetting firstDayResponseHandled makes the following load, for the chosen date, signal no loading state, as on the first load.
     */
    fun selectDate(selectionDate: String) {
        // Clears every loaded list and selection in one update, so nothing from the old date
        // remains while the new load runs. Setting selectedProgramId to -1 also makes any later
        // selectProgram with a real id count as a change.
        _state.update {
            it.copy(
                allCoupons = emptyList(),
                coupons = emptyList(),
                bets = ArrayList(),
                allBets = ArrayList(),
                selectedProgramId = -1,
                hippodromes = emptyList(),
                selectedEditorId = -1,
                selectedBetTypeId = -1,
                selectedCouponSortType = RaceSortOrder.EARLIEST_RACE_TIME,
                editors = ArrayList(),
                selectedDate = selectionDate,
                firstDayResponseHandled = false,
            )
        }
        // A non-empty date takes the dated branch of loadPreparedCoupons with no talmetra filter.
        // An empty date falls into the first-load request, because firstDayResponseHandled is now
        // false.
        loadPreparedCoupons(preparedSelectedDate = selectionDate)
    }

    /**
     * Shows the chosen editor's coupons with all bet types, earliest race time first, and narrows
     * the bets to the types that editor has coupons for. With -1, every editor's coupons and all
     * bets are shown.
     */
    fun selectEditor(editorId: Int) {
        val current = _state.value
        val sorted = filterAndSortCoupons(
            editorId,
            current.allCoupons,
            -1,
            RaceSortOrder.EARLIEST_RACE_TIME,
        )
        val betsForEditor = betsForEditor(current, editorId)
        // Resets the menu's marked item and the state's sort type; the update below then writes
        // the same sort type again.
        resetSortTypes()

        _state.update { currentState ->
            hrPreparedCouponsSetStateUseCase(currentState)
            currentState.copy(
                coupons = sorted,
                selectedEditorId = editorId,
                selectedBetTypeId = -1,
                selectedCouponSortType = RaceSortOrder.EARLIEST_RACE_TIME,
                bets = betsForEditor,
            )
        }
    }

    /**
     * Hands a default state to the set use case, so the last state this ViewModel passes it is a
     * default one rather than this screen's.
     */
    override fun onCleared() {
        super.onCleared()
        hrPreparedCouponsSetStateUseCase(HRPreparedCouponUiState())
    }

    /**
     * The first item is marked as selected, which matches the EARLIEST_RACE_TIME default that
     * selectProgram, selectDate and selectEditor set.
     */
    val sortTypes: ArrayList<HRSortMenuListAdapter.MenuItem> = arrayListOf(
        HRSortMenuListAdapter.MenuItem(RaceSortOrder.EARLIEST_RACE_TIME, true),
        HRSortMenuListAdapter.MenuItem(RaceSortOrder.LATEST_RACE_TIME),
        HRSortMenuListAdapter.MenuItem(RaceSortOrder.INCREASING_COUPON_AMOUNT),
        HRSortMenuListAdapter.MenuItem(RaceSortOrder.DECREASING_COUPON_AMOUNT),
    )

    fun resetSortTypes() {
        // Marks index 0 and unmarks the rest, so exactly one item stays marked as long as the list
        // keeps its order.
        sortTypes.forEachIndexed { index, item -> item.selected = index == 0 }
        _state.update {
            it.copy(
                selectedCouponSortType = RaceSortOrder.EARLIEST_RACE_TIME,
            )
        }
    }

    /**
     * Persists the scroll state only through the use case; _state keeps its own
     * preparedCouponsScrollState unchanged.
     */
    fun saveState(state: Parcelable) {
        val current = stateFlowReadOnly.value
        hrPreparedCouponsSetStateUseCase(current.copy(preparedCouponsScrollState = state))
    }

    /**
     * Returns false when the get use case has no stored state.
     */
    fun isStateFlagSet(): Boolean = hrPreparedCouponsGetStateUseCase()?.preparedCouponsAppBarState ?: false

    /**
     * Like saveState, this persists the flag without changing _state.
     */
    fun setStateFlag(state: Boolean) {
        val current = stateFlowReadOnly.value
        hrPreparedCouponsSetStateUseCase(current.copy(preparedCouponsAppBarState = state))
    }

    /**
     * An id of -1 or an empty date means "not given": the date and editor fall back to the state's
     * values, and a talmetra of -1 means no program filter. The work runs on the io dispatcher,
     * where only _state.update and postValue touch shared state.
     */
    fun loadPreparedCoupons(
        preparedSelectedEditorId: Int = -1,
        preparedSelectedTalmetraId: Int = -1,
        preparedSelectedDate: String = "",
    ) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(dispatcherProvider.io) {
            val date = if (StringUtils.isNotNullOrEmpty(preparedSelectedDate)) {
                preparedSelectedDate
            } else {
                stateFlowReadOnly.value.selectedDate
            }
            // Because -1 keeps the state's editor, a reload cannot switch to all editors unless
            // the state already holds -1.
            val editorId = if (preparedSelectedEditorId != -1) preparedSelectedEditorId else stateFlowReadOnly.value.selectedEditorId
            // The first load, before any response has been handled and with no explicit date, asks
            // for coupons with an empty date and no talmetra. Every later load uses the resolved
            // date and the optional talmetra filter.
            val flow = if (!stateFlowReadOnly.value.firstDayResponseHandled &&
                preparedSelectedDate.isEmpty()
            ) {
                hrPreparedCouponsHippodromesUseCase.getCouponsByDate("", null)
            } else {
                val talmetraId = if (preparedSelectedTalmetraId != -1) preparedSelectedTalmetraId else null
                hrPreparedCouponsHippodromesUseCase.getCouponsByDate(date, talmetraId)
            }

            // Each emission is handled as it arrives; the collection ends when the flow completes
            // or when loadJob is cancelled.
            flow.collect { response ->
                when (response) {
                    is Resource.Success<*> -> {
                        betList.postValue(LoadingState.COMPLETE)
                        // A Success with null data changes no state.
                        response.data?.let { model ->
                            val hippodromes = model.hippodromes
                            val allCoupons = model.coupons
                            val preparedEditors = filterEditors(
                                validEditors(model),
                                allCoupons,
                            )

                            // These spinner bets are for the resolved editor. allBets below is
                            // built again with -1, so it holds every named bet type for
                            // betsForEditor to narrow later.
                            val bets = buildBetSpinnerItems(allCoupons, editorId, model.bets)

                            // The coupons are filtered by the resolved editor and by the bet type
                            // and sort type of the state as it stood before this response.
                            val current = _state.value
                            val sorted = filterAndSortCoupons(
                                editorId,
                                allCoupons,
                                current.selectedBetTypeId,
                                current.selectedCouponSortType,
                            )

                            // selectedProgramId takes the argument as given, so a load without a
                            // talmetra, such as the one after selectDate, stores -1. Example for
                            // an empty date: with hippodromes whose programIds are 5 and 7, a
                            // requested 7 takes the second one's date, while a requested -1
                            // matches neither and takes the first one's date.
                            _state.update { currentState ->
                                val newState = currentState.copy(
                                    coupons = sorted,
                                    allCoupons = allCoupons,
                                    allBets = toBetUiModels(buildBetSpinnerItems(allCoupons, -1, model.bets)),
                                    bets = toBetUiModels(bets),
                                    selectedProgramId = preparedSelectedTalmetraId,
                                    hippodromes = hippodromes,
                                    editors = preparedEditors,
                                    selectedEditorId = editorId,
                                    selectedDate = if (date.isEmpty()) {
                                        // With no date given, the date comes from the talmetra
                                        // whose programId matches the requested one, then from the
                                        // first talmetra, and is empty if there are none.
                                        hippodromes.find { it.detail?.programId == preparedSelectedTalmetraId }?.date
                                            ?: hippodromes.firstOrNull()?.date.orEmpty()
                                    } else {
                                        date
                                    },
                                    firstDayResponseHandled = true,
                                )
                                // The new state is persisted within the same update that installs
                                // it in _state.
                                hrPreparedCouponsSetStateUseCase(newState)
                                newState
                            }
                        }
                    }
                    is Resource.Failure<*> -> {
                        // Loading is marked complete before the error is reported, whatever the
                        // error is.
                        betList.postValue(LoadingState.COMPLETE)
                        // Only the first error is reported. A no-connection error becomes
                        // RequestError(998), any other error its code, or -1 when it has none, and
                        // a failure with no errors -1.
                        val hasError = response.errors?.isNotEmpty() == true
                        when {
                            hasError -> {
                                response.errors?.first()?.let { error ->
                                    when (error.type) {
                                        ErrorType.NO_CONNECTION -> raceList.postValue(RequestError(998))
                                        else -> raceList.postValue(RequestError(error.code ?: -1))
                                    }
                                }
                            }
                            else -> {
                                raceList.postValue(RequestError(-1))
                            }
                        }
                    }
                    is Resource.Loading<*> -> {
                        // Loading posts stay silent until a response has been handled, so a screen
                        // with no data yet receives no LOADING.
                        if (stateFlowReadOnly.value.firstDayResponseHandled) {
                            betList.postValue(LoadingState.LOADING)
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike loadPreparedCoupons, this job is not stored, so a new call does not cancel an earlier
     * one. For each response, the data goes to the bulletin on the main dispatcher, then the whole
     * Resource is posted, and only then are the three ids recorded.
     */
    fun loadCouponsForSelection(talmetraId: Int, sortIndex: Int, programId: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            hrPreparedCouponsHippodromesUseCase.getCouponsByPage(talmetraId, sortIndex, programId).collect { response ->
                withContext(dispatcherProvider.main) {
                    bulletinRepo.bulletinData.value = response.data
                }
                _stateLive.postValue(response)
                selectedTalmetraId = talmetraId
                selectedSortIndex = sortIndex
                selectedProgramId = programId
            }
        }
    }

    // JVM names apart from the private properties' getters of the same name.
    @JvmName("selectedEditorIdValue")
    fun getSelectedEditorId(): Int = selectedEditorId

    /**
     * Returns the same value as getSelectedEditorId.
     */
    @JvmName("currentEditorIdValue")
    fun getCurrentEditorId(): Int = currentEditorId

    /**
     * Parses inputDate with DateFormats.isoDate and formats the result with dateDotsAlt; input
     * that does not parse throws ParseException to the caller.
     */
    @Throws(ParseException::class)
    fun formatPreparedDate(inputDate: String): String {
        return DateFormats.dateDotsAlt.format(DateFormats.isoDate.parse(inputDate))
    }

    /**
     * Posts the same RequestError(998) that a no-connection failure in loadPreparedCoupons posts.
     */
    fun showRequestError() {
        raceList.postValue(RequestError(998))
    }

    /** The request errors of this screen: raceList only ever carries RequestError here. */
    @Suppress("UNCHECKED_CAST")
    fun getLoadingState(): MutableLiveData<RequestError> = raceList as MutableLiveData<RequestError>

    /** Before a ready-made coupon goes to the bulletin: the bulletin's runner filters start again. */
    fun clearFilters() {
        bulletinRepo.selections.clearJokeySpinnerSelected()
        bulletinRepo.selections.resetSortingSpinner()
    }

    /** The bets sheet was open (isCouponsLoading is set when it expands); it counts as closed after this. */
    fun hasPendingChanges(): Boolean = isCouponsLoading.also { isCouponsLoading = false }

    /** The bets sheet is open; the screen's own back callback closes it. */
    fun handleBackPress(): Boolean = isCouponsLoading
}
