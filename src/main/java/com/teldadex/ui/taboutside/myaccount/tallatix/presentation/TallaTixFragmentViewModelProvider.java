/*
 * Supplies the fully qualified TallaTixFragmentViewModel class name as a String; get() delegates
 * to resolveViewModelKey(), which passes the name through Dagger's checkNotNullFromProvides.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.presentation;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TallaTixFragmentViewModelProvider implements Provider {
  /** Obtain the class name of the TallaTixFragmentViewModel. */
  public static String resolveViewModelKey() {
    return Preconditions.checkNotNullFromProvides(TallaTixFragmentViewModelName.getClassName());
  }

  @Override
  public String get() {
    return resolveViewModelKey();
  }
}
