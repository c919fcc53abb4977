/*
 * Static helper that the dependency injector calls to store an AppLifecycleListener in a
 * PersonalInfoFragment's lifecycleListener field.
 */
package com.teldadex.ui.taboutside.myaccount.activities;

import com.teldadex.common.observer.lifecycle.AppLifecycleListener;

import dagger.MembersInjector;

/**
 * Field injection helpers for PersonalInfoFragment.
 */
public abstract class PersonalInfoFragmentInjector
        implements
                MembersInjector {
    public static void injectLifecycleListener(PersonalInfoFragment instance, AppLifecycleListener listener) {
        instance.lifecycleListener = listener;
    }
}
