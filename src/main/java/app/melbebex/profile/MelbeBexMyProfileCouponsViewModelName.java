/*
 * Supplies a fixed, fully qualified class name for a coupons view model.
 */
package app.melbebex.profile;

public abstract class MelbeBexMyProfileCouponsViewModelName {

    public static String viewModelClassName() {
        return "com.quararo.melbebex.presentation.ui.myprofile.mycoupons.MelbeBexMyProfileCouponsViewModel";
    }
}
