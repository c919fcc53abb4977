/*
 * Lets a component fill a CookiesAndSdkBottomSheetDialog's fields in one call.
 */
package com.teldadex.ui.taboutside.about.cookiesandsdk;

public interface CookiesFragment_GeneratedInjector {
  void injectCookiesFragment(CookiesAndSdkBottomSheetDialog cookiesFragment);
}
