/*
 * Provider of the fast pay view model key; get delegates to the static loader, which rejects a
 * null class name through Dagger's non-null check.
 */
package com.teldadex.deposit.ui.fastpay;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FastPayViewModelProvider implements Provider<String> {
  public static String loadViewModelKey() {
    // Resolved on every call.
    return Preconditions.checkNotNullFromProvides(FastPayViewModelKeys.getClassName());
  }

  @Override
  public String get() {
    return loadViewModelKey();
  }
}
