package com.teldadex.raffle.elmetix.presentation.activity.teltaTix;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeltaTixViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
    return resolveViewModelClassName();
  }

  public static String resolveViewModelClassName() {
    // The result is cast to String, so a non-String value throws ClassCastException, while null
    // passes through.
    return (String) Preconditions.checkNotNullFromProvides(TeltaTixViewModelNames.getViewModelClassName());
  }
}
