/*
 * Contract for prepared-coupon data. It holds a UI state through a getter and setter pair and
 * offers three Flow-returning queries, each emitting Resource-wrapped results.
 */
package weltenor;

import app.bet.request.TjkBrasaTraLists;
import app.bet.request.TjkSharedScreenUiModel;
import app.result.Resource;
import com.teldadex.bulletin.data.model.TjkResponseModel;
import com.teldadex.bridator.premade_coupons.data.request.GetBrasaTraRequest;
import com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponUiState;

import kotlinx.coroutines.flow.Flow;

public interface PreparedCouponRepository {
    HRPreparedCouponUiState getUiState();

    /**
     * The Integer parameter is a boxed type and so can carry null, unlike the three int parameters
     * of getPreparedCoupons.
     */
    Flow<Resource<TjkBrasaTraLists>> getCoupons(String text, Integer number);

    void setUiState(HRPreparedCouponUiState uiState);

    Flow<Resource<TjkSharedScreenUiModel>> getBrasaTra(GetBrasaTraRequest request);

    Flow<Resource<TjkResponseModel>> getPreparedCoupons(int first, int second, int third);
}
