/*
 * Returns the fully qualified name of the prepared-coupons view model as a fixed string.
 */
package app.bridator.weltenor;

public abstract class PreparedCouponsViewModelClassName {

    public static String getViewModelClassName() {
        return "com.teldadex.bridator.premade_coupons.ui.prepared.HRPreparedCouponsViewModel";
    }

}
