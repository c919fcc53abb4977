/*
 * Static setters that store the session binding and the app-level preferences into a
 * BaseFragment2, apart from the default preferences onAttach reads.
 */
package com.teldadex.common.ui.base;

import android.content.SharedPreferences;

import app.analytics.FragmentEditorsBinding;
import dagger.MembersInjector;

public abstract class BaseFragmentFieldInjector implements MembersInjector {


    public static void setSessionData(BaseFragment2 instance, FragmentEditorsBinding sessionData) {
        instance.sessionData = sessionData;
    }

    public static void setAppPreferences(BaseFragment2 instance, SharedPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }


}
