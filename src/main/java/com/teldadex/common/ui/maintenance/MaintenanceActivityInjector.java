package com.teldadex.common.ui.maintenance;

import app.network.AppNavigator;

import yp.a_2;

public abstract class MaintenanceActivityInjector implements a_2 {
    /**
     * Writes straight into the activity's field, so that field must stay visible from this
     * package.
     */
    public static void injectPresenter(GameMaintenanceActivity activity, AppNavigator presenter) {
        activity.appNavigator = presenter;
    }
}
