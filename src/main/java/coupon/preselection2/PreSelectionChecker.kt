/*
 * Exposes the coupon check source's pre-selection check as a callable object and returns that
 * source's flow unchanged, cast to a flow of nullable Outcome values.
 */
package coupon.preselection2

import app.coupon.check.CouponCheckSource
import app.result.Outcome
import com.teldadex.bridator.bulletin.data.couponinfo.model.CheckPreSelectionRequestModel
import kotlinx.coroutines.flow.Flow

class PreSelectionChecker(private val couponInfoRepository: CouponCheckSource) {

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(checkPreSelectionRequestModel: CheckPreSelectionRequestModel): Flow<Outcome<Any?>?> {
        // Generic types are erased, so this cast is not verified at runtime; elements are only
        // checked where they are used.
        return couponInfoRepository.checkPreSelection(checkPreSelectionRequestModel) as Flow<Outcome<Any?>?>
    }
}
