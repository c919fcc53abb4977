/*
 * Shows a paged list of shared coupons and a bulletin of talmetras with their bets. Coupons come
 * from one of two paths: the repository's cached profile state (loadMelbeBexBets) or filtered
 * network pages (loadCoupons → handleResult), tracked by the pageNumber/nextPage cursor. Both
 * paths keep allCoupons and displayedCoupons in step. loadBets collects the bulletin flow into
 * SharingState and keeps a copy, so getFilteredBets, getBetsByCouponType and getBetsByType can
 * answer lookups keyed by selectedTalmetraId. Callers set isResetRequested through
 * setResetRequested before calling loadCoupons to restart paging.
 */
package com.quararo.melbebex.presentation.ui.main.extend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.base.viewmodel.LoadingState
import app.melbebex.MelbeBexFlowSource
import app.melbebex.MelbeBexProfileSource
import app.melbebex.MelbeBexScreenState
import app.melbebex.model.BetMode
import app.melbebex.model.updateFollowState
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.defaults.ifNotNullOrEmpty
import app.defaults.isNotNullOrEmpty
import app.defaults.toArrayList
import app.helpers.toErrorResponseType
import app.result.Outcome
import app.sharing.AllSharingUiModel
import app.sharing.SharingState
import com.teldadex.common.model.bulletin.BetsUiModel
import com.teldadex.common.model.talmetra.TalmetraUiModel
import com.teldadex.common.ui.base.BaseViewModel
import com.quararo.melbebex.domain.model.AllSharesBetTypeState
import com.quararo.melbebex.domain.model.AllSharesCouponTypeState
import com.quararo.melbebex.domain.model.AllSharesFilterModel
import com.quararo.melbebex.domain.model.MelbeBexCommentChange
import com.quararo.melbebex.domain.model.MelbeBexProfileChangeV2
import com.quararo.melbebex.domain.model.CouponStatisticSection
import com.quararo.melbebex.domain.model.CouponUIModel
import com.quararo.melbebex.domain.model.extendedcoupon.RestrictionUiModel
import com.quararo.melbebex.domain.model.extendedcoupon.ExtendedCouponAdapterModel
import app.sharing.RunsUiModel
import coupon.buildAdapterModels
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ViewModel for the extended list of all shared MelbeBex coupons.
 */
class MelbeBexExtendedAllSharingCouponViewModel(
    private val repository: MelbeBexProfileSource,
    private val dispatcherProvider: DispatcherProvider,
    private val cacheHomeRepository: MelbeBexScreenState,
    private val melbeBexAllSharingRepository: MelbeBexFlowSource,
) : BaseViewModel() {

    /**
     * Starts as Refreshing and stays so until the bulletin flow emits its first outcome.
     */
    private val mutableState = MutableStateFlow<SharingState>(SharingState.Refreshing)
    val state: StateFlow<SharingState> = mutableState.asStateFlow()

    /**
     * Fed by network pages in handleResult, and by markCouponsRestricted when no profile is
     * loaded.
     */
    private val mutableCoupons = MutableLiveData<List<ExtendedCouponAdapterModel>>()
    val coupons: LiveData<List<ExtendedCouponAdapterModel>> = mutableCoupons


    /**
     * Fed by the cached-profile path, loadMelbeBexBets, and by markCouponsRestricted when a
     * profile is loaded.
     */
    private val mutableFilteredCoupons = MutableLiveData<List<ExtendedCouponAdapterModel>>()
    val filteredCoupons = mutableFilteredCoupons

    private val mutableStatus = MutableLiveData<LoadingState>()
    private val status: LiveData<LoadingState> = mutableStatus

    /**
     * Receives the exception of a failed restriction load from updatedResult; outcomes without one
     * are dropped.
     */
    private val errors = MutableLiveData<ErrorInfo>()

    /**
     * Posted only when loading a restriction succeeds; exposed through getSelectedRestriction.
     */
    private var selectedRestriction = MutableLiveData<RestrictionUiModel>()

    /**
     * displayedCoupons holds adapter models built from allCoupons. Both lists are cleared and
     * appended together. They are changed from IO-dispatched collectors and from main-thread
     * methods; copy-on-write lets readers iterate a snapshot while another thread appends.
     */
    private val displayedCoupons = CopyOnWriteArrayList<ExtendedCouponAdapterModel>()
    private var allCoupons = CopyOnWriteArrayList<CouponUIModel>()

    /**
     * nextPage is the cursor passed to getFilteredShares. A reset gives pageNumber 1 and nextPage
     * "0". After a page it becomes the last coupon's feedTick. For example, page 1 ending in
     * feedTick "x" gives pageNumber 2 and nextPage "x".
     */
    private var nextPage = "0"
    private var pageNumber = 1

    /**
     * -1 means no talmetra chosen yet. Lookups keyed by it find nothing until a bulletin sets an
     * id.
     */
    private var selectedTalmetraId: Int = -1

    /**
     * The last successful bulletin with at least one talmetra; null after a success outcome
     * without data. Bet lookups read its maps keyed by selectedTalmetraId.
     */
    private var bulletin: AllSharingUiModel? = null


    /**
     * True from the start of a network page request until success or error; onTalmetraSelected
     * ignores taps while it is true.
     */
    var isLoadingInProgress = false; private set

    /**
     * Set true by an empty page or any error and cleared by a non-empty page or a cache load.
     */
    var isEmptyResult: Boolean = false; private set

    var isSelectionChanged: Boolean = false; private set

    /**
     * While true, loadCoupons restarts from page 1 and handleResult replaces the lists instead of
     * appending; only setResetRequested changes it.
     */
    var isResetRequested: Boolean = false; private set

    /**
     * Rebuilds both lists from the repository's cached profile state: first is the last loaded
     * page, second the coupons, third the cursor. For example, (3, coupons, "abc") gives
     * pageNumber 4 and nextPage "abc". It sets LiveData values directly, so it must run on the
     * main thread.
     */
    private fun loadMelbeBexBets() {
        displayedCoupons.clear()
        allCoupons.clear()
        val currentState = repository.getProfileState()
        pageNumber = currentState.first + 1
        nextPage = currentState.third
        isEmptyResult = false
        isLoadingInProgress = false
        allCoupons.addAll(currentState.second)
        displayedCoupons.addAll(currentState.second.buildAdapterModels())
        filteredCoupons.value = displayedCoupons
        sessionExpiredEvent.value = LoadingState.COMPLETE
    }

    /**
     * talmetraSelected is passed through as forceRefresh on the Success state, so the UI can
     * redraw even for an equal bulletin.
     */
    fun loadBets(talmetraSelected: Boolean = false) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val scope = this
            // Upstream work runs on IO through flowOn, while collection below runs on the main
            // dispatcher, so handleBulletinsResult can set LiveData values directly.
            val bulletinsFlow = melbeBexAllSharingRepository.getFlow()
                .flowOn(dispatcherProvider.io())
            // A failure is reported as an error outcome in the failed coroutine's context
            val handler = CoroutineExceptionHandler { context, exception ->
                Timber.d(exception)
                // The error outcome is relaunched in the failed coroutine's context, which carries
                // the main dispatcher, so it is handled like a normal emission.
                scope.launch(context) {
                    handleBulletinsResult(
                        Outcome.ErrorOutcome<AllSharingUiModel>(null, ErrorInfo(exception.toErrorResponseType())),
                        talmetraSelected)
                }
            }

            // catch only sees upstream failures. Exceptions thrown inside collect, including from
            // handleBulletinsResult, reach the handler instead.
            launch(dispatcherProvider.main() + handler) {
                bulletinsFlow
                    .catch {
                        Timber.d(it)
                        handleBulletinsResult(
                            Outcome.ErrorOutcome<AllSharingUiModel>(null, ErrorInfo(it.toErrorResponseType())),
                            talmetraSelected)
                    }
                    .collect {
                        handleBulletinsResult(result = it, talmetraSelected)
                    }
            }
        }
    }

    /**
     * Maps each outcome to SharingState. An EMPTY_RESPONSE error becomes Empty, and any other
     * error becomes Error with a possibly null exception.
     */
    private fun handleBulletinsResult(result: Outcome<*>, talmetraSelected: Boolean) {
        when (result) {
            is Outcome.LoadingOutcome -> mutableState.value = SharingState.Refreshing
            is Outcome.ErrorOutcome -> {
                if (result.exception?.type == ErrorType.EMPTY_RESPONSE) {
                    mutableState.value = SharingState.Empty
                } else {
                    mutableState.value = SharingState.Error(result.exception)
                }
                sessionExpiredEvent.value = LoadingState.COMPLETE
            }
            is Outcome.SuccessOutcome -> {
                sessionExpiredEvent.value = LoadingState.COMPLETE
                // A null bulletin clears the stored copy and shows Empty. A bulletin with no
                // talmetras shows Empty but keeps the previous stored copy.
                val bulletin = result.data as AllSharingUiModel?
                bulletin?.let { newBulletin ->
                    newBulletin.hippodromes.ifNotNullOrEmpty(
                        {
                            // The previously chosen talmetra becomes the only expanded one, so
                            // setSelectedTalmetraId picks it again. Without a choice, the first
                            // expanded talmetra or the first in the list is used.
                            if (selectedTalmetraId != -1) {
                                newBulletin.hippodromes.forEach {
                                    it.isExpanded = it.id == selectedTalmetraId
                                }
                            }
                            // For example, with id 7 chosen and talmetras [3, 7], only 7 is
                            // expanded and stays chosen. If 7 is absent, none is expanded and 3 is
                            // chosen.
                            setSelectedTalmetraId(newBulletin.hippodromes)
                            this@MelbeBexExtendedAllSharingCouponViewModel.bulletin = newBulletin.copy()
                            mutableState.value = SharingState.Success(data = newBulletin,
                                forceRefresh = talmetraSelected)
                        },
                        {
                            mutableState.value = SharingState.Empty
                        })
                } ?: run {
                    this.bulletin = null
                    mutableState.value = SharingState.Empty
                }
                sessionExpiredEvent.value = LoadingState.COMPLETE
            }
        }
    }

    /**
     * Any exception while collecting the comments is reported as NO_CONNECTION, whatever its
     * cause.
     */
    fun loadRestriction(item: RestrictionUiModel) {
        val commentsFlow = repository.getCommentsFlow(item.encryptedMemberId)
        val scope = viewModelScope
        val handler = CoroutineExceptionHandler { context, exception ->
            Timber.d(exception)
            scope.launch {
                updatedResult(result = Outcome.ErrorOutcome<Unit>(null, ErrorInfo(ErrorType.NO_CONNECTION)),
                    item)
            }
        }

        scope.launch(dispatcherProvider.io() + handler) {
            commentsFlow.collect {
                updatedResult(it, item)
            }


        }
    }

    /**
     * Uses postValue because it runs from the IO collector. Loading outcomes are ignored.
     */
    private fun updatedResult(result: Outcome<*>, restriction: RestrictionUiModel) {
        when (result) {
            is Outcome.LoadingOutcome -> {

            }
            is Outcome.ErrorOutcome -> {
                result.exception?.let {
                    errors.postValue(it)
                }
            }
            is Outcome.SuccessOutcome -> {
                selectedRestriction.postValue(restriction)
            }
        }
    }

    fun loadCoupons(
        allSharesFilterModel: AllSharesFilterModel?,
        isPaging: Boolean = false,
        shouldShowLoading: Boolean = true
    ) {
        // Goes to the network when a reset was requested, when paging, or when the repository has
        // no loaded profile. Otherwise the cached profile state is shown through loadMelbeBexBets.
        if (isResetRequested || isPaging || !repository.isProfileLoaded()) {
            // A reset wipes the cursor, the repository cache and both lists before the request is
            // made.
            if (isResetRequested) {
                pageNumber = 1
                nextPage = "0"
                repository.clearCache()
                displayedCoupons.clear()
                allCoupons.clear()
            }
            // A cursor of "0" is only accepted for page 1. Past page 1 it ends paging without a
            // request or any state change.
            if (pageNumber > 1 && nextPage == "0") {
                return
            }
            isLoadingInProgress = true
            // The flow is only built here; the request runs when the launch below collects it.
            val filterModelValue = allSharesFilterModel ?: AllSharesFilterModel()
            val couponResult = repository.getFilteredShares(pageNumber, nextPage, filterModelValue)
            val scope = viewModelScope
            // Every failure, whatever its cause, is reported as NO_CONNECTION.
            val handler = CoroutineExceptionHandler { context, exception ->
                Timber.d(exception)
                scope.launch {
                    handleResult(Outcome.ErrorOutcome<Unit>(null, ErrorInfo(ErrorType.NO_CONNECTION)), isPaging,
                        shouldShowLoading)
                }
            }
            scope.launch(dispatcherProvider.io() + handler) {
                couponResult.collect {
                    handleResult(it, isPaging, shouldShowLoading)
                }
            }
        } else {
            loadMelbeBexBets()
        }
    }

    /**
     * A non-empty page advances pageNumber and sets nextPage from the last coupon's feedTick, or
     * "" when it is null. For example, page 2 ending in feedTick "y" gives pageNumber 3 and
     * nextPage "y". An empty page keeps the cursor. While paging, an empty page or an error leaves
     * the shown list intact; otherwise an empty list is posted.
     */
    private fun handleResult(it: Outcome<*>, isPaging: Boolean, showLoading: Boolean) {
        when (it) {
            is Outcome.SuccessOutcome -> {
                val result = it.data as List<CouponUIModel>?
                if (result.isNotNullOrEmpty()) {
                    pageNumber += 1
                    isEmptyResult = false
                    val newNextPage = result?.lastOrNull()?.feedTick
                    nextPage = newNextPage ?: ""
                    if (isResetRequested) {
                        displayedCoupons.clear()
                        allCoupons.clear()
                    }
                    val newCoupons = result ?: listOf()
                    allCoupons.addAll(newCoupons)
                    displayedCoupons.addAll(newCoupons.buildAdapterModels())
                    // Posts the same list instance each time, so observers hold a list that later
                    // pages keep appending to.
                    mutableCoupons.postValue(displayedCoupons)
                } else {
                    isEmptyResult = true
                    if (!isPaging) {
                        mutableCoupons.postValue(listOf())
                    }
                }
                isLoadingInProgress = false
                sessionExpiredEvent.postValue(LoadingState.COMPLETE)
            }
            is Outcome.ErrorOutcome -> {
                isEmptyResult = true
                isLoadingInProgress = false
                if (!isPaging) {
                    displayedCoupons.clear()
                    allCoupons.clear()
                    mutableCoupons.postValue(listOf())
                }
                sessionExpiredEvent.postValue(LoadingState.COMPLETE)
            }
            is Outcome.LoadingOutcome -> {
                isLoadingInProgress = true
                if (showLoading) {
                    // LOADING is sent only when showLoading is true; COMPLETE is sent regardless.
                    sessionExpiredEvent.postValue(LoadingState.LOADING)
                }
            }
        }
    }

    fun getFilteredBets(
        couponType: AllSharesCouponTypeState,
        betType: AllSharesBetTypeState
    ): ArrayList<BetsUiModel> {
        // Returns an empty list when there is no bulletin, or no bets for the selected talmetra
        // or coupon type.
        val filteredBets =
            bulletin?.betTypesUiModel?.get(selectedTalmetraId)?.get(couponType.newCouponType)
                ?: return arrayListOf()
        // Clears isSelected on each bet object held by the stored bulletin, then marks the bet
        // matching betType, or the first one. For example, types [A, B] with B requested select B,
        // and with C requested select A.
        val typeBets = arrayListOf<BetsUiModel>()
        filteredBets.forEach {
            it.isSelected = false
            typeBets.add(it)
        }

        typeBets.firstOrNull { it.type == betType.newBetType.type }?.isSelected = true
        if (typeBets.none { it.isSelected }) {
            typeBets.firstOrNull()?.isSelected = true
        }

        return typeBets.toArrayList() ?: arrayListOf()
    }

    fun getPageNumber(): Int {
        return pageNumber
    }

    fun getSelectedTalmetraId(): Int {
        return selectedTalmetraId
    }

    /**
     * Takes the id from the screen state's getSelectedCount, while setSelectedTalmetraId and
     * onTalmetraSelected write through setPosition.
     */
    fun restoreSelectedTalmetra() {
        selectedTalmetraId = cacheHomeRepository.getSelectedCount()
    }

    /**
     * Keyed first by talmetra id, then by BetMode; any missing level gives an empty list.
     */
    fun getBetsByCouponType(couponType: BetMode): List<BetsUiModel> {
        return bulletin?.betTypesUiModel?.get(selectedTalmetraId)?.get(couponType) ?: listOf()
    }

    fun getBetsByType(selectedBetType: Int): List<RunsUiModel> {
        val betTypeBets = bulletin?.racesOfBets?.get(selectedTalmetraId)
        // Returns an empty list when there is no bulletin, no entry for the talmetra, or no
        // entry for the bet type.
        if (betTypeBets?.containsKey(selectedBetType) == true) {
            return betTypeBets[selectedBetType] ?: listOf()
        }
        return listOf()
    }

    fun getSelectedTalmetra(): TalmetraUiModel? {
        return bulletin?.hippodromes?.firstOrNull { it.id == selectedTalmetraId } ?: return null
    }

    fun getSelectedRestriction(): MutableLiveData<RestrictionUiModel> {
        return selectedRestriction
    }

    fun isRepositoryAvailable(): Boolean {
        return repository.isProfileLoaded()
    }

    /**
     * Only a change of id reloads. A null id is stored as 0. For example, with 3 current and 7
     * tapped, 7 is persisted and loadBets runs, whose result then expands 7.
     */
    fun onTalmetraSelected(talmetraIndex: Int, selectedId: Int?) {
        if (!isLoadingInProgress) {
            val currentTalmetraId = getSelectedTalmetra()?.id
            if (currentTalmetraId != selectedId) {
                selectedTalmetraId = selectedId ?: 0
                cacheHomeRepository.setPosition(selectedTalmetraId)
                loadBets()
            }
        }
    }

    /**
     * Rebuilds from the cached profile state, so it must run on the main thread.
     */
    fun onStatisticsSelected(couponStatisticSection: CouponStatisticSection) {
        cacheHomeRepository.expandSection(couponStatisticSection)
        loadMelbeBexBets()
    }

    private fun setSelectedTalmetraId(hippodromes: List<TalmetraUiModel>) {
        // Falls back to the first talmetra when none is expanded. The chosen one is then marked
        // expanded and its id persisted.
        val selectedTalmetra = hippodromes.firstOrNull { it.isExpanded } ?: hippodromes.firstOrNull()
        // An empty list leaves no talmetra, so the id becomes 0.
        selectedTalmetraId = selectedTalmetra?.id ?: 0
        cacheHomeRepository.setPosition(selectedTalmetraId)
        selectedTalmetra?.isExpanded = true
    }

    /**
     * Changes only pageNumber; nextPage keeps its value, so the paging stop rule still applies.
     */
    fun setPageNumber(pageNumber: Int) {
        this.pageNumber = pageNumber
    }

    /**
     * With a loaded profile, coupons in the repository state are compared with the member id's
     * string form, so a null item compares as "null"; the result goes to filteredCoupons.
     * Otherwise allCoupons are compared directly and the result goes to coupons. Both branches set
     * values and must run on the main thread.
     */
    fun markCouponsRestricted(item: RestrictionUiModel?) {
        if (isRepositoryAvailable()) {
            val currentState = repository.getProfileState()
            currentState.second.forEach {
                if (item?.encryptedMemberId.toString() == it.encryptedMemberId) {
                    it.updateFollowState(true)
                }
            }
            displayedCoupons.clear()
            displayedCoupons.addAll(currentState.second.buildAdapterModels())
            filteredCoupons.value = displayedCoupons
        } else {
            allCoupons.forEach {
                if (item?.encryptedMemberId == it.encryptedMemberId) {
                    it.updateFollowState(true)
                }
            }
            displayedCoupons.clear()
            displayedCoupons.addAll(allCoupons.buildAdapterModels())
            mutableCoupons.value = displayedCoupons
        }
    }

    fun setSelectionChanged(selectionChanged: Boolean) {
        this.isSelectionChanged = selectionChanged
    }

    fun setEmptyResult(emptyResult: Boolean) {
        this.isEmptyResult = emptyResult
    }

    fun setLoadingInProgress(loadingInProgress: Boolean) {
        this.isLoadingInProgress = loadingInProgress
    }

    fun setResetRequested(resetRequested: Boolean) {
        this.isResetRequested = resetRequested
    }

    fun updateProfile(melbeBexProfileChangeV2: MelbeBexProfileChangeV2) {
        repository.updateProfile(melbeBexProfileChangeV2)
    }

    fun updateComment(commentChange: MelbeBexCommentChange) {
        repository.updateComment(commentChange)
    }

    /**
     * Selects the section in the screen state and then rebuilds the list from the cached profile,
     * on the main thread.
     */
    fun updateStatistics(updatedItem: CouponStatisticSection) {
        cacheHomeRepository.selectSection(updatedItem)
        loadMelbeBexBets()
    }
}
