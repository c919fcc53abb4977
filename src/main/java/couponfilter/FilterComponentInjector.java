package couponfilter;

import app.coupon.filter.TjkSharedFilterBottomSheetDialog;

/**
 * Implemented by the generated component to fill TjkSharedFilterBottomSheetDialog's fields.
 */
public interface FilterComponentInjector {
    void inject(TjkSharedFilterBottomSheetDialog dialog);
}
