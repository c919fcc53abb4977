/*
 * Converts coupon network responses into the result and UI types used for coupon status.
 * toCancelResult keeps only the request id. toStatusResult copies the status fields across one to
 * one and turns a null couponId into an empty string.
 */
package app.coupon.mapper

import com.teldadex.bulletin.data.model.basket.TjkCheckCouponStatusResponseModel
import com.teldadex.webapi.tjk2.model.TjkCancelMultipleCouponModel
import coupon.status.CancelCouponResult
import status.HrCheckCouponStatusUiModel as CheckCouponStatusUiModel

class CouponResultMapper {

    fun toCancelResult(
        response: TjkCancelMultipleCouponModel
    ): CancelCouponResult =
        CancelCouponResult(requestId = response.requestId)

    fun toStatusResult(
        response: TjkCheckCouponStatusResponseModel
    ): CheckCouponStatusUiModel =
        CheckCouponStatusUiModel(
            referenceId = response.referenceId,
            couponId = response.couponId.orEmpty(),
            status = response.status,
            groupStatus = response.groupStatus,
            odd = response.odd,
            oddText = response.oddText,
            tjkCouponId = response.tjkCouponId
        )
}
