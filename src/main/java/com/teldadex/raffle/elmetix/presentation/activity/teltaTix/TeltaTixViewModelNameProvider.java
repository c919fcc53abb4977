/*
 * Exposes the TeltaTixViewModel class name string through both the Provider interface and a static
 * method. Both paths read it from TeltaTixViewModelNames.
 */
package com.teldadex.raffle.elmetix.presentation.activity.teltaTix;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeltaTixViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
    return resolveViewModelClassName();
  }

  public static String resolveViewModelClassName() {
    // checkNotNullFromProvides would fail on null, but the source returns a constant string.
    return Preconditions.checkNotNullFromProvides(TeltaTixViewModelNames.getViewModelClassName());
  }
}
