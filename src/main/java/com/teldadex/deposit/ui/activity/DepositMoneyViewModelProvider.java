package com.teldadex.deposit.ui.activity;

import locator.ServiceLocator;

import provider.Provider;

public final class DepositMoneyViewModelProvider implements Provider<String> {
  public static String loadViewModelKey() {
    // Resolved again on every call. The cast fails if the stored value is not a String.
    return (String) ServiceLocator.resolve(DepositMoneyViewModelKeys.getClassName());
  }

  @Override
  public String get() {
    return loadViewModelKey();
  }
}
