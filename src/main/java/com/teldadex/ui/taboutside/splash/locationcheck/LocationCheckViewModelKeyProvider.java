/*
 * Exposes the LocationCheckViewModel class name as a provided value; get() and the static method
 * both return it after Dagger's not-null check.
 */
package com.teldadex.ui.taboutside.splash.locationcheck;

import dagger.internal.Preconditions;

public final class LocationCheckViewModelKeyProvider implements javax.inject.Provider {
  public static String resolveViewModelName() {
    return Preconditions.checkNotNullFromProvides(LocationCheckViewModelClassName.viewModelClassName());
  }

  @Override
  public String get() {
    return resolveViewModelName();
  }
}
