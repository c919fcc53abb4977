/*
 * Single injection entry point that takes a MultipleCouponDialog to fill.
 */
package app.hilt.fragment;

public interface FragmentInjector {
    void injectFragment(MultipleCouponDialog multipleCouponDialog);
}
