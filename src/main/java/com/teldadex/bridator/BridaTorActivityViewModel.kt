/*
 * Holds an activity's display state and one-shot event streams, and records coupon submissions for
 * analytics. Visibility is kept in a StateFlow that always holds the latest value. Confirmation
 * clicks, visibility changes and refresh requests go through SharedFlows, which only reach
 * collectors that are active when the value is emitted. submitBasket first fills the shared
 * click-stream record from the basket, session and preferences, then sends the coupon click and
 * collects the result on the IO context.
 */
package com.teldadex.bridator

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.ClickStreamRepository
import app.analytics.DispatcherProvider
import app.bulletin.mapper.EventFactory
import app.common.error.ErrorInfo
import app.coupon.event.CouponEvent
import app.ext.SharedViewModel
import app.helpers.toErrorResponseType
import app.result.Outcome
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.bulletin.data.model.basket.TjkBasketModel
import favorites.EventFavoriteHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class BridaTorActivityViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val clickStreamRepository: ClickStreamRepository,
    private val selectionToClickStreamMapper: EventFactory,
    private val sessionManager: SessionManager,
    private val sharedPreferences: SharedPreferences,
) : ViewModel() {

    var active: Boolean = false
    var dialogState: Pair<String, Boolean>? = null
    var pendingUpdate: Boolean = false

    private val mutableVisibility = MutableStateFlow(true)
    /**
     * Exposed read-only; assigning a value equal to the current one does not notify collectors.
     */
    val visibility: StateFlow<Boolean> = mutableVisibility

    /**
     * With no replay or buffer, a value emitted while nobody collects is lost; otherwise emit
     * suspends until every collector has taken it.
     */
    private val confirmationClickEvents = MutableSharedFlow<CouponEvent>()
    val confirmationClickFlow = confirmationClickEvents.asSharedFlow()

    private val visibilityEvents = MutableSharedFlow<Boolean>()
    val visibilityEventFlow = visibilityEvents.asSharedFlow()

    private val refreshEvents = MutableSharedFlow<Unit>()
    val refreshFlow = refreshEvents.asSharedFlow()

    val pendingJob = SharedViewModel<Any?>()

    fun setVisibility(isVisible: Boolean) {
        mutableVisibility.value = isVisible
    }

    fun emitVisibility(visible: Boolean) {
        // Emitting inside a launched coroutine keeps callers from suspending on slow collectors.
        viewModelScope.launch {
            visibilityEvents.emit(visible)
        }
    }

    fun emitConfirmationClick(confirmationDialogClickType: CouponEvent) {
        viewModelScope.launch {
            confirmationClickEvents.emit(confirmationDialogClickType)
        }
    }

    fun emitRefresh() {
        viewModelScope.launch {
            refreshEvents.emit(Unit)
        }
    }

    fun submitBasket(tjkBasketModel: TjkBasketModel, couponId: String) {
        // Runs off the main thread on the provider's IO context. The inner launch below starts a
        // separate child of viewModelScope, so this outer coroutine does not wait for the request
        // to finish.
        viewModelScope.launch(dispatcherProvider.getIoContext()) {
            val clickStream = EventFavoriteHelper.clickStream

            // Appends to any events already in the shared list instead of replacing them.
            clickStream.getData().playedEvents.addAll(selectionToClickStreamMapper.createBasketEvents(tjkBasketModel, false).orEmpty())
            // A missing member gives the literal string "null", since toString is called on the
            // nullable id.
            clickStream.getData().memberId = sessionManager.member?.id.toString()
            clickStream.getData().couponAmount = tjkBasketModel.couponAmount
            clickStream.getData().playedDate = EventFavoriteHelper.getPlayedDate()
            // Falls back to "0" when no "uuid" entry is stored.
            clickStream.getData().sessionId = sharedPreferences.getString("uuid", null) ?: "0"

            val flow = clickStreamRepository.sendCouponClick(couponId)
            val scope = viewModelScope
            // Logs the failure and relaunches in the failed coroutine's context
            val errorHandler = CoroutineExceptionHandler { context, throwable ->
                Timber.d(throwable)
                val errorOutcome = Outcome.ErrorOutcome<Nothing>(
                    null,
                    ErrorInfo(throwable.toErrorResponseType()),
                )
                scope.launch(context) {
                    errorOutcome
                }
            }

            scope.launch(dispatcherProvider.getIoContext() + errorHandler) {
                // catch logs upstream failures so they do not reach the collector; the empty
                // collect only drives the flow to completion.
                flow.catch { throwable ->
                        Timber.d(throwable)
                        Outcome.ErrorOutcome<Nothing>(null, ErrorInfo(throwable.toErrorResponseType()))
                    }
                    .collect { }
            }
        }
    }

    /** The outcome of archiving a coupon from its detail, for the screen that shows the result. */
    val archiveCouponResult = MutableSharedFlow<Outcome<*>>(extraBufferCapacity = 1)

    /** Set when the member asks to see the old coupons after archiving one. */
    val redirectToOldCouponsTab = androidx.lifecycle.MutableLiveData<Boolean>()
}
