/*
 * Declares one method that fills the dependencies of an HRMyCouponsFragment.
 */
package app.mycoupons;

public interface MyCouponsListener {
    void inject(HRMyCouponsFragment instance);
}
