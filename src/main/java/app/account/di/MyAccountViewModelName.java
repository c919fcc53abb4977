/*
 * Returns one fixed, fully qualified view model class name as a plain string.
 */
package app.account.di;

public abstract class MyAccountViewModelName {

    public static String getViewModelClassName() {
        return "com.teldadex.ui.taboutside.myaccount.viewmodels.MyAccountViewModel";
    }
}
