package com.teldadex.ui.taboutside.about.cookiesandsdk;

import hq.b_2;

import tq.a_2;

/**
 * Supplies the view model class name through the provider interface. Every get() resolves it
 * again.
 */
public final class CookiesAndSdkViewModelClassProvider implements a_2<String> {
  @Override
  public String get() {
    return resolveViewModelClassName();
  }

  public static String resolveViewModelClassName() {
    return (String) b_2.c(com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkViewModelKey.viewModelClassName());
  }
}
