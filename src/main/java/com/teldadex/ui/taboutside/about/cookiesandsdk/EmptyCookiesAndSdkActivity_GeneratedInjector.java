/*
 * Lets a component fill EmptyCookiesAndSdkActivity's fields in one call.
 */
package com.teldadex.ui.taboutside.about.cookiesandsdk;

public interface EmptyCookiesAndSdkActivity_GeneratedInjector {
  void injectEmptyCookiesAndSdkActivity(EmptyCookiesAndSdkActivity emptyCookiesAndSdkActivity);
}
