/*
 * Reads the UI state held by the repository; callers must handle null, since the repository may
 * hold none.
 */
package app.weltenor

import com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponUiState
import weltenor.PreparedCouponRepository

class GetPreparedCouponUiStateUseCase(
    private val hrPreparedCouponsRepository: PreparedCouponRepository
) {
    operator fun invoke(): HRPreparedCouponUiState? {
        return hrPreparedCouponsRepository.getUiState()
    }
}
