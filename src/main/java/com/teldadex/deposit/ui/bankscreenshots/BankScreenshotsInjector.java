/*
 * Injection entry point the bank screenshots base casts its generated component to in order to
 * fill a BankScreenshotsFragment.
 */
package com.teldadex.deposit.ui.bankscreenshots;

public interface BankScreenshotsInjector {
  void inject(BankScreenshotsFragment bankScreenshotsFragment);
}
