/*
 * Static setters, each assigning one of TestSettingsActivity's three injected fields. The method
 * names differ from the fields they set; for example, injectHelper sets testToolInitializer.
 */
package com.teldadex.testtool;

import android.content.SharedPreferences;

import app.network.AppNavigator;

import com.teldadex.api.core.utils.HttpClientConfigurer;

import dagger.MembersInjector;

/**
 * Abstract with no fields, so each call works only on the instance passed in.
 */
public abstract class TestSettingsActivity_MembersInjector implements MembersInjector<TestSettingsActivity> {
  public static void injectSettingsStore(TestSettingsActivity instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectPreferences(TestSettingsActivity instance, SharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectHelper(TestSettingsActivity instance,
                                  HttpClientConfigurer testToolInitializer) {
    instance.testToolInitializer = testToolInitializer;
  }
}
