/*
 * Writes the supplied AppLifecycleListener straight into a FenveLiaWebViewActivity's
 * lifecycleListener field. The direct write requires that field to be non-private and visible in
 * this package.
 */
package com.teldadex.raffle.fenveLia.presentation.activity.fenveLia;

import com.teldadex.common.observer.lifecycle.AppLifecycleListener;

// Field injector for FenveLiaWebViewActivity's lifecycle listener.
public abstract class FenveLiaWebViewListenerInjector implements dagger.MembersInjector {
    public static void injectLifecycleListener(
            FenveLiaWebViewActivity instance, AppLifecycleListener lifecycleListener) {
        instance.lifecycleListener = lifecycleListener;
    }
}
