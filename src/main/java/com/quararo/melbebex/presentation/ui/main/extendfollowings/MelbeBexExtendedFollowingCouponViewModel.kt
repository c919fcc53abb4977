/*
 * Pages a coupon list either from the repository's cached share state or from its shares flow, and
 * loads the signed-in member's profile once. loadCoupons picks the source: a call that is neither
 * paging nor refreshing, made while cached shares are available, rebuilds the list from cache; any
 * other call collects the repository flow for the current lastCouponId and page and hands each
 * outcome to applyCouponsOutcome. Both paths share the page counter, lastCouponId, the coupons
 * list and the isLoading, isEndReached and isRefreshing flags. Callers set isRefreshing before
 * calling loadCoupons to restart from page 1.
 */
package com.quararo.melbebex.presentation.ui.main.extendfollowings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.base.viewmodel.LoadingState
import app.melbebex.MelbeBexProfileSource
import app.melbebex.MelbeBexScreenState
import app.common.error.ErrorInfo
import app.ext.postRefresh
import app.helpers.toErrorResponseType
import app.result.Outcome
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.common.ui.base.BaseViewModel
import com.quararo.melbebex.domain.model.extendedcoupon.ExtendedCouponAdapterModel as CouponModel
import app.melbebex.model.GetMemberProfileUiModel as MelbeBexProfileData
import com.quararo.melbebex.domain.model.MelbeBexCommentChange
import com.quararo.melbebex.domain.model.MelbeBexProfileChangeV2
import com.quararo.melbebex.domain.model.CouponStatisticSection
import com.quararo.melbebex.domain.model.CouponUIModel
import coupon.buildAdapterModels
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber
import usecase.GetMemberProfileUseCase
import java.util.concurrent.CopyOnWriteArrayList

class MelbeBexExtendedFollowingCouponViewModel(
    private val repository: MelbeBexProfileSource,
    private val dispatcherProvider: DispatcherProvider,
    private val getMemberProfileUseCase: GetMemberProfileUseCase,
    private val sessionManager: SessionManager,
    private val cacheHomeRepository: MelbeBexScreenState
) : BaseViewModel() {

    private val coupons = CopyOnWriteArrayList<CouponModel>()
    var isLoading: Boolean = false
    var isEndReached = false
    private var page = 1
    /**
     * Together with page 1, "0" is the starting cursor; a refresh resets both to these values.
     */
    private var lastCouponId: String = "0"
    var isRefreshing: Boolean = false
    private val mutableCoupons = MutableLiveData<List<CouponModel>>()
    val couponsLiveData: LiveData<List<CouponModel>> = mutableCoupons

    private val mutableProfile = MutableLiveData<MelbeBexProfileData?>()
    val profileLiveData: LiveData<MelbeBexProfileData?> = mutableProfile

    fun loadCoupons(isPaging: Boolean = false) {
        // Once the end is reached, every call returns here, refreshes included, until
        // loadFromCache or the caller clears the flag.
        if (isEndReached) return

        // For example, opening the screen with cached shares rebuilds from cache, while a scroll
        // call with isPaging true always goes to the flow.
        if (!isRefreshing && !isPaging && repository.hasMoreShares()) {
            loadFromCache()

        } else {
            // A refresh drops the cursor and the accumulated coupons so the flow starts again at
            // page 1.
            if (isRefreshing) {
                page = 1
                lastCouponId = "0"
                coupons.clear()
            }

            isLoading = true

            val flow = repository.getSharesFlow(lastCouponId, page)

            viewModelScope.launch(
                        CoroutineExceptionHandler { context, error ->
                            Timber.d(error)
                            // The handler receives exceptions that escape the flow's catch, such
                            // as one thrown while applying an outcome in collect, and reports them
                            // as an error outcome.
                            val outcome = Outcome.ErrorOutcome<List<CouponUIModel>>(
                                null,
                                ErrorInfo(error.toErrorResponseType())
                            )
                            // Report the failure from a new coroutine in the failed one's context, without its job
                            viewModelScope.launch(context.minusKey(Job)) {
                                applyCouponsOutcome(outcome, isPaging)
                            }
                        }
            ) {
                // flowOn moves only the upstream work to the io dispatcher, so collection runs on
                // the launching scope's dispatcher; catch likewise handles only upstream failures.
                flow
                    .flowOn(dispatcherProvider.io)
                    .catch { error ->
                        Timber.d(error)
                        applyCouponsOutcome(
                            Outcome.ErrorOutcome(
                                null,
                                ErrorInfo(error.toErrorResponseType())
                            ),
                            isPaging
                        )
                    }
                    .collect { outcome ->
                        applyCouponsOutcome(outcome, isPaging)
                    }
            }
        }
    }

    fun loadMemberProfile() {
        // The profile loads only while none is held; later calls re-post the current value.
        if (profileLiveData.value == null) {
            // Without a signed-in member, or without an encrypted id, nothing is loaded.
            val memberId = sessionManager.member?.encryptedId
            if (memberId != null) {
                val flow = getMemberProfileUseCase(memberId)

                viewModelScope.launch(
                    dispatcherProvider.io +
                            CoroutineExceptionHandler { context, error ->
                                Timber.d(error)
                                val outcome: Outcome<MelbeBexProfileData?> = Outcome.ErrorOutcome(
                                    null,
                                    ErrorInfo(error.toErrorResponseType())
                                )
                                viewModelScope.launch(context) {
                                    when (outcome) {
                                        is Outcome.SuccessOutcome -> {
                                            mutableProfile.postValue(outcome.data)
                                        }

                                        is Outcome.ErrorOutcome -> Unit
                                        is Outcome.LoadingOutcome -> Unit
                                    }
                                }
                            }
                ) {
                    flow
                        .catch { error ->
                            Timber.d(error)
                        }
                        .collect { outcome ->
                            when (outcome) {
                                is Outcome.SuccessOutcome -> {
                                    // postValue is used because this collection runs on the io
                                    // dispatcher.
                                    mutableProfile.postValue(outcome.data)
                                }

                                is Outcome.ErrorOutcome -> Unit
                                is Outcome.LoadingOutcome -> Unit
                            }
                        }
                }
            }

        } else {
            mutableProfile.postRefresh()
        }
    }

    fun onProfileChanged(melbeBexProfileChangeV2: MelbeBexProfileChangeV2) {
        repository.saveProfile(melbeBexProfileChangeV2)
        // Reloads with isPaging false, so the list is rebuilt from cache when more shares are
        // reported, and fetched otherwise.
        loadCoupons()
    }

    fun onCommentChanged(commentChange: MelbeBexCommentChange) {
        repository.updateComment(commentChange)
        loadCoupons()
    }

    fun onCouponStatisticUpdated(updatedItem: CouponStatisticSection) {
        cacheHomeRepository.expandSection(updatedItem)
        loadFromCache()
    }

    // Rebuilds the list from the repository's cached page, coupons and last coupon id
    private fun loadFromCache() {
        coupons.clear()

        // The next fetch continues after the cached page: a cached page of 3 sets page to 4.
        val (latestPage, model, couponId) = repository.getSharesState()

        page = latestPage + 1
        lastCouponId = couponId
        isEndReached = false
        isLoading = true

        coupons.addAll(model.buildAdapterModels())

        // This uses value rather than postValue, so the method must run on the main thread.
        mutableCoupons.value = coupons
        setLoadState(LoadingState.COMPLETE)

    }

    private fun setLoadState(state: LoadingState) {
        this.betList.postValue(state)
    }

    /**
     * Turns one outcome into list, cursor and loading-state updates; isPaging decides whether an
     * empty or failed result keeps the coupons already shown.
     */
    private fun applyCouponsOutcome(
        outcome: Outcome<List<CouponUIModel>>,
        isPaging: Boolean
    ) {
        when (outcome) {
            is Outcome.LoadingOutcome -> {
                isLoading = true
                // During a refresh, no LOADING state is posted.
                if (!isRefreshing) {
                    setLoadState(LoadingState.LOADING)
                }
            }

            is Outcome.SuccessOutcome -> {
                val couponList = outcome.data

                if (!couponList.isNullOrEmpty()) {
                    page += 1
                    isEndReached = false
                    // The cursor becomes the first item's feedTick, or an empty string when that
                    // is null.
                    lastCouponId = couponList.firstOrNull()?.feedTick.orEmpty()

                    // Clears again on success so a refresh shows only the new page, not the
                    // coupons added before it.
                    if (isRefreshing) coupons.clear()
                    coupons.addAll(couponList.orEmpty().buildAdapterModels())

                    mutableCoupons.postValue(coupons)
                } else {
                    isEndReached = true
                    // An empty page while paging keeps the current list; an empty first load shows
                    // an empty list.
                    mutableCoupons.postValue(if (isPaging) coupons else emptyList())
                }

                isLoading = false
                setLoadState(LoadingState.COMPLETE)
            }

            is Outcome.ErrorOutcome -> {
                // An error also stops paging; only a non-paging load clears the list that is
                // shown.
                isEndReached = true
                isLoading = false
                if (!isPaging) {
                    coupons.clear()
                    mutableCoupons.postValue(emptyList())
                }
                setLoadState(LoadingState.COMPLETE)
            }
        }
    }

}
