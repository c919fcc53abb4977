/*
 * One static setter that stores an AppNavigator in a BaseDialogActivity's sessionTimer field.
 */
package com.teldadex.common.ui.base;

import app.network.AppNavigator;
import dagger.MembersInjector;

public abstract class ActivityFieldInjector implements MembersInjector {


    public static void setActivityHelper(BaseDialogActivity instance, AppNavigator activityHelper) {
        instance.sessionTimer = activityHelper;
    }


}
