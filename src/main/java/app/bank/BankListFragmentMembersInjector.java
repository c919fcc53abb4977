/*
 * Static setters that write dependencies straight into the fragment's fields; neither setter
 * checks for null.
 */
package app.bank;

import app.analytics.DispatcherProvider;
import app.network.AppNavigator;

import com.teldadex.deposit.ui.list.BankListFragment;

import dagger.MembersInjector;

public abstract class BankListFragmentMembersInjector implements MembersInjector<BankListFragment> {

    public static void injectAppNavigator(BankListFragment instance, AppNavigator appNavigator) {
        instance.appNavigator = appNavigator;
    }

    public static void injectPresenter(BankListFragment instance, DispatcherProvider presenter) {
        // The DispatcherProvider argument is stored in the fragment's analytics field, whatever
        // the parameter name says.
        instance.analytics = presenter;
    }
}
