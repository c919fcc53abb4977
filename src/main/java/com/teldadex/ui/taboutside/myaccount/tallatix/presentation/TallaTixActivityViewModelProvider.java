package com.teldadex.ui.taboutside.myaccount.tallatix.presentation;

import providers.Provider;

import checks.ServiceLocator;

public final class TallaTixActivityViewModelProvider implements Provider {
  /** Obtain the class name of the TallaTixActivityViewModel. */
  public static String resolveViewModelKey() {
    // The cast throws ClassCastException if the located value is not a String.
    return (String) ServiceLocator.locate(TallaTixActivityViewModelName.getClassName());
  }

  @Override
  public String get() {
    return resolveViewModelKey();
  }
}
