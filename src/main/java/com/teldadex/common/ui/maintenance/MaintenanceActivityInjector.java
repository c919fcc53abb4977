/*
 * Static helper that stores the given AppNavigator in a GameMaintenanceActivity's appNavigator
 * field, overwriting any earlier value, including with null.
 */
package com.teldadex.common.ui.maintenance;

import app.network.AppNavigator;

import dagger.MembersInjector;

public abstract class MaintenanceActivityInjector implements MembersInjector {
    public static void injectPresenter(GameMaintenanceActivity activity, AppNavigator presenter) {
        activity.appNavigator = presenter;
    }
}
