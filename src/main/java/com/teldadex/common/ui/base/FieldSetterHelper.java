/*
 * Static helpers write a SharedPreferences and a LoginManager straight into a
 * BaseRequestFragment's fields. The inject methods only delegate to the matching set methods, so
 * both pairs have the same effect, and the class has no instance members of its own.
 */
package com.teldadex.common.ui.base;

import android.content.SharedPreferences;

import app.analytics.LoginManager;

public abstract class FieldSetterHelper implements dagger.MembersInjector {

    public static void setPreferences(BaseRequestFragment fragment, SharedPreferences preferences) {
        fragment.sharedPreferences = preferences;
    }

    public static void setConfig(BaseRequestFragment fragment, LoginManager loginManager) {
        fragment.loginManager = loginManager;
    }

    public static void injectPreferences(BaseRequestFragment fragment, SharedPreferences preferences) {
        setPreferences(fragment, preferences);
    }

    public static void injectLoginManager(BaseRequestFragment fragment, LoginManager loginManager) {
        setConfig(fragment, loginManager);
    }

}
