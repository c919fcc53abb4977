/*
 * Declares the member-injection entry point for the bank list fragment.
 */
package app.bank;

import com.teldadex.deposit.ui.list.BankListFragment;

public interface BankListFragmentInjector {
    void inject(BankListFragment instance);
}
