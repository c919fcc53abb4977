/*
 * Supplies a fixed, fully qualified view model class name as a string.
 */
package app.login2;

public abstract class LoginInfoViewModelClass {
    public static String getViewModelClassName() {
        return "com.teldadex.ui.taboutside.myaccount.logininfo.viewmodel.LoginInfoViewModel";
    }
}
