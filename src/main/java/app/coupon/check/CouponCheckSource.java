/*
 * Declares a source that checks a coupon pre-selection request and hands back the result as a
 * Kotlin Flow.
 */
package app.coupon.check;

import com.teldadex.bridator.bulletin.data.couponinfo.model.CheckPreSelectionRequestModel;

import kotlinx.coroutines.flow.Flow;

public interface CouponCheckSource {
    Flow checkPreSelection(CheckPreSelectionRequestModel requestModel);
}
