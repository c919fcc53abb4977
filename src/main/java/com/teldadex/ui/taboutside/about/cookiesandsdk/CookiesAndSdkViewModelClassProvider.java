/*
 * Provider whose get returns the view model class name from CookiesAndSdkViewModelKey. The name
 * passes through a not-null check that throws if the key method returns null.
 */
package com.teldadex.ui.taboutside.about.cookiesandsdk;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CookiesAndSdkViewModelClassProvider implements Provider<String> {
  @Override
  public String get() {
    return resolveViewModelClassName();
  }

  public static String resolveViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkViewModelKey.viewModelClassName());
  }
}
