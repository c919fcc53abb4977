/*
 * Copies the fields of a coupon status response into the UI status model one to one, with no
 * conversion or defaults.
 */
package com.teldadex.bridator.bulletin.basket.confirmation

import com.teldadex.bulletin.data.model.basket.TjkCheckCouponStatusResponseModel
import status.HrCheckCouponStatusUiModel as CheckCouponStatusUiModel

internal object CouponStatusMapper {
    fun map(response: TjkCheckCouponStatusResponseModel): CheckCouponStatusUiModel {
        val couponId = response.couponId
        val referenceId = response.referenceId
        val groupStatus = response.groupStatus
        val status = response.status
        val odd = response.odd
        val oddText = response.oddText
        val tjkCouponId = response.tjkCouponId
        // Arguments are passed by position with status second, so the constructor's parameter
        // order must match this call.
        return CheckCouponStatusUiModel(couponId, status, referenceId, groupStatus, odd, oddText, tjkCouponId)
    }
}
