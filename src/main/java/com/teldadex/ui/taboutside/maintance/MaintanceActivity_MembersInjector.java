/*
 * Static setters that each store one dependency, unchecked, into a package-visible field of the
 * given MaintanceActivity. The five fields are distinct, so the order of the calls does not
 * matter. appConfig and preferences4 must be set before onCreate reads them, and tracker before
 * onResume.
 */
package com.teldadex.ui.taboutside.maintance;

import android.content.SharedPreferences;

import app.analytics.AnalyticsUtil;
import dagger.MembersInjector;
import app.network.ApiCallFactory;
import app.network.AppNavigator;
import app.network.ClientPreferences;

public abstract class MaintanceActivity_MembersInjector implements MembersInjector<MaintanceActivity> {


    public static void injectTracker(MaintanceActivity instance, AnalyticsUtil tracker) {
        instance.tracker = tracker;
    }

    public static void injectAppConfig(MaintanceActivity instance, ClientPreferences appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectNavigator(MaintanceActivity instance, AppNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectApiService(MaintanceActivity instance, ApiCallFactory apiService) {
        instance.apiService = apiService;
    }

    public static void injectPreferences(MaintanceActivity instance, SharedPreferences preferences) {
        instance.preferences4 = preferences;
    }

}
