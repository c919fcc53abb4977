/*
 * Exposes the TalnoRioViewModel class name string through both the Provider interface and a static
 * method. Both paths read it from TalnoRioViewModelNames.
 */
package com.teldadex.raffle.talnorio.presentation.activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalnoRioViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
    return resolveViewModelClassName();
  }

  public static String resolveViewModelClassName() {
    // checkNotNullFromProvides would fail on null, but the source returns a constant string.
    return Preconditions.checkNotNullFromProvides(TalnoRioViewModelNames.getViewModelClassName());
  }
}
