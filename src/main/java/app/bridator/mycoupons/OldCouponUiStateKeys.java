package app.bridator.mycoupons;

import com.teldadex.common.enums.Month;

import java.util.List;

import kotlin.collections.k_2;

/**
 * Singleton whose key and list built from Month.values() are fixed once, when the class loads.
 */
public final class OldCouponUiStateKeys {
    public static final OldCouponUiStateKeys INSTANCE;
    private static final String stateKey;
    private static final List allStates;

    static {
        INSTANCE = new OldCouponUiStateKeys();
        stateKey = "OLD_COUPON_UI_STATE";
        allStates = k_2.C0(Month.values());
    }

    private OldCouponUiStateKeys() {

    }

    public final String getStateKey() {
        return stateKey;
    }

    public final List getAllStates() {
        return allStates;
    }
}
