/*
 * Contract for injecting an HRPreparedCouponsFragment's members in a single call.
 */
package app.bridator.weltenor;

import com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponsFragment;

public interface PreparedCouponsComponentInjector {

    void injectComponent(HRPreparedCouponsFragment instance);
}
