/*
 * Provider of the deposit money view model key string; get delegates to the static loader, which
 * fails through Dagger's non-null check if the class name is null.
 */
package com.teldadex.deposit.ui.activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositMoneyViewModelProvider implements Provider<String> {
  public static String loadViewModelKey() {
    // Resolved again on every call.
    return Preconditions.checkNotNullFromProvides(DepositMoneyViewModelKeys.getClassName());
  }

  @Override
  public String get() {
    return loadViewModelKey();
  }
}
