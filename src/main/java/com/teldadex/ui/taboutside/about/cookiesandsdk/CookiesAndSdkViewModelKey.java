/*
 * Returns the view model's full class name as a fixed string, so a rename must update it.
 */
package com.teldadex.ui.taboutside.about.cookiesandsdk;

public abstract class CookiesAndSdkViewModelKey {
  public static String viewModelClassName() {
    return "com.teldadex.ui.taboutside.about.cookiesandsdk.CookiesAndSdkViewModel";
  }
}
