package sharedcoupons;

import com.teldadex.bridator.premade_coupons.ui.shared.HRSharedCouponsFragment;

/**
 * Implemented by the generated component to fill HRSharedCouponsFragment's fields.
 */
public interface SharedCouponsComponentInjector {
    void inject(HRSharedCouponsFragment fragment);
}
