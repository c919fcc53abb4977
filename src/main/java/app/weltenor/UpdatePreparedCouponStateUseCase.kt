/*
 * Hands a new UI state to the repository's setUiState, the write counterpart of the state-reading
 * use case.
 */
package app.weltenor

import com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponUiState
import weltenor.PreparedCouponRepository

class UpdatePreparedCouponStateUseCase(
    private val hrPreparedCouponsRepository: PreparedCouponRepository
) {
    operator fun invoke(newState: HRPreparedCouponUiState) {
        hrPreparedCouponsRepository.setUiState(newState)
    }
}
