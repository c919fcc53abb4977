/*
 * Static setters for a BaseDialogFragment: one stores the activity context in activityContext, the
 * other stores a LoginManager in viewModelFactory.
 */
package com.teldadex.common.ui.base;

import android.content.Context;

import app.analytics.LoginManager;
import dagger.MembersInjector;

public abstract class FragmentContextInjector implements MembersInjector {


    public static void setFragmentContext(BaseDialogFragment instance, Context activityContext) {
        instance.activityContext = activityContext;
    }

    public static void setFragmentHelper(BaseDialogFragment instance, LoginManager fragmentHelper) {
        instance.viewModelFactory = fragmentHelper;
    }


}
