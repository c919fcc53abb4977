package com.teldadex.ui.taboutside.myaccount.tallatix.presentation;

import providers.Provider;

import checks.ServiceLocator;

public final class TallaTixFragmentViewModelProvider implements Provider {
  /** Obtain the class name of the TallaTixFragmentViewModel. */
  public static String resolveViewModelKey() {
    // The cast throws ClassCastException if the located value is not a String.
    return (String) ServiceLocator.locate(TallaTixFragmentViewModelName.getClassName());
  }

  @Override
  public String get() {
    return resolveViewModelKey();
  }
}
