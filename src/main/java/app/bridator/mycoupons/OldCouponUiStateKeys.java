/*
 * Singleton that, in its static initializer, builds one fixed state key string and one list of
 * every Month constant in declaration order. Both getters return those same objects on every call.
 */
package app.bridator.mycoupons;

import com.teldadex.common.enums.Month;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class OldCouponUiStateKeys {
    public static final OldCouponUiStateKeys INSTANCE;
    private static final String stateKey;
    private static final List<Month> allStates;

    static {
        INSTANCE = new OldCouponUiStateKeys();
        stateKey = "OLD_COUPON_UI_STATE";
        allStates = ArraysKt.toList(Month.values());
    }

    private OldCouponUiStateKeys() {

    }

    public final String getStateKey() {
        return stateKey;
    }

    public final List<Month> getAllStates() {
        return allStates;
    }
}
