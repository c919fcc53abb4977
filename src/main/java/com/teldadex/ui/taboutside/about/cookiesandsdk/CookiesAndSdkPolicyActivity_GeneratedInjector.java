/*
 * Lets a component fill CookiesAndSdkPolicyActivity's fields in one call.
 */
package com.teldadex.ui.taboutside.about.cookiesandsdk;

public interface CookiesAndSdkPolicyActivity_GeneratedInjector {
  void injectCookiesAndSdkPolicyActivity(CookiesAndSdkPolicyActivity cookiesAndSdkPolicyActivity);
}
