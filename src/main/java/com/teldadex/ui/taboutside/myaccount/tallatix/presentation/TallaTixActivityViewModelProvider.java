/*
 * Supplies the fully qualified TallaTixActivityViewModel class name as a String; get() delegates
 * to resolveViewModelKey(), which passes the name through Dagger's checkNotNullFromProvides.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.presentation;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TallaTixActivityViewModelProvider implements Provider {
  /** Obtain the class name of the TallaTixActivityViewModel. */
  public static String resolveViewModelKey() {
    return Preconditions.checkNotNullFromProvides(TallaTixActivityViewModelName.getClassName());
  }

  @Override
  public String get() {
    return resolveViewModelKey();
  }
}
