/*
 * Component entry point that fills an HRMyCouponListFragment's dependencies.
 */
package app.bridator.mycoupons;

import com.teldadex.bridator.mycoupons.list.HRMyCouponListFragment;

public interface MyCouponListFragmentInjector {
    void inject(HRMyCouponListFragment fragment);
}
