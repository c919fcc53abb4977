/*
 * Static member-injection helper that assigns the given app lifecycle listener directly to a
 * MyPromotionsFragment's lifecycleListener field.
 */
package com.teldadex.ui.taboutside.myaccount.activities;

import com.teldadex.common.observer.lifecycle.AppLifecycleListener;

import dagger.MembersInjector;

public abstract class MyPromotionsFragmentInjection implements MembersInjector {
    public static void injectLifecycleListener(MyPromotionsFragment instance, AppLifecycleListener listener) {
        instance.lifecycleListener = listener;
    }
}
