package com.teldadex.raffle.talnorio.presentation.activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalnoRioViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
    return resolveViewModelClassName();
  }

  public static String resolveViewModelClassName() {
    // Casts the lookup result to String, so a non-String value throws ClassCastException and null
    // is returned as null.
    return (String) Preconditions.checkNotNullFromProvides(TalnoRioViewModelNames.getViewModelClassName());
  }
}
