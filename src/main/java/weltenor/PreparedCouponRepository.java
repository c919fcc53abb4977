package weltenor;

import com.teldadex.bridator.premade_coupons.data.request.GetBrasaTraRequest;
import com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponUiState;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds the prepared-coupon UI state and exposes coupon queries as flows.
 */
public interface PreparedCouponRepository {
    HRPreparedCouponUiState getUiState();

    Flow getCoupons(String text, Integer number);

    void setUiState(HRPreparedCouponUiState uiState);

    Flow getBrasaTra(GetBrasaTraRequest request);

    Flow getPreparedCoupons(int first, int second, int third);
}
