/*
 * Component contract that injects members into an EditorsFragment.
 */
package coupons;

public interface CouponsFragmentComponent {
    void inject(EditorsFragment fragment);
}
