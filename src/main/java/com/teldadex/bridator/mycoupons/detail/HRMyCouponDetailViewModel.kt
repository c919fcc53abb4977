/*
 * Loads one coupon's detail and reacts to what the screen asks for. getCoupon must run first: it
 * stores couponId, which archiving and sharing need, and it fills couponDetailLiveData, which
 * playAgain, isSelectionHidden and getCouponTabName read. The load goes to viewStateLiveData,
 * archive outcomes go to archiveCouponResult and the share progress goes to shareCouponState. Row
 * events go to actionSharedFlow. A replay of an expired web coupon waits in pendingAction until
 * confirmPendingAction runs it.
 */
package com.teldadex.bridator.mycoupons.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.base.viewmodel.LoadingState
import app.bridator.mycoupons.CouponListRepository
import app.coupon.event.CouponEvent
import app.ext.SharedViewModel
import app.result.Outcome
import app.result.Resource
import com.teldadex.bridator.bulletin.BulletinViewModel
import com.teldadex.bridator.mycoupons.detail.enums.CouponErrorCode
import com.teldadex.bulletin.data.model.TjkResponseModel
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResponseV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The coupon detail screen's state: the coupon read from the coupon API, its replay through the
 * bulletin, archiving and sharing it with the members.
 */
class HRMyCouponDetailViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val couponRepository: CouponRepository,
    private val couponListRepository: CouponListRepository,
    val bulletinRepo: BulletinViewModel,
) : BaseViewModel() {

    /**
     * Exposes BaseViewModel's loadingStatus under this name.
     */
    val loadingState: MutableLiveData<LoadingState> get() = loadingStatus

    /** The request error of a replay whose bulletin came without data. */
    val sessionManager = SharedViewModel<Any?>()

    /** The bulletin model a replay reopens with the coupon's selections. */
    val selectionsHolder = SharedViewModel<Any?>()

    /**
     * Only a load that brings data writes here. After a failed reload the previous detail stays,
     * and the getters and playAgain keep reading it.
     */
    val couponDetailLiveData = MutableLiveData<TjkMyCouponDetailResponseV2>()

    private val cancelStatusLiveData = MutableLiveData<Boolean>()
    private val couponLiveData = MutableLiveData<Resource<*>>()
    private val summaryLiveData = MutableLiveData<Resource<*>>()

    /**
     * Starts with no coupon, not loading and no error.
     */
    private val viewState = MutableLiveData(CouponDetailViewState())
    val viewStateLiveData: LiveData<CouponDetailViewState> get() = viewState

    /**
     * Holds one event while a collector is still busy, so tryEmit succeeds. A further event then
     * fails and is lost. With no collector, events are not kept.
     */
    private val actionFlow = MutableSharedFlow<CouponEvent>(extraBufferCapacity = 1)
    val actionSharedFlow: Flow<CouponEvent> get() = actionFlow

    private val shareState = MutableStateFlow(ShareCouponUiState())
    val shareCouponState: StateFlow<ShareCouponUiState> get() = shareState

    /**
     * emit suspends instead of dropping while a subscriber is busy. With no subscriber, outcomes
     * are lost because nothing is replayed.
     */
    private val archiveResults = MutableSharedFlow<Outcome<*>>(extraBufferCapacity = 1)
    /** The outcomes of archiving this coupon, loading first. */
    val archiveCouponResult: Flow<Outcome<*>> get() = archiveResults

    /**
     * Null until getCoupon. archiveCoupon and sharing do nothing while it is null.
     */
    private var couponId: String? = null
    private var pendingAction: (() -> Unit)? = null

    /** A link on the coupon's rows, for the screen's event collector. */
    fun onAction(event: CouponEvent) {
        // The Boolean result is ignored, so a rejected event is silently dropped.
        actionFlow.tryEmit(event)
    }

    fun getCancelStatusLiveData(): MutableLiveData<Boolean> = cancelStatusLiveData
    fun getCouponLiveData(): MutableLiveData<Resource<*>> = couponLiveData
    fun getSummaryLiveData(): MutableLiveData<Resource<*>> = summaryLiveData

    /** The selections list is hidden for a coupon whose detail has no selections. */
    fun isSelectionHidden(): Boolean = couponDetailLiveData.value?.selectionDetails.isNullOrEmpty()

    /**
     * Null before any coupon with data has loaded.
     */
    fun getCouponTabName(): String? = couponDetailLiveData.value?.statusText

    /**
     * remainingTime is only passed into the CouponWrapper. For example, a result with data gives
     * coupon = CouponWrapper(data, remainingTime) and couponError = false. A result without data
     * gives coupon = null, couponError = true and no bet list.
     */
    fun getCoupon(couponId: String, remainingTime: Long) {
        this.couponId = couponId
        // Keeps the coupon already shown while loading.
        viewState.value = viewState.value?.copy(loading = true)
        viewModelScope.launch {
            // The repository flow runs on the io dispatcher. Collection stays in viewModelScope,
            // so LiveData values are set on the main thread.
            couponRepository.couponDetail(couponId).flowOn(dispatcherProvider.io).collect { resource ->
                PostCouponCollector(this@HRMyCouponDetailViewModel).emit(resource)
                // Loading results only reach PostCouponCollector. Each other result replaces the
                // whole view state.
                if (resource !is Resource.Loading) {
                    resource.data?.let { couponDetailLiveData.value = it }
                    viewState.value = CouponDetailViewState(
                        coupon = resource.data?.let { CouponWrapper(it, remainingTime) },
                        loading = false,
                        couponError = resource.data == null,
                        couponBetList = resource.data?.selectionDetails
                    )
                }
            }
        }
    }

    /** Opens the coupon's race bulletin again, with the coupon's bet type. */
    fun playAgain() {
        // Without a loaded detail, nothing is requested.
        val detail = couponDetailLiveData.value ?: return
        // Only the first bet type is used. A coupon without one is not replayed.
        val betType = detail.betTypeList?.firstOrNull()?.betTypeId ?: return
        viewModelScope.launch {
            // A missing programme date is sent as 0.
            couponListRepository.couponPageFlow(detail.programDateEpoch?.toInt() ?: 0, betType, 0)
                .collect(ModelOrErrorCollector(this@HRMyCouponDetailViewModel))
        }
    }

    fun applyModelToDetails(model: TjkResponseModel?) {
        selectionsHolder.value = model
    }

    fun archiveCoupon() {
        val id = couponId ?: return
        viewModelScope.launch {
            // Each outcome of the repository flow is emitted into archiveResults in order.
            couponRepository.archiveCoupon(ARCHIVE_FLAG, id).collect(archiveResults)
        }
    }

    fun shareCoupon() = sharePublicMembers()

    /** An expired web coupon is played again once the member confirms. */
    fun proceedPlayingExpiredWebCoupon() {
        // Only stores the replay and replaces any earlier pending one. Nothing runs until
        // confirmPendingAction.
        pendingAction = ::playAgain
    }

    fun confirmPendingAction() {
        val action = pendingAction ?: return
        // Cleared before running, so the action runs at most once even if confirm is called again.
        pendingAction = null
        action()
    }

    fun onShareResultHandled() {
        shareState.value = ShareCouponUiState()
    }

    private fun sharePublicMembers() {
        // Without a coupon id, the share state stays as it is.
        val id = couponId ?: return
        shareState.value = ShareCouponUiState(isLoading = true)
        viewModelScope.launch {
            val outcome = couponRepository.sharePublicMembers(id, SHARE_FLAG)
            // Success with data true gives isShared. Success with any other data gives the idle
            // state. A failure code that is missing or not numeric, such as "E12", maps through
            // fromErrorCode(0).
            shareState.value = when (outcome) {
                is Outcome.SuccessOutcome<*> -> ShareCouponUiState(isShared = outcome.data == true)
                else -> ShareCouponUiState(
                    error = CouponErrorCode.fromErrorCode(outcome.exception?.code?.toIntOrNull() ?: 0)
                )
            }
        }
    }

    private companion object {
        const val ARCHIVE_FLAG = 1
        const val SHARE_FLAG = 1
    }
}
