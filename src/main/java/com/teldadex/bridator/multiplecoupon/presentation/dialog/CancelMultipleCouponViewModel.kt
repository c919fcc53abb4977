/*
 * Cancels several coupons of a group, or a reserved coupon, and reports progress through three
 * LiveData streams. For a group cancel, the repository flow yields a reference id, and
 * startPolling then queries that coupon every three seconds until its status is SUCCESS or FAIL or
 * the app-spec timeout passes. It then publishes the last successfully mapped status. A reserved
 * cancel publishes status straight from its flow. Both paths call trackCancellation, which sends
 * an analytics event only after setCouponDetail or setResponseFor has stored a coupon detail.
 */
package com.teldadex.bridator.multiplecoupon.presentation.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsUtil
import app.analytics.DispatcherProvider
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import coupon.CouponRepository
import app.defaults.StringUtils
import app.helpers.toErrorResponseType
import app.mapper.ApiResponseErrorMapper
import app.result.Outcome
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.bulletin.data.model.TjkCancelMultipleCouponRequest
import com.teldadex.bulletin.data.model.TjkCancelMultipleReserveCouponRequest
import com.teldadex.bulletin.data.model.basket.TjkCheckCouponStatusResponseModel
import com.teldadex.bulletin.data.model.basket.TjkEnumCheckCouponStatus
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResponseV2
import coupon.status.CancelCouponResult
import status.HrCheckCouponStatusUiModel as CheckCouponStatusUiModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import timber.log.Timber
import java.util.concurrent.TimeUnit

class CancelMultipleCouponViewModel(
    private val repository: CouponRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val appSpecsUtil: AppSpecRepository,
    private val networkResponseMapperV3: ApiResponseErrorMapper,
    private val analyticsRepository: AnalyticsUtil
) : BaseViewModel() {
    /**
     * Backing state for the dialog: the final status, any error (including a polling timeout) and
     * a flag set to true whenever a flow emits a loading outcome.
     */
    private val _statusData = MutableLiveData<CheckCouponStatusUiModel>()
    private val _messageData = MutableLiveData<ErrorInfo>()
    private val _cancelledData = MutableLiveData<Boolean>()

    val statusData: LiveData<CheckCouponStatusUiModel> = _statusData
    val messageData: LiveData<ErrorInfo> = _messageData
    val cancelledData: LiveData<Boolean> = _cancelledData

    /**
     * Holds the polling coroutine so the loop can cancel itself once it reaches an end state.
     */
    private var job: Job? = null
    /**
     * Last query response that mapped to success; the loop reads its status to decide when to
     * stop.
     */
    private var response: BaseModel<*>? = null
    /**
     * Mapped model from that same successful query, published when polling ends; if it is still
     * null at that point, a TIMEOUT error is sent instead.
     */
    private var result: Outcome.SuccessOutcome<CheckCouponStatusUiModel>? = null

    private var couponDetail: TjkMyCouponDetailResponseV2? = null
    /**
     * The cancel methods take their own count parameter and do not read this field.
     */
    var count = 1

    /** The count picked in the dialog's picker, 1 until one is picked. */
    val selectedCount: Int get() = count

    fun cancelCoupon(groupId: String, count: Int) {
        val flow = repository.cancelMultipleCoupons(
            TjkCancelMultipleCouponRequest(groupId, count)
        )

        // Exceptions thrown while collecting are logged, wrapped in an ErrorOutcome and posted to
        // messageData from a fresh coroutine. That coroutine uses the handler's context without
        // its Job, so it is not tied to the failed one.
        viewModelScope.launch(dispatcherProvider.main + CoroutineExceptionHandler { context, throwable ->
            Timber.d(throwable)
            val outcome: Outcome<CancelCouponResult> =
                Outcome.ErrorOutcome(null, ErrorInfo(throwable.toErrorResponseType()))
            viewModelScope.launch(context.minusKey(Job)) {
                when (outcome) {
                    is Outcome.ErrorOutcome -> outcome.exception?.run { _messageData.value = this }
                    is Outcome.LoadingOutcome -> _cancelledData.value = true
                    is Outcome.SuccessOutcome<CancelCouponResult> -> outcome.data?.run {
                        startPolling(referenceId)
                    }
                }
            }
        }) {
            flow
                .catch {
                    Timber.d(it)
                    Outcome.ErrorOutcome<CancelCouponResult>(
                        null, ErrorInfo(it.toErrorResponseType())
                    ).run {
                        exception?.run { _messageData.value = this }
                    }
                }
                .collect { outcome ->
                    when (outcome) {
                        is Outcome.ErrorOutcome -> outcome.exception?.run { _messageData.value = this }
                        is Outcome.LoadingOutcome -> _cancelledData.value = true
                        is Outcome.SuccessOutcome<CancelCouponResult> -> outcome.data?.run {
                            // A successful cancel returns only a reference id; the final
                            // per-coupon status comes from polling.
                            startPolling(referenceId)
                        }
                    }
                }
        }
    }

    fun cancelReservedCoupon(encReserveCouponId: String, count: Int) {
        // The request flow is built inside this coroutine, and a second coroutine on the main
        // dispatcher collects it with the same error handling as cancelCoupon.
        viewModelScope.launch {

            val flow = repository.checkReserveCouponStatus(
                TjkCancelMultipleReserveCouponRequest(
                    encReserveCouponId,
                    count
                )
            )
            viewModelScope.launch(dispatcherProvider.main + CoroutineExceptionHandler { context, throwable ->
                Timber.d(throwable)
                val outcome: Outcome<CheckCouponStatusUiModel> =
                    Outcome.ErrorOutcome(null, ErrorInfo(throwable.toErrorResponseType()))
                viewModelScope.launch(context.minusKey(Job)) {
                    when (outcome) {
                        is Outcome.ErrorOutcome -> outcome.exception?.run { _messageData.value = this }
                        is Outcome.LoadingOutcome -> _cancelledData.value = true
                        is Outcome.SuccessOutcome -> outcome.data?.run {
                            trackCancellation(this)
                            _statusData.value = this
                        }
                    }
                }
            }) {
                flow
                    .catch {
                        Timber.d(it)
                        Outcome.ErrorOutcome<CheckCouponStatusUiModel>(
                            null, ErrorInfo(it.toErrorResponseType())
                        ).run {
                            exception?.run { _messageData.value = this }
                        }
                    }
                    .collect { outcome ->
                        when (outcome) {
                            is Outcome.ErrorOutcome -> outcome.exception?.run { _messageData.value = this }
                            is Outcome.LoadingOutcome -> _cancelledData.value = true
                            is Outcome.SuccessOutcome -> outcome.data?.run {
                                // Unlike a group cancel, this success already carries the status
                                // model, so it is tracked and published without polling.
                                trackCancellation(this)
                                _statusData.value = this
                            }
                        }
                    }
            }
        }
    }

    private fun startPolling(id: String) {
        // Start time for the timeout check; elapsed milliseconds are compared against
        // appSpecResponse.timeout.
        val startedTimeInMillis = System.currentTimeMillis()

        job = viewModelScope.launch {
            val initialDelay: Long = 0
            val delayTime = 3L //check cancelled coupon status at 3 seconds
            val initialDelayTime = TimeUnit.SECONDS.toMillis(initialDelay)

            // With initialDelay at 0 the first query runs at once.
            if (initialDelay > 0)
                delay(initialDelayTime)

            // Each pass checks the stored response before querying, so a status fetched in one
            // pass is acted on in the next. For example, a SUCCESS returned at 0 s is published at
            // about 3 s. With a timeout of 30000, a start time of t and no end status, the check
            // at about t + 30 s finds the elapsed time above 30000 and stops the loop.
            while (isActive) {
                val timedOut =
                    System.currentTimeMillis() - startedTimeInMillis > appSpecsUtil.appSpecResponse.timeout
                val isDone =
                    (response?.data as TjkCheckCouponStatusResponseModel?)?.status == TjkEnumCheckCouponStatus.SUCCESS
                val isException =
                    (response?.data as TjkCheckCouponStatusResponseModel?)?.status == TjkEnumCheckCouponStatus.FAIL
                if (timedOut || isDone || isException) {
                    result?.data?.run {
                        trackCancellation(this)
                        _statusData.value = this
                    } ?: run { _messageData.value = ErrorInfo(ErrorType.TIMEOUT) }

                    // Cancelling makes isActive false, so the loop ends at its next suspension
                    // point, at the latest at the delay below.
                    job?.cancel()
                }

                val networkResponse = repository.queryCoupon(id = id)
                // Copies the query fields into the UI model; the local result shadows the field of
                // the same name, which is written explicitly below.
                val result = networkResponseMapperV3.mapToOutcome(networkResponse) {
                    it.run {
                        CheckCouponStatusUiModel(
                            couponId = this.couponId,
                            status = this.status,
                            referenceId = this.referenceId,
                            groupStatus = this.groupStatus,
                            odd = this.odd,
                            oddText = this.oddText,
                            tjkCouponId = this.tjkCouponId,
                        )
                    }
                }
                when (result) {
                    is Outcome.ErrorOutcome, is Outcome.LoadingOutcome -> { /*ignore*/
                    }
                    is Outcome.SuccessOutcome -> {
                        response = networkResponse
                        this@CancelMultipleCouponViewModel.result = result
                    }
                }

                // Three seconds (3000 ms) between queries.
                delay(TimeUnit.SECONDS.toMillis(delayTime))
            }
        }
    }

    /**
     * Stores the coupon whose fields trackCancellation reads; without it no event is sent.
     */
    fun setResponseFor(couponDetail: TjkMyCouponDetailResponseV2?) {
        this.couponDetail = couponDetail
    }

    /**
     * Alias of setResponseFor.
     */
    fun setCouponDetail(couponDetail: TjkMyCouponDetailResponseV2?) = setResponseFor(couponDetail)

    /**
     * The event is sent only when statusUiModel has a success count above zero.
     */
    private fun trackCancellation(statusUiModel: CheckCouponStatusUiModel) {
        // Nothing is tracked while couponDetail is null.
        couponDetail?.run {
            // The success count arrives as text and is parsed with a 0.0 fallback, so a missing or
            // unparsable value also skips the event.
            if ((StringUtils.parseDoubleOrDefault(
                    statusUiModel.groupStatus?.success?.totalCount,
                    0.0
                ) > 0)
            ) {
                analyticsRepository.apply {
                    val id = couponId
                    // toString on a nullable count sends the text "null" when that group or count
                    // is absent.
                    val successCount = statusUiModel.groupStatus?.success?.totalCount.toString()
                    val failCount = statusUiModel.groupStatus?.fail?.totalCount.toString()
                    val pendingCount =
                        statusUiModel.groupStatus?.pending?.totalCount.toString()
                    val type = couponType?.getItemVariantName()
                    // Price is the parsed success count times unitPrice; for example, "3" and 2.5
                    // give 7.5.
                    val price = StringUtils.parseDoubleOrDefault(
                        statusUiModel.groupStatus?.success?.totalCount, 0.0
                    ) * unitPrice

                    // The event name is a fixed string, with its arguments passed in this order.
                    trackEvent(
                        "Coklu_TeldaDex_Kuponu_Iptal",
                        id,
                        successCount,
                        failCount,
                        pendingCount,
                        type,
                        price
                    )
                }
            }
        }
    }
}
