/*
 * Returns one fixed, fully qualified view model class name as a plain string.
 */
package app.bank;

public abstract class BankListViewModelName {

    public static String getViewModelClassName() {
        return "com.teldadex.deposit.ui.list.BankListViewModel";
    }
}
