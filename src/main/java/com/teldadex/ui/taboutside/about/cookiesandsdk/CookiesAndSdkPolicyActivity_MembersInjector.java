/*
 * One static setter that assigns CookiesAndSdkPolicyActivity's cookiesAndSdkRepository field. Its
 * name, injectOptions, does not match the field it sets.
 */
package com.teldadex.ui.taboutside.about.cookiesandsdk;

import app.analytics.CookiesAndSdkRepository;

import dagger.MembersInjector;

public abstract class CookiesAndSdkPolicyActivity_MembersInjector implements MembersInjector<CookiesAndSdkPolicyActivity> {
  public static void injectOptions(CookiesAndSdkPolicyActivity instance,
                                   CookiesAndSdkRepository cookiesAndSdkRepository) {
    instance.cookiesAndSdkRepository = cookiesAndSdkRepository;
  }
}
