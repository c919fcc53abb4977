/*
 * Loads either a coupon's share list or an event's statistics for the logged-in member, and
 * publishes loading, success or error through one state flow that the dialog observes. Both loads
 * read the coupon number, type and source from the saved-state arguments and take the page set
 * through setPage. Each then collects a repository flow on the io dispatcher and maps every
 * Outcome to a ShareState. Errors thrown inside the flow become Error through catch, and anything
 * that escapes the coroutine goes through an inner exception handler that also emits Error. Call
 * setPage before a load, because the page is read when the request flow is built.
 */
package com.quararo.melbebex.presentation.ui.share

import app.analytics.AnalyticsUtil
import app.analytics.DispatcherProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.biometric.MemberSession
import app.melbebex.MelbeBexShareSource
import app.melbebex.CouponStatisticsSource
import com.teldadex.common.ui.base.BaseViewModel
import coupon.ShareCouponSource as CouponSource
import app.common.error.ErrorInfo
import app.helpers.toErrorResponseType
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.result.Outcome
import timber.log.Timber

internal class MelbeBexShareMembersDialogViewModel(
    private val melbeBexCouponShareRepository: MelbeBexShareSource,
    private val melbeBexBulletinRepository: CouponStatisticsSource,
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsUtil: AnalyticsUtil,
    private val memberManager: MemberSession,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * This is the page the next load requests. It starts at 1 and changes only through setPage, so
     * a load uses whatever value was set before it was called.
     */
    private var page = 1

    /**
     * These are the saved-state arguments. loadCoupon returns without requesting anything if any
     * of them is absent, while loadBulletin needs only couponNo.
     */
    private val couponNo: String? = savedStateHandle.get("keyMelbeBexShareCouponNo")
    private val couponType: Int? = savedStateHandle.get("keyMelbeBexShareCouponType")
    private val couponSource: Int? = savedStateHandle.get("keyMelbeBexShareCouponSource")

    /**
     * Both loads share this state, so whichever request emits last decides what the dialog shows.
     * It stays None until a load emits.
     */
    private val mutableState = MutableStateFlow<ShareState>(ShareState.None)
    val state = mutableState.asStateFlow()

    /** state under the dialog's name. */
    @JvmName("stateFlow")
    fun getState() = state

    /**
     * Sends an analytics event that names the screen the coupon came from, resolved from
     * couponSource. When fromValue yields null, nothing is tracked.
     */
    private fun trackSourceAnalytics() {
        when (CouponSource.fromValue(couponSource)) {
            CouponSource.BASKET -> analyticsUtil.track("Bahis Detay")
            CouponSource.COUPON_DETAIL -> analyticsUtil.track("Kupon Detay")
            null -> {}
        }
    }

    /**
     * This is true only when the saved type argument is exactly 2, and false when the argument is
     * missing.
     */
    fun isCouponTypeTwo() = couponType == 2

    fun setPage(page: Int) {
        this.page = page
    }

    /**
     * Returns silently when any argument or the member is missing, so no Loading state is emitted
     * in that case.
     */
    fun loadCoupon() {
        val member = memberManager.member
        if (couponNo == null || couponType == null || couponSource == null || member == null) {
            return
        }

        val couponRequest = melbeBexCouponShareRepository.getSharesFlow(
            couponNo,
            couponType,
            page,
            couponSource,
            member.id,
            member.isKvkAllowed,
        )

        val scope = viewModelScope
        // The handler sits in the launch context, so it receives exceptions that escape the
        // collect block, while catch handles exceptions from upstream of it.
        scope.launch(dispatcherProvider.io + CouponErrorHandler(scope)) {
            couponRequest
                .catch { throwable ->
                    Timber.d(throwable)
                    // The throwable is wrapped in an ErrorOutcome so that a thrown failure reaches
                    // the dialog in the same form as an ErrorOutcome the repository emits.
                    val outcome = Outcome.ErrorOutcome<Boolean>(null, ErrorInfo(throwable.toErrorResponseType()))
                    mutableState.emit(ShareState.Error(outcome.exception))
                }
                .collect { outcome ->
                    when (outcome) {
                        is Outcome.LoadingOutcome -> {
                            mutableState.emit(ShareState.Loading)
                        }

                        is Outcome.SuccessOutcome -> {
                            // Analytics is tracked on every success, so each successful page load
                            // sends another event.
                            trackSourceAnalytics()
                            mutableState.emit(ShareState.Success)
                        }

                        is Outcome.ErrorOutcome -> {
                            mutableState.emit(ShareState.Error(outcome.exception))
                        }
                    }
                }
        }
    }

    /**
     * This follows the same path as loadCoupon against the statistics source, keyed by coupon
     * number, page and session token. Type and source are not required here, yet a success still
     * tracks analytics from couponSource.
     */
    fun loadBulletin() {
        val member = memberManager.member
        if (couponNo == null || member == null) {
            return
        }

        val request = melbeBexBulletinRepository.getStatisticsForEvent(
            couponNo = couponNo,
            page = page,
            sessionToken = member.sessionToken
        )

        val scope = viewModelScope
        scope.launch(dispatcherProvider.io + BulletinErrorHandler(scope)) {
            request
                .catch { throwable ->
                    Timber.d(throwable)
                    val outcome = Outcome.ErrorOutcome<Boolean>(null, ErrorInfo(throwable.toErrorResponseType()))
                    mutableState.emit(ShareState.Error(outcome.exception))
                }
                .collect { outcome ->
                    when (outcome) {
                        is Outcome.LoadingOutcome -> {
                            mutableState.emit(ShareState.Loading)
                        }

                        is Outcome.SuccessOutcome -> {
                            trackSourceAnalytics()
                            mutableState.emit(ShareState.Success)
                        }

                        is Outcome.ErrorOutcome -> {
                            mutableState.emit(ShareState.Error(outcome.exception))
                        }
                    }
                }
        }
    }

    // Reports an uncaught failure of the coupon request as an error state.
    private inner class CouponErrorHandler(private val scope: CoroutineScope) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            Timber.d(exception)
            val outcome = Outcome.ErrorOutcome<Boolean>(null, ErrorInfo(exception.toErrorResponseType()))
            // handleException cannot suspend, so the Error state is emitted from a new coroutine
            // in the failed coroutine's context, without its job.
            scope.launch(context.minusKey(Job)) {
                mutableState.emit(ShareState.Error(outcome.exception))
            }
        }
    }

    // Reports an uncaught failure of the bulletin request as an error state.
    private inner class BulletinErrorHandler(private val scope: CoroutineScope) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        /**
         * This mirrors CouponErrorHandler for the statistics load. Both handlers write the same
         * Error state, so the dialog cannot tell which request failed.
         */
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            Timber.d(exception)
            val outcome = Outcome.ErrorOutcome<Boolean>(null, ErrorInfo(exception.toErrorResponseType()))
            scope.launch(context.minusKey(Job)) {
                mutableState.emit(ShareState.Error(outcome.exception))
            }
        }
    }
}
