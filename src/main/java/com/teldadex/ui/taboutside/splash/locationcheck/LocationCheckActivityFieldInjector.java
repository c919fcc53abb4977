/*
 * Dagger-style member setter that stores the given API service in a LocationCheckActivity's
 * settingsApi field.
 */
package com.teldadex.ui.taboutside.splash.locationcheck;

import app.network.api.AppApiService;
import dagger.MembersInjector;

public abstract class LocationCheckActivityFieldInjector implements MembersInjector<LocationCheckActivity> {
  public static void injectAppApiService(LocationCheckActivity activity, AppApiService appApiService) {
    activity.settingsApi = appApiService;
  }
}
