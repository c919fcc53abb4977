/*
 * Holds the filter, paging and coupon-list state for a screen of shared coupons grouped by
 * talmetra, and turns the user's filter choices into paged requests. Each setter or filter action
 * updates the user selection inside _filterStateFlow and then calls fetchCoupons. fetchCoupons
 * builds a GetBrasaTraRequest from that state, reports the change to analytics, and feeds every
 * result or error into handleCouponsResult. The server's filter on a successful load becomes the
 * new selection, and a load marked initial also snapshots it as the defaults that reset and
 * isDefaultFilter compare against. Separate LiveData streams carry contract, detail and page
 * results, which confirmSelection copies into the bulletin selections.
 */
package com.teldadex.bridator.premade_coupons.ui.shared

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsUtil
import app.analytics.DispatcherProvider
import analytics.model.JourneyType
import app.bet.request.TjkSharedFilterUiModel
import app.bet.request.TjkSharedRaceUiModel
import app.bet.request.TjkSharedScreenUiModel
import app.bet.request.TjkSharedShareoutRangeUiModel
import app.common.error.ErrorModel2
import app.common.error.ErrorType
import couponfilter.PlayableStatus
import couponfilter.SortOrderType
import app.defaults.isCollectionValid
import app.defaults.toArrayList
import app.helpers.toErrorResponseType
import app.bridator.coupon.DefaultFilterSelection
import app.bridator.coupon.HRSharedCouponsUiState
import app.bridator.coupon.UserFilterSelection
import app.weltenor.CheckBrasaTraContractUseCase
import app.weltenor.FetchBrasaTraContractUseCase
import app.weltenor.BrasaTraUseCases
import app.result.Outcome
import app.result.Resource
import com.teldadex.R
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.api.basemodel.TeldadexApiError
import com.teldadex.api.core.RequestError
import com.teldadex.bulletin.data.model.TjkResponseModel
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.bridator.bulletin.BulletinViewModel
import com.teldadex.bridator.premade_coupons.data.request.GetBrasaTraRequest
import com.teldadex.bridator.premade_coupons.domain.model.TjkSharedDataUiModel
import com.teldadex.bridator.premade_coupons.ui.shared.filter.CouponStatus
import com.teldadex.bridator.premade_coupons.ui.shared.filter.Race
import com.teldadex.bridator.premade_coupons.ui.shared.filter.ShareOutRange
import com.teldadex.bridator.premade_coupons.ui.shared.filter.TjkSharedBottomSheetFilterUiModel
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResponse
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResponseV2
import common.resources.ResourceHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import timber.log.Timber

class HRSharedCouponsViewModel(
    private val hrPreparedCouponsHippodromesUseCase: BrasaTraUseCases,
    private val hrBrasaTraCheckContractUseCase: FetchBrasaTraContractUseCase,
    private val hrBrasaTraConfirmContractUseCase: CheckBrasaTraContractUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private var bulletinRepo: BulletinViewModel,
    private val resourceProvider: ResourceHelper,
    private val analyticsUtil: AnalyticsUtil,
) : BaseViewModel() {


    /**
     * Coupon handed over by setSharedData and read back by getSharedData; nothing else in the
     * class reads it.
     */
    private var sharedData: TjkSharedDataUiModel? = null
    /**
     * Detail read by confirmSelection. When it is null, confirmSelection still builds a V2 detail,
     * but from an empty TjkMyCouponDetailResponse.
     */
    private var myCouponDetail: TjkMyCouponDetailResponse? = null

    /**
     * Single source of truth for the list screen. All writes go through update, so the
     * check-and-set in fetchCoupons and the merges in the result handlers act on one consistent
     * snapshot.
     */
    private val _filterStateFlow = MutableStateFlow(HRSharedCouponsUiState())
    val filterStateFlow: StateFlow<HRSharedCouponsUiState> = _filterStateFlow

    /**
     * Fed only by loadHippodromes, which casts each emitted Resource into this stream.
     */
    private var _couponResultLiveData = MutableLiveData<Resource<List<TjkSharedDataUiModel>?>>()
    val couponsResultLiveData = _couponResultLiveData

    private var _detailResultLiveData =
        MutableLiveData<Resource<TjkMyCouponDetailResponse?>>()
    val detailResultLiveData = _detailResultLiveData

    /**
     * Written by fetchCouponPage, and its data is passed to applyBulletinModel in
     * confirmSelection.
     */
    private var _contractResultLiveData = MutableLiveData<Resource<TjkResponseModel?>>()
    val contractResultLiveData = _contractResultLiveData

    /**
     * Last request sent by fetchCoupons. trackFilterSelection compares each new request against
     * it, so the first fetch is compared with an empty default request.
     */
    private var brasaTraRequest = GetBrasaTraRequest()

    fun setSharedData(coupon: TjkSharedDataUiModel) {
        sharedData = coupon
    }

    fun getSharedData() = sharedData

    fun setMyCouponDetail(r: TjkMyCouponDetailResponse?) {
        myCouponDetail = r
    }

    fun getMyCouponDetail() = myCouponDetail

    private fun getHippodromes() = getState().hippodromes

    /**
     * Keeps every other user choice by copying the existing selection, or starts a fresh selection
     * holding only the sort order. The fetch that follows is a plain reload, so it is dropped if a
     * load is already running.
     */
    fun setSortType(type: SortOrderType) {
        _filterStateFlow.update {
            val newUserFilter = it.userFilterSelection?.copy(
                sortOrderType = type
            ) ?: UserFilterSelection(
                sortOrderType = type
            )

            it.copy(userFilterSelection = newUserFilter)
        }
        fetchCoupons()
    }

    /**
     * Same merge-then-fetch pattern as setSortType, but for the member-only flag.
     */
    fun setMemberOnly(isMemberOnly: Boolean) {
        _filterStateFlow.update {
            val newUserFilter = it.userFilterSelection?.copy(
                onlyMemberCoupon = isMemberOnly
            ) ?: UserFilterSelection(
                onlyMemberCoupon = isMemberOnly
            )

            it.copy(
                userFilterSelection = newUserFilter
            )
        }
        fetchCoupons()
    }

    /**
     * Collects the contract-check use case on Main and pushes each emission into
     * couponsResultLiveData as it arrives.
     */
    fun loadHippodromes() {
        viewModelScope.launch(Dispatchers.Main) {
            hrBrasaTraCheckContractUseCase()
                .collect { _couponResultLiveData.value = it as Resource<Nothing> }
        }
    }

    /**
     * Resets the selection first, so the fetch's buildRequest reads the default values. The flags
     * then make the response rebuild the defaults, and make a failure fall back to them.
     */
    fun resetFilters() {
        resetToDefaultFilter()
        fetchCoupons(isInitial = true, isClearRefresh = true)
    }

    /**
     * Each emission of the confirm use case goes to detailResultLiveData on the Main dispatcher.
     */
    fun confirmContract() {
        viewModelScope.launch(Dispatchers.Main) {
            hrBrasaTraConfirmContractUseCase()
                .collect { _detailResultLiveData.value = it as Resource<Nothing> }
        }
    }

    private fun getState() = _filterStateFlow.value

    /**
     * With stored defaults, the user selection is rebuilt from them; share amounts are not carried
     * over, a missing sort order becomes date ascending, and a null member flag becomes false.
     * With no defaults, selection, defaults and filter are all cleared.
     */
    private fun resetToDefaultFilter() {
        _filterStateFlow.update { current ->
            val defaultSelection = current.defaultFilterSelection

            if (defaultSelection != null) {
                current.copy(
                    userFilterSelection = UserFilterSelection(
                        playableStatus = defaultSelection.playableStatus,
                        sortOrderType = defaultSelection.sortOrderType
                            ?: SortOrderType.SORT_BY_DATE_ASCENDING,
                        onlyMemberCoupon = defaultSelection.onlyMemberCoupon == true,
                        raceNo = defaultSelection.raceNo,

                        )
                )
            } else {
                current.copy(
                    userFilterSelection = null,
                    defaultFilterSelection = null,
                    filter = null
                )
            }
        }
    }


    /**
     * Fetches a single page by event, odds type and page number, and posts each emission to
     * contractResultLiveData. It does not touch _filterStateFlow or the paging fields.
     */
    fun fetchCouponPage(eventId: Int, oddsTypeId: Int, pageNumber: Int) {
        viewModelScope.launch(dispatcherProvider.background()) {
            hrPreparedCouponsHippodromesUseCase.getCouponsByPage(
                eventId,
                oddsTypeId,
                pageNumber
            ).collect {
                contractResultLiveData.value = it as Resource<Nothing>
            }
        }
    }

    /**
     * Central sink for fetchCoupons results. Failures are mapped to an error for isFobEnabled and
     * then reset isLoading. Success is delegated to handleContractResponse. Loading emissions are
     * ignored, because fetchCoupons already set isLoading.
     */
    private fun handleCouponsResult(
        response: Resource<TjkSharedScreenUiModel?>,
        isPaging: Boolean,
        isClearRefresh: Boolean,
        isInitial: Boolean
    ) {

        when (response) {
            is Resource.Failure -> {
                // The error list is used only when isCollectionValid accepts it; otherwise the
                // whole failure is reported as RequestError(-1).
                val errorInfo =
                    if (response.errors.isCollectionValid) response.errors else null
                errorInfo?.let {
                    when (it.first().type) {
                        // The first error's type decides what is posted. A missing connection
                        // always maps to RequestError(998), whatever the code.
                        ErrorType.NO_CONNECTION -> isFobEnabled.value =
                            RequestError(998)

                        // An empty response posts no error. The state update below then clears the
                        // hippodromes if the last error is of this type.
                        ErrorType.EMPTY_RESPONSE -> {
                            //empty coupons
                        }

                        else -> {
                            // With both a code and a message, the message is wrapped in a
                            // TeldadexApiError body, e.g. code 401 with message "x" posts
                            // RequestError(401, [code "401", message "x"]). With a code but no
                            // message, the bare code is posted.
                            it.first().code?.let { errorCode ->
                                it.first().message?.let { errorMsg ->
                                    val errorBody = TeldadexApiError()
                                    errorBody.code = errorCode.toString()
                                    errorBody.message = errorMsg
                                    isFobEnabled.value = RequestError(
                                        errorCode,
                                        listOf(errorBody)
                                    )
                                } ?: run {
                                    isFobEnabled.value =
                                        RequestError(it.first().code ?: -1)
                                }
                            } ?: run {
                                isFobEnabled.value = RequestError(-1)
                            }
                        }
                    }
                } ?: run {
                    // The error has no usable errors at all, so a generic -1 is posted.
                    isFobEnabled.value = RequestError(-1)
                }
                // Failure state: coupons survive only for a paging call, so a failed next page
                // keeps the list already shown. isLoading is cleared so fetchCoupons accepts new
                // calls.
                _filterStateFlow.update {
                    if (it.filter != null) {


                        // A clear refresh rolls the visible filter back to the stored defaults.
                        // Otherwise it reflects the user's last selection, so the filter UI still
                        // matches what was requested even though nothing loaded.
                        val onlyMemberCoupon =
                            if (isClearRefresh) it.defaultFilterSelection?.onlyMemberCoupon else it.userFilterSelection?.onlyMemberCoupon

                        val sortOrderType =
                            if (isClearRefresh) it.defaultFilterSelection?.sortOrderType else it.userFilterSelection?.sortOrderType

                        val playableStatus =
                            if (isClearRefresh) it.defaultFilterSelection?.playableStatus else it.userFilterSelection?.playableStatus

                        val raceNo =
                            if (isClearRefresh) it.defaultFilterSelection?.raceNo else it.userFilterSelection?.raceNo

                        // The sort order falls back to date ascending, and the playable status
                        // falls back to the filter's current one, when the chosen source has none.
                        // A race is marked active only when raceNo is non-null and matches.
                        it.copy(
                            coupons = if (isPaging) it.coupons else emptyList(),
                            filter = it.filter!!.copy(
                                isOnlyMemberCoupon = onlyMemberCoupon == true,
                                order = sortOrderType ?: SortOrderType.SORT_BY_DATE_ASCENDING,
                                playableStatus = playableStatus ?: it.filter!!.playableStatus,

                                // the race items are updated in place
                                races = it.filter!!.races.map { race ->
                                    race.apply { isActive = (raceNo != null && race.raceNo == raceNo) }
                                }
                            ),
                            isLoading = false,
                            hippodromes = if (errorInfo?.last()?.type == ErrorType.EMPTY_RESPONSE) emptyList() else it.hippodromes
                        )


                    } else {
                        // Without a server filter there is nothing to re-mark, so the filter stays
                        // null and only the list and the loading flag change.
                        it.copy(
                            coupons = if (isPaging) it.coupons else emptyList(),
                            filter = null,
                            isLoading = false
                        )
                    }
                }
            }

            is Resource.Loading -> {}
            is Resource.Success -> handleContractResponse(response, isPaging, isInitial)
        }
    }

    /**
     * Sets isLoading to true; fetchCoupons calls it from onStart, once the request flow starts
     * being collected.
     */
    private fun setLoaded() {
        _filterStateFlow.update { it.copy(isLoading = true) }
    }


    /**
     * Merges a successful screen into the state. The server's filter, hippodromes and paging
     * replace the local ones, and the user selection is rebuilt from that filter so it matches
     * what the server applied.
     */
    private fun handleContractResponse(
        response: Resource<TjkSharedScreenUiModel?>,
        isPaging: Boolean,
        isInitial: Boolean
    ) {
        // Data of another type, or null, leaves the state untouched, including isLoading.
        val screen = response.data as? TjkSharedScreenUiModel ?: return
        // A paging load appends the new page to the coupons already in state; any other load
        // replaces them. Entries that are not TjkSharedDataUiModel are dropped.
        val newCoupons = mutableListOf<TjkSharedDataUiModel>().apply {
            if (isPaging) addAll(getState().coupons)
            addAll(screen.coupons?.data.orEmpty().filterIsInstance<TjkSharedDataUiModel>())
        }
        _filterStateFlow.update { state ->
            screen.filter?.let { filter ->
                val hippodromes = screen.hippodromes.filterIsInstance<TalmetraUiModel>()
                val activeRace = filter.races.firstOrNull { isRaceActive -> (isRaceActive.isActive) }

                // The race comes from the first active race in the server filter, or 0 meaning all
                // races. The share amounts are taken from the previous user selection, not from
                // the server filter.
                val userFilter = UserFilterSelection(
                    playableStatus = filter.playableStatus,
                    sortOrderType = filter.order,
                    onlyMemberCoupon = filter.isOnlyMemberCoupon,
                    raceNo = activeRace?.raceNo ?: 0,
                    shareAmountMin = state.userFilterSelection?.shareAmountMin,
                    shareAmountMax = state.userFilterSelection?.shareAmountMax
                )
                val couponsSharedModel = screen.coupons

                // hasMorePages is true only while pageNumber * pageSize < totalItemCount. For
                // example, page 2 of size 10 with 25 items gives 20 < 25, so true, and page 3
                // gives 30 < 25, so false. Without paging data the page defaults to 1 with size
                // 10.
                state.copy(
                    pageNumber = couponsSharedModel?.pageNumber ?: 1,
                    pageSize = couponsSharedModel?.pageSize ?: 10,
                    coupons = newCoupons,
                    selectedTalmetra = hippodromes.firstOrNull { it.isExpanded }?.id,
                    filter = filter,
                    hippodromes = hippodromes,
                    userFilterSelection = userFilter,
                    hasMorePages =
                    couponsSharedModel?.let { it.pageNumber * it.pageSize < it.totalItemCount } == true,
                    scrollToTop = isPaging.not() || getState().scrollToTop,
                    isLoading = false,
                    defaultFilterSelection = buildCouponFilter(isInitial, filter)
                )
            } ?: run {
                // No filter in the screen: the selection is reset to the defaults and the coupon
                // list is emptied.
                resetToDefaultFilter()
                state.copy(
                    coupons = emptyList(),
                    isLoading = false
                )
            }
        }
    }

    /**
     * Only an initial load snapshots the server's filter as the defaults, with race 0 when none is
     * active. Any later load keeps the defaults it had, so the user's changes never overwrite
     * them.
     */
    private fun buildCouponFilter(
        isInitial: Boolean,
        filter: TjkSharedFilterUiModel
    ): DefaultFilterSelection? =
        if (isInitial) {
            DefaultFilterSelection(
                playableStatus = filter.playableStatus,
                sortOrderType = filter.order,
                onlyMemberCoupon = filter.isOnlyMemberCoupon,
                raceNo = filter.races.firstOrNull { activeRace -> activeRace.isActive }?.raceNo ?: 0,
            )
        } else {
            getState().defaultFilterSelection
        }

    /**
     * Maps the current state and user selection to request fields. Enum choices are sent by their
     * value, and fields the user never set stay null.
     */
    private fun buildRequest(isPaging: Boolean): GetBrasaTraRequest {
        val state = getState()
        val userFilter = state.userFilterSelection
        // A paging call asks for the page after the last one loaded; for example, with pageNumber
        // 2 it requests page 3. Every other call starts again at page 1 with the stored page size.
        val pageIndex = if (isPaging) state.pageNumber + 1 else 1
        return GetBrasaTraRequest(
            programId = state.selectedTalmetra,
            playableStatus = userFilter?.playableStatus?.value,
            order = userFilter?.sortOrderType?.value,
            isOnlyMemberCoupon = userFilter?.onlyMemberCoupon,
            raceNo = userFilter?.raceNo,
            shareAmountMin = userFilter?.shareAmountMin,
            shareAmountMax = userFilter?.shareAmountMax,
            pageNumber = pageIndex,
            pageSize = state.pageSize
        )
    }

    fun selectRace(selected: Int) {
        val currentTalmetraId = getState().selectedTalmetra
        // Picking the talmetra that is already selected does nothing. Any other id replaces the
        // whole state, keeping only the talmetra list.
        if (currentTalmetraId == null || currentTalmetraId != selected) {
            _filterStateFlow.update { oldState ->
                HRSharedCouponsUiState(
                    selectedTalmetra = selected,
                    hippodromes = oldState.hippodromes
                )
            }
            // The load is marked initial so the defaults are rebuilt for the new talmetra.
            fetchCoupons(isInitial = true, isClearRefresh = true)
        }
    }

    /**
     * Returns the Job of the outer launch. isInitial controls whether the defaults are rebuilt,
     * isPaging controls appending and the page number, and isClearRefresh controls which selection
     * a failure restores.
     */
    fun fetchCoupons(
        isInitial: Boolean = false,
        isPaging: Boolean = false,
        isClearRefresh: Boolean = false
    ) = viewModelScope.launch(dispatcherProvider.background()) {
        // A call is dropped while a load is running, and a paging call is dropped once
        // hasMorePages is false. isLoading turns true together with this check and turns false
        // only in handleCouponsResult or handleContractResponse.
        var isStarted = false
        _filterStateFlow.update {
            isStarted = !((isPaging && it.hasMorePages.not()) || it.isLoading)
            if (isStarted) it.copy(isLoading = true) else it
        }
        if (!isStarted) return@launch
        val request = buildRequest(isPaging)
        // This must run before brasaTraRequest is replaced. The tracker compares the new
        // request with the previous one, so with the order swapped every value would be reported
        // with the "Default_" prefix.
        trackFilterSelection(
            oldBrasaTraRequest = brasaTraRequest,
            newBrasaTraRequest = request
        )
        brasaTraRequest = request

        // isLoading is set again when collection starts, so a flow that is collected late still
        // shows loading.
        val flow = hrPreparedCouponsHippodromesUseCase.getBrasaTra(request).onStart {
            setLoaded()
        }

        // The handler relaunches in the failed coroutine's context, minus its Job, so the
        // exception still reaches the UI state as a failure, with the same paging and refresh flags.
        val handler = CoroutineExceptionHandler { context, throwable ->
            Timber.d(throwable)
            viewModelScope.launch(context.minusKey(Job)) {
                handleCouponsResult(
                    response = throwable.toErrorResource(),
                    isPaging = isPaging,
                    isClearRefresh = isClearRefresh,
                    isInitial = isInitial
                )
            }
        }
        // catch handles only exceptions from upstream of it in the flow. An exception thrown while
        // collecting, including inside handleCouponsResult, reaches the handler instead.
        viewModelScope.launch(context = dispatcherProvider.background() + handler) {
            flow.catch { throwable ->
                Timber.d(throwable)
                handleCouponsResult(
                    response = throwable.toErrorResource(),
                    isPaging = isPaging,
                    isClearRefresh = isClearRefresh,
                    isInitial = isInitial
                )
            }.collect { response ->
                handleCouponsResult(response, isPaging, isClearRefresh, isInitial)
            }
        }
    }

    /**
     * Wraps any throwable as a Failure with no data and one ErrorModel2, so every error takes the
     * same path in handleCouponsResult.
     */
    private fun Throwable.toErrorResource() = Resource.Failure<Nothing>(
        null,
        listOf(ErrorModel2(this.toErrorResponseType()))
    )

    fun getBulletinRepo() = bulletinRepo

    /**
     * One menu item per SortOrderType. The item checked is the server filter's order if there is
     * one, then the user's choice, then date ascending.
     */
    fun getSortOptions(): ArrayList<SortMenuAdapter.MenuItem> {
        val selectedSortOrder = filterStateFlow.value.filter?.order?.value
        val currentSortOrder = getState().userFilterSelection?.sortOrderType?.value

        return SortOrderType.entries.map { actualOrder ->
            SortMenuAdapter.MenuItem(
                actualOrder,
                actualOrder.value == (selectedSortOrder ?: currentSortOrder
                ?: SortOrderType.SORT_BY_DATE_ASCENDING.value)
            )
        }.toArrayList()
    }

    /**
     * Refetches page 1 with the current selection. It neither rebuilds the defaults nor pages, and
     * is dropped while a load is running.
     */
    fun reload() = fetchCoupons()

    /**
     * Turns the bottom-sheet choices into the user selection and refetches. It runs in
     * viewModelScope, so the update and fetch happen after the call returns.
     */
    fun applyFilter(filterModel: TjkSharedBottomSheetFilterUiModel) {
        viewModelScope.launch {
            val selectedStatus = filterModel.couponStatus.firstOrNull { it.isSelected }
            // The race falls back from the sheet's selected race to the current user race, and
            // then to 0. For example, with no race picked and a current race of 3, race 3 is kept.
            val raceNo = filterModel.races.firstOrNull { activeRace -> activeRace.isSelected }?.raceNo
                ?: getState().userFilterSelection?.raceNo ?: 0
            val shareOutRange = filterModel.shareOutRanges.firstOrNull { it.isSelected }
            val playableStatus = selectedStatus?.id

            // An existing selection keeps its sort order and member flag, and only status, race
            // and share range change. A new selection also takes these two from the sheet. A
            // status id that matches no PlayableStatus becomes PLAYABLE.
            _filterStateFlow.update { current ->
                val newUserSelection = current.userFilterSelection?.copy(
                    playableStatus = playableStatus?.let { status ->
                        PlayableStatus.entries.find { type ->
                            type.value == status
                        }
                    } ?: PlayableStatus.PLAYABLE,
                    raceNo = raceNo,
                    shareAmountMin = shareOutRange?.shareOutMin,
                    shareAmountMax = shareOutRange?.shareOutMax
                ) ?: UserFilterSelection(
                    playableStatus = playableStatus?.let {
                        PlayableStatus.entries.find { type ->
                            type.value == it
                        }
                    } ?: PlayableStatus.PLAYABLE,
                    sortOrderType = filterModel.sortOrderType
                        ?: SortOrderType.SORT_BY_DATE_ASCENDING,
                    onlyMemberCoupon = filterModel.isOnlyMember == true,
                    raceNo = raceNo,
                    shareAmountMin = shareOutRange?.shareOutMin,
                    shareAmountMax = shareOutRange?.shareOutMax
                )
                current.copy(
                    userFilterSelection = newUserSelection
                )
            }
            fetchCoupons()
        }
    }

    /**
     * Returns null until a server filter exists. The current choices come from that filter and the
     * share-range choice from the user selection, while the default fields come from the stored
     * defaults so the sheet can show what reset returns to.
     */
    fun buildFilterModel(): TjkSharedBottomSheetFilterUiModel? {
        return getState().filter?.let {
            val defaultFilterSelection = getState().defaultFilterSelection

            TjkSharedBottomSheetFilterUiModel(
                couponStatus = buildCouponStatuses(it.playableStatus),
                races = buildRaceItems(it.races),
                shareOutRanges = buildShareOutItems(it.shareoutRanges),
                sortOrderType = it.order,
                isOnlyMember = it.isOnlyMemberCoupon,

                defaultPlayableStatus = defaultFilterSelection?.playableStatus,
                defaultRaceNo = defaultFilterSelection?.raceNo,
                defaultSortOrderType = defaultFilterSelection?.sortOrderType,
                defaultIsOnlyMember = defaultFilterSelection?.onlyMemberCoupon
            )
        }
    }


    /**
     * One entry per PlayableStatus, in enum order, each with its localized title. At most the
     * entry equal to the given status is selected.
     */
    private fun buildCouponStatuses(
        playableStatus: PlayableStatus?
    ): List<CouponStatus> {
        return PlayableStatus.entries.map {
            CouponStatus(
                id = it.value,
                text = resourceProvider.getString(it.title),
                isSelected = (playableStatus == it)
            )
        }
    }

    /**
     * An "all" entry with id -1 and raceNo 0 comes first, and is selected only when no race is
     * active. For example, races 1, 2 and 3 with none active give four items, with only "all"
     * selected. Each race item uses its race number as its id.
     */
    private fun buildRaceItems(
        races: List<TjkSharedRaceUiModel>
    ): List<Race> {
        val items = mutableListOf<Race>()

        items.add(
            Race(
                id = -1,
                text = resourceProvider.getString(R.string.tjk_shared_all),
                isSelected = races.none { it.isActive },
                raceNo = 0
            )
        )

        races.forEach {
            items.add(
                Race(
                    id = it.raceNo,
                    text = it.text,
                    isSelected = it.isActive,
                    raceNo = it.raceNo
                )
            )
        }

        return items
    }

    /**
     * An "all" entry comes first and is selected only when no share bound is set. Each server
     * range then becomes one item with its minimum as its id.
     */
    private fun buildShareOutItems(
        ranges: List<TjkSharedShareoutRangeUiModel>
    ): List<ShareOutRange> {
        val items = mutableListOf<ShareOutRange>()
        val currentState = getState()

        val selectedMin = currentState.userFilterSelection?.shareAmountMin
        val selectedMax = currentState.userFilterSelection?.shareAmountMax

        items.add(
            ShareOutRange(
                id = -1,
                text = resourceProvider.getString(R.string.tjk_shared_all),
                selectedMin == null && selectedMax == null,
                shareOutMin = null,
                shareOutMax = null
            )
        )

        ranges.forEach { range ->
            val min = range.shareoutMin
            val max = range.shareoutMax
            // A range without a maximum is shown as open-ended, using only its minimum.
            val rangeTitle = if (max != null) {
                resourceProvider.getFormattedString(
                    resId = R.string.tjk_shared_sharout_min_max,
                    min.toString(),
                    max.toString()
                )
            } else {
                resourceProvider.getFormattedString(
                    resId = R.string.tjk_shared_sharout_only_min,
                    min.toString()
                )
            }
            // Selection compares only the minimum. For example, with ranges 100–500 and 500+, a
            // selected minimum of 500 marks the 500+ item, whatever the selected maximum is.
            items.add(
                ShareOutRange(
                    id = min,
                    text = rangeTitle,
                    isSelected = (selectedMin != null && selectedMin == min),
                    shareOutMin = min,
                    shareOutMax = max
                )
            )
        }

        return items
    }

    /**
     * Only clears scrollToTop; the filter selection itself is untouched.
     */
    fun clearFilter() {
        _filterStateFlow.update { it.copy(scrollToTop = false) }
    }

    /**
     * With stored defaults, this compares only the server filter's playable status and active race
     * (0 when none) with the defaults, and requires that no share bound is set. Sort order and the
     * member flag are not compared.
     */
    fun isDefaultFilter(): Boolean {
        val defaultSelection = filterStateFlow.value.defaultFilterSelection

        return if (defaultSelection != null) {
            val filter = filterStateFlow.value.filter
            val selectedFilterSelection = filterStateFlow.value.userFilterSelection

            filter?.playableStatus == defaultSelection.playableStatus
                    && (filter?.races?.firstOrNull { it.isActive }?.raceNo
                ?: 0) == defaultSelection.raceNo
                    && selectedFilterSelection?.shareAmountMin == null
                    && selectedFilterSelection?.shareAmountMax == null
        } else {
            // With no defaults stored, the state counts as default only while there is no server
            // filter either.
            filterStateFlow.value.filter == null
        }
    }

    /**
     * Builds one analytics label per filter dimension. A "Default_" prefix marks a value that did
     * not change from the previous request, or that matches the current default. The request
     * fields are read as sent, before the response updates the state.
     */
    private fun trackFilterSelection(
        oldBrasaTraRequest: GetBrasaTraRequest,
        newBrasaTraRequest: GetBrasaTraRequest
    ) {
        val couponStatus = getCouponStatusTitle(newBrasaTraRequest)
        var couponStatusAction = "Default_${couponStatus}"
        val order = newBrasaTraRequest.order
        val sortType = SortOrderType.entries.firstOrNull { it.value == order }?.toString() ?: ""
        var selectedSortOrderAction = "Default_${sortType}"
        val newPrgramId = newBrasaTraRequest.programId
        val selectedTalmetraName =
            getHippodromes().firstOrNull { it.id == newPrgramId }?.detail?.name ?: ""
        val currentTalmetra = getHippodromes().firstOrNull { it.isExpanded }
        val filter = filterStateFlow.value.filter
        // The talmetra label is prefixed when the program id is the same as before, or equals the
        // first expanded hippodrome. The name is empty if the id is not in the list.
        val selectedTalmetraAction =
            if (oldBrasaTraRequest.programId == newPrgramId || currentTalmetra?.id == newPrgramId) {
                "Default_${selectedTalmetraName}"
            } else {
                selectedTalmetraName
            }

        val newPlayableStatus = newBrasaTraRequest.playableStatus
        // With no status in the request, the prefixed label from getCouponStatusTitle is kept.
        // Otherwise the status's analytics title is used, prefixed only when it equals the old
        // status.
        if (newPlayableStatus != null) {
            couponStatusAction =
                PlayableStatus.entries.firstOrNull { it.value == newPlayableStatus }?.analyticsTitle
                    ?: ""
            if (oldBrasaTraRequest.playableStatus == newPlayableStatus) {
                couponStatusAction = "Default_${couponStatusAction}"
            }
        }
        var selectedRaceNoAnalytics: String
        // A race number is labelled with its race text, or the fixed all-races label when it is
        // not found. It is prefixed when it equals the old race or the active one. For example, a
        // new race 0 with no active race counts as default. A null race gets the fixed default
        // label.
        newBrasaTraRequest.raceNo?.let { newSelectedRaceNo ->
            selectedRaceNoAnalytics = filter?.races?.firstOrNull {
                it.raceNo == newSelectedRaceNo
            }?.text ?: "TumKosular"
            val defaultSelectedRaceNo = filter?.races?.firstOrNull {
                it.isActive
            }?.raceNo ?: 0
            selectedRaceNoAnalytics = if ((oldBrasaTraRequest.raceNo != null
                        && oldBrasaTraRequest.raceNo == newSelectedRaceNo)
                || (defaultSelectedRaceNo == newSelectedRaceNo)
            ) {
                "Default_${selectedRaceNoAnalytics}"
            } else {
                selectedRaceNoAnalytics
            }
        } ?: run {
            selectedRaceNoAnalytics = "Default_TumKosular"
        }

        var shareOutAmountRange: String
        // With both bounds, the prefix is dropped only when both the minimum and the maximum
        // differ from the old ones. For example, old 100-500 and new 100-1000 still gives
        // "Default_100-1000TL".
        if (newBrasaTraRequest.shareAmountMin != null
            && newBrasaTraRequest.shareAmountMax != null
        ) {
            shareOutAmountRange =
                if (oldBrasaTraRequest.shareAmountMin != newBrasaTraRequest.shareAmountMin
                    && oldBrasaTraRequest.shareAmountMax != newBrasaTraRequest.shareAmountMax
                ) {
                    "${newBrasaTraRequest.shareAmountMin}-${newBrasaTraRequest.shareAmountMax}TL"
                } else {
                    "Default_${newBrasaTraRequest.shareAmountMin}-${newBrasaTraRequest.shareAmountMax}TL"
                }
        } else if (newBrasaTraRequest.shareAmountMin != null) {
            shareOutAmountRange =
                if (oldBrasaTraRequest.shareAmountMin == null || oldBrasaTraRequest.shareAmountMin != newBrasaTraRequest.shareAmountMin) {
                    "${newBrasaTraRequest.shareAmountMin}TLveUzeri"
                } else {
                    "Default_${newBrasaTraRequest.shareAmountMin}TLveUzeri"
                }
        } else {
            shareOutAmountRange = "Default_PayTutari(Tumu)"
        }

        // When an order is sent, the enum's title replaces the toString-based default label and is
        // prefixed only if it is unchanged. With no order, the prefixed toString label stays.
        newBrasaTraRequest.order?.let { order ->

            selectedSortOrderAction =
                SortOrderType.entries.firstOrNull { it.value == order }?.title
                    ?: ""
            if (oldBrasaTraRequest.order == order) {
                selectedSortOrderAction = "Default_${selectedSortOrderAction}"
            }
        }

        var onlyMemberCoupon: String
        // The prefix is empty when the member flag changed and "Default_" when it did not. The on
        // or off suffix is then appended, and a null flag gets the fixed default-off label.
        newBrasaTraRequest.isOnlyMemberCoupon?.let { newOnlyMember ->
            onlyMemberCoupon = if (oldBrasaTraRequest.isOnlyMemberCoupon != newOnlyMember) {
                ""
            } else {
                "Default_"
            }
            onlyMemberCoupon += if (newOnlyMember) "SadeceUyeKuponları" else "Kapali_SadeceUyeKuponlari"
        } ?: run {
            onlyMemberCoupon = "Default_Kapali_SadeceUyeKuponlari"
        }

        this.analyticsUtil.trackBrasaTraFilters(
            tjkHipodromeSelection = selectedTalmetraAction,
            playableStatusSelection = couponStatusAction,
            raceSelection = selectedRaceNoAnalytics,
            shareOutRangeSelection = shareOutAmountRange,
            checkBoxSelection = selectedSortOrderAction,
            onlyUserCoupon = onlyMemberCoupon,
            journeyType = JourneyType.VISITED_PAGE_JOURNEY
        )
    }


    /**
     * Returns an empty string when no PlayableStatus has the request's value; otherwise returns
     * the localized title.
     */
    private fun getCouponStatusTitle(newBrasaTraRequest: GetBrasaTraRequest): String {
        val title = PlayableStatus.entries.firstOrNull { it.value == newBrasaTraRequest.playableStatus }?.title
            ?: return ""

        return resourceProvider.getString(title)
    }

    /**
     * Copies the stored coupon detail into the bulletin selections and returns it as a V2 detail.
     * The race is set first, then the legs, multiplier and complete flag are applied to the
     * current race selection.
     */
    fun confirmSelection(): TjkMyCouponDetailResponseV2 {
        myCouponDetail?.let { detail ->
            bulletinRepo.selections.setSelection(
                hId = detail.programId,
                betId = detail.betType,
                raceId = detail.raceNo
            )
        }

        // The V2 copy is built even without a stored detail, from an empty response, so callers
        // always get a non-null result.
        val myCouponDetailV2 = TjkMyCouponDetailResponseV2().also { newDetail ->
            newDetail.updateFrom(
                myCouponDetail ?: TjkMyCouponDetailResponse()
            )
        }

        // Only a primary selection with legs is applied; null legs are dropped, and the copy is
        // marked with setBrasaTra(true). Without legs, the current selection is cleared instead.
        if (!myCouponDetailV2.primarySelection().legs.isNullOrEmpty()) {
            val selectionDetail = (myCouponDetailV2.primarySelection())
            bulletinRepo.applyCalteZa(selectionDetail.legs.orEmpty().filterNotNull(), selectionDetail.betType)
            bulletinRepo.selections.getCurrentRaceSelection().multiplier = (
                myCouponDetailV2.multiplier
            )
            bulletinRepo.selections.getCurrentRaceSelection().isCompleteSelected = (
                myCouponDetailV2.isComplete
            )
            bulletinRepo.selections.setBrasaTra(true)
        } else {
            bulletinRepo.selections.clearSelection()
        }

        // Runs in both branches, using whatever the last fetchCouponPage result left in
        // contractResultLiveData, which may be null.
        bulletinRepo.applyBulletinModel(contractResultLiveData.value?.data)
        return myCouponDetailV2
    }
}
