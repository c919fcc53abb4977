/*
 * Loads coupons page by page from the repository's flow and exposes them as adapter models through
 * couponsLiveData, with progress reported on the inherited sessionExpiredEvent. Each loadPage call
 * sends the current cursor (lastCouponId), query and page number. Each non-empty result advances
 * the cursor and page, and appends to both the raw items list and the adapter-model list. An empty
 * or failed result marks the list exhausted, which stops further loads. Local edits (remove,
 * comment count, whole-item update) rewrite the shared coupons list and republish it without going
 * back to the repository.
 */
package com.quararo.melbebex.presentation.ui.myprofile.extended

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.melbebex.MelbeBexNotificationSettings
import com.teldadex.common.ui.base.BaseViewModel
import com.quararo.melbebex.domain.model.MelbeBexCommentChange
import com.quararo.melbebex.domain.model.CouponStatisticSection
import com.quararo.melbebex.domain.model.CouponUIModel
import com.quararo.melbebex.domain.model.extendedcoupon.ExtendedCouponAdapterModel
import coupon.buildAdapterModels
import app.analytics.DispatcherProvider
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.defaults.isNotNullOrEmpty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.result.Outcome
import app.base.viewmodel.LoadingState
import timber.log.Timber
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

class MelbeBexExtendedMyProfileCouponsViewModel(
    private val repository: MelbeBexNotificationSettings,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel() {

    /**
     * Flags that the screen can read and set; isRefreshing is only read here and makes the next
     * loadPage restart from page 1 and replace the accumulated list.
     */
    var isLoading = false
    var isExhausted = false
    var isRefreshing = false

    /**
     * Copy-on-write list, so it can be iterated while a collecting coroutine appends to it.
     */
    private val coupons = CopyOnWriteArrayList<ExtendedCouponAdapterModel>()
    /**
     * Paging cursor: "0" before the first load, then the feedTick of the last item received, or an
     * empty string when that item has none.
     */
    private var lastCouponId = "0"
    private var page = 1
    private val items = ArrayList<CouponUIModel>()
    private val mutableCoupons = MutableLiveData<List<ExtendedCouponAdapterModel>>()
    val couponsLiveData: LiveData<List<ExtendedCouponAdapterModel>> = mutableCoupons

    private var query: String = ""

    /**
     * Coupons are matched only by feedId, so every adapter model carrying that feedId counts as
     * the same coupon.
     */
    private fun isSameCoupon(
        removedCouponItem: CouponStatisticSection,
        model: ExtendedCouponAdapterModel,
    ): Boolean = model.feedId == removedCouponItem.feedId

    fun loadPage(isPaging: Boolean = false) {
        // Checked before the refresh reset, so once exhausted, even a refreshing call returns
        // until isExhausted is cleared.
        if (isExhausted) return
        if (isRefreshing) {
            page = 1
            lastCouponId = "0"
        }

        isLoading = true
        // The flow is built from the cursor, query and page as they are now; later changes to them
        // do not affect this request.
        val flow = repository.updateSettings(lastCouponId, query, page)

        // ErrorHandler catches exceptions thrown while collecting and turns them into the error
        // handling path, keeping the isPaging value of this call.
        viewModelScope.launch(dispatcherProvider.dispatcher() + ErrorHandler(isPaging)) {
            flow.collect { outcome ->
                when (outcome) {
                    is Outcome.SuccessOutcome -> {
                        // Example: from page 1 with cursor "0", a result of three items sets page
                        // to 2 and the cursor to the third item's feedTick.
                        val data: MutableList<CouponUIModel>? = outcome.data as MutableList<CouponUIModel>?
                        if (data.isNotNullOrEmpty()) {
                            page += 1
                            isExhausted = false
                            lastCouponId = data?.lastOrNull()?.feedTick ?: ""

                            // Clearing only after data arrives keeps the old list on screen until
                            // its replacement is ready.
                            if (isRefreshing) {
                                coupons.clear()
                                items.clear()
                            }
                            val newItems = data ?: emptyList()
                            items.addAll(newItems)
                            coupons.addAll(newItems.buildAdapterModels())
                            mutableCoupons.postValue(coupons)
                        } else {
                            isExhausted = true
                            // An empty list is posted only for a first, non-paging load, so the
                            // screen can show an empty state; an empty later page leaves the shown
                            // coupons alone.
                            if (!isPaging && page == 1) {
                                mutableCoupons.postValue(emptyList())
                            }
                        }
                        isLoading = false
                        sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                    }

                    is Outcome.ErrorOutcome -> {
                        // A failure also marks the list exhausted, so later loadPage calls do
                        // nothing until isExhausted is reset.
                        isExhausted = true
                        isLoading = false
                        if (!isPaging && page == 1) {
                            mutableCoupons.postValue(emptyList())
                        }
                        sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                    }

                    is Outcome.LoadingOutcome -> {
                        isLoading = true
                        // While refreshing, LOADING is not posted, so a refresh does not show the
                        // regular loading indicator.
                        if (!isRefreshing) {
                            sessionExpiredEvent.postValue(LoadingState.LOADING)
                        }
                    }
                }
            }
        }
    }

    fun removeCoupon(removedCouponItem: CouponStatisticSection) {
        // Removes every model sharing the feedId and republishes the same list instance.
        coupons.removeAll { model -> isSameCoupon(removedCouponItem, model) }
        mutableCoupons.postValue(coupons)
    }

    fun applyCommentChange(commentChange: MelbeBexCommentChange) {
        // Only Status models with the matching feedId get the new commentCount; all other models
        // pass through unchanged.
        val updatedCoupons = coupons.map { model ->
            if (model.feedId == commentChange.couponFeedId && model is ExtendedCouponAdapterModel.Status) {
                model.copy(
                    statusModel =
                        model.statusModel.copy(
                            commentCount = commentChange.commentCount,
                        ),
                )
            } else {
                model
            }
        }

        // The map result is built first, then swapped into coupons, so the stored list and the
        // posted list hold the same models.
        coupons.clear()
        coupons.addAll(updatedCoupons)
        mutableCoupons.postValue(updatedCoupons)
    }

    fun updateCoupon(updatedItem: CouponStatisticSection) {
        val updatedCoupons = coupons.map { model ->
            if (model.feedId == updatedItem.feedId && model is ExtendedCouponAdapterModel.Status) {
                // The whole statusModel is replaced by the given section, not merged field by
                // field.
                model.copy(statusModel = updatedItem)
            } else {
                model
            }
        }

        coupons.clear()
        coupons.addAll(updatedCoupons)
        mutableCoupons.postValue(updatedCoupons)
    }

    /**
     * Exposes the base class's sessionExpiredEvent as a read-only LiveData of LoadingState.
     */
    @Suppress("UNCHECKED_CAST")
    val loadingState get() = sessionExpiredEvent as LiveData<LoadingState?>

    fun setEncryptedMemberId(encryptedMemberId: String) = updateQuery(encryptedMemberId)

    /**
     * Stores the query and loads a non-paging page; page and cursor are kept unless isRefreshing
     * is set.
     */
    fun updateQuery(value: String) {
        query = value
        loadPage(isPaging = false)
    }

    // Treats any failure of the load as a connection error outcome.
    inner class ErrorHandler(
        private val isPaging: Boolean,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Logs the exception and handles it as a NO_CONNECTION error outcome, which marks the list
         * exhausted and clears loading. For a first, non-paging load it also posts an empty list.
         */
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            Timber.d(exception)
            val outcome: Outcome<MutableList<CouponUIModel>> =
                Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
            // Removing the Job key runs this follow-up under viewModelScope's own job, not under
            // the failed coroutine's job.
            viewModelScope.launch(context.minusKey(Job)) {
                when (outcome) {
                    is Outcome.SuccessOutcome -> {
                        val data: MutableList<CouponUIModel>? = outcome.data as MutableList<CouponUIModel>?
                        if (data.isNotNullOrEmpty()) {
                            page += 1
                            isExhausted = false
                            lastCouponId = data?.lastOrNull()?.feedTick ?: ""

                            if (isRefreshing) {
                                coupons.clear()
                                items.clear()
                            }
                            val newItems = data ?: emptyList()
                            items.addAll(newItems)
                            coupons.addAll(newItems.buildAdapterModels())
                            mutableCoupons.postValue(coupons)
                        } else {
                            isExhausted = true
                            if (!isPaging && page == 1) {
                                mutableCoupons.postValue(emptyList())
                            }
                        }
                        isLoading = false
                        sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                    }

                    is Outcome.ErrorOutcome -> {
                        isExhausted = true
                        isLoading = false
                        if (!isPaging && page == 1) {
                            mutableCoupons.postValue(emptyList())
                        }
                        sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                    }

                    is Outcome.LoadingOutcome -> {
                        isLoading = true
                        if (!isRefreshing) {
                            sessionExpiredEvent.postValue(LoadingState.LOADING)
                        }
                    }
                }
            }
        }
    }
}
