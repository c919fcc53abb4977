/*
 * Injection entry point the deposit activity base uses to fill in a DepositMoneyActivity.
 */
package com.teldadex.deposit.ui.activity;

public interface DepositMoneyActivityInjector {
  void inject(DepositMoneyActivity depositMoneyActivity);
}
