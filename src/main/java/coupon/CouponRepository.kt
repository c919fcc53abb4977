/*
 * Runs coupon calls against PlayApi through one direct status query and two cold flows. Each flow
 * emits Loading, then either a Success mapped by CouponResultMapper or an ErrorOutcome built from
 * the first exception entry. The network call runs only when a flow is collected, and each new
 * collection repeats it.
 */
package coupon

import com.teldadex.bulletin.data.model.TjkCancelMultipleCouponRequest
import com.teldadex.bulletin.data.model.TjkCancelMultipleReserveCouponRequest
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import kotlinx.coroutines.flow.flow
import app.coupon.mapper.CouponResultMapper
import app.result.Outcome
import app.result.Outcome.ErrorOutcome
import app.result.Outcome.LoadingOutcome
import app.result.Outcome.SuccessOutcome
import app.remote.PlayApi
import coupon.status.CancelCouponResult
import status.HrCheckCouponStatusUiModel as CheckCouponStatusUiModel

class CouponRepository(private val tjkGwApi: PlayApi, private val networkMapper: CouponResultMapper) {


    /**
     * Returns the raw API result, with no mapping and no Loading or Error wrapping, and exceptions
     * from the call reach the caller.
     */
    suspend fun queryCoupon(id: String) = tjkGwApi.checkMultipleCouponCancelStatus(id)

    fun cancelMultipleCoupons(cancelMultipleCouponRequest: TjkCancelMultipleCouponRequest) = flow<Outcome<CancelCouponResult>> {
        emit(LoadingOutcome())
        // Nothing in the flow catches exceptions from this call, so they reach the collector after
        // Loading was emitted.
        val model = tjkGwApi.cancelMultipleCoupon(cancelMultipleCouponRequest)
        // Success depends only on data being non-null, and exceptionInfoList is ignored whenever
        // data is present.
        if (model.data != null) {
            emit(SuccessOutcome(networkMapper.toCancelResult(model.data!!)))
        } else {
            // Message and code both end up null when exceptionInfoList is null or empty, and only
            // the first entry is read.
            emit(
                ErrorOutcome(
                    info = ErrorInfo(
                        message = model.exceptionInfoList?.firstOrNull()?.message,
                        code = model.exceptionInfoList?.firstOrNull()?.code,
                        errorType = ErrorType.BAD_RESPONSE
                    )
                )
            )
        }
    }

    /**
     * Sends the request to cancelMultipleReserveCoupon and maps the data with toStatusResult into
     * the status UI model, emitting in the same order as cancelMultipleCoupons.
     */
    fun checkReserveCouponStatus(cancelMultipleCouponRequest: TjkCancelMultipleReserveCouponRequest) = flow<Outcome<CheckCouponStatusUiModel>> {
        emit(LoadingOutcome())

        val model = tjkGwApi.cancelMultipleReserveCoupon(cancelMultipleCouponRequest)
        if (model.data != null) {
            emit(SuccessOutcome(networkMapper.toStatusResult(model.data!!)))
        } else {
            emit(
                ErrorOutcome(
                    info = ErrorInfo(
                        message = model.exceptionInfoList?.firstOrNull()?.message,
                        code = model.exceptionInfoList?.firstOrNull()?.code,
                        errorType = ErrorType.BAD_RESPONSE
                    )
                )
            )
        }
    }
}
