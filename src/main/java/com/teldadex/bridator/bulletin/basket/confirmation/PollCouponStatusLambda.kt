/*
 * Polls the coupon status for a placed play and hands the stored response to an Rx emitter once
 * the coupon settles or the poll timeout passes. Each round checks the stored response and the
 * elapsed time, fetches a fresh status, stores it only on success and then waits one interval.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import com.teldadex.api.basemodel.BaseModel
import com.teldadex.bulletin.data.model.TjkPlayResponseModel
import com.teldadex.bulletin.data.model.basket.TjkBasketModel
import com.teldadex.bulletin.data.model.basket.TjkCheckCouponStatusResponseModel
import com.teldadex.bulletin.data.model.basket.TjkEnumCheckCouponStatus
import io.reactivex.ObservableEmitter
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.base.viewmodel.LoadingState
import app.result.Outcome

internal class PollCouponStatusLambda(
    private val initialDelaySeconds: Long,
    private val pollIntervalSeconds: Long,
    private val startTimeMillis: Long,
    private val viewModel: HRBasketConfirmationViewModel,
    private val playData: TjkBasketModel,
    private val response: BaseModel<*>,
    private val emitter: ObservableEmitter<BaseModel<*>>
) {
    suspend operator fun invoke() {
        // A zero or negative initial delay starts the first round at once.
        if (initialDelaySeconds > 0L) {
            delay(
                TimeUnit.SECONDS.toMillis(
                    initialDelaySeconds
                )
            )
        }
        while (coroutineContext.isActive) {
            val currentTimeMillis = System.currentTimeMillis()
            val coroutinesTimeout = viewModel.appSpecsUtil.getAppSpecs().pollTimeout
            val elapsedTimeMillis = currentTimeMillis - startTimeMillis
            // The timeout is compared with a millisecond difference; for example, start 10000, now
            // 40500 and timeout 30000 give 30500, so this round finishes.
            val isPollingTimeout = elapsedTimeMillis > coroutinesTimeout

            val model = viewModel.lastPlayResponse?.data as TjkCheckCouponStatusResponseModel?
            val isCouponSettled = model?.status == TjkEnumCheckCouponStatus.SUCCESS

            // The emitter is fed only if a response is stored. This branch does not leave the
            // loop, so the fetch and delay below still run.
            if (isCouponSettled || isPollingTimeout) {
                viewModel.lastPlayResponse?.let {
                    emitter.onNext(it)
                    emitter.onComplete()
                    viewModel.collectCouponStateDefault()
                    val payload = (it.data as TjkCheckCouponStatusResponseModel?)
                    // The group status of the stored payload is copied onto the play data before
                    // the play data is logged.
                    playData.setGroupStatus(payload?.groupStatus)
                    viewModel.logMultipleCoupon(playData)
                }
                viewModel.observeJob?.cancel()
            }
            viewModel.sessionExpiredEvent.setValue(LoadingState.LOADING)
            // The reference id comes from the original play response, so every round queries the
            // same play.
            val referenceId = (response.data as TjkPlayResponseModel).referenceId
            // FOB coupons use a separate gateway call, and both calls take the same reference id.
            suspend fun performCouponStatusCheck() =
                if (playData.isFobCoupon()) {
                    viewModel.gatewayApi.checkFobMultipleCouponStatus(referenceId)
                } else {
                    viewModel.gatewayApi.checkMultipleCouponStatus(referenceId)
                }
            val statusResponse = performCouponStatusCheck()
            // The mapped outcome only decides whether the raw statusResponse is kept, and the
            // mapped model is then dropped.
            val finalOutcome = viewModel.networkResponseMapper.mapResponse(
                networkResponse = statusResponse,
                map = { data ->
                    CouponStatusMapper.map(data)
                })

            when (finalOutcome) {
                is Outcome.ErrorOutcome, is Outcome.LoadingOutcome -> {
                    // The last stored response is kept; the next round polls again.
                }

                is Outcome.SuccessOutcome -> {
                    viewModel.lastPlayResponse = statusResponse
                }
            }
            delay(TimeUnit.SECONDS.toMillis(pollIntervalSeconds))
        }
    }

}
