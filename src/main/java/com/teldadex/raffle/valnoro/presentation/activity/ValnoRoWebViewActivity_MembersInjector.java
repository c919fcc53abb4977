/*
 * Injects an AppLifecycleListener into ValnoRoWebViewActivity's lifecycleListener field by direct
 * assignment, so that field must stay visible within this package.
 */
package com.teldadex.raffle.valnoro.presentation.activity;

import com.teldadex.common.observer.lifecycle.AppLifecycleListener;

public abstract class ValnoRoWebViewActivity_MembersInjector implements dagger.MembersInjector {

    public static void injectLifecycleListener(ValnoRoWebViewActivity instance, AppLifecycleListener appLifecycleListener){
        instance.lifecycleListener = appLifecycleListener;
    }
}
