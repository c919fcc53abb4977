/*
 * Passes coupon queries straight through to one shared repository, adding no logic, so callers get
 * exactly what the repository returns.
 */
package app.weltenor

import com.teldadex.bridator.premade_coupons.data.request.GetBrasaTraRequest
import weltenor.PreparedCouponRepository

class BrasaTraUseCases(
    private val hrPreparedCouponsRepository: PreparedCouponRepository
) {
    /**
     * Page number, size and status are forwarded unchanged, with no range checks.
     */
    fun getCouponsByPage(pageNumber: Int, pageSize: Int, status: Int) =
        hrPreparedCouponsRepository.getPreparedCoupons(pageNumber, pageSize, status)

    fun getCouponsByDate(date: String, programId: Int?) =
        hrPreparedCouponsRepository.getCoupons(date, programId)

    fun getBrasaTra(getBrasaTraRequest: GetBrasaTraRequest) =
        hrPreparedCouponsRepository.getBrasaTra(getBrasaTraRequest)
}
