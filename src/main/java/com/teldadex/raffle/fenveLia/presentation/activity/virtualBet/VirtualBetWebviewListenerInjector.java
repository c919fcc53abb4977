/*
 * Stores the given AppLifecycleListener directly in the lifecycleListener field of a
 * VirtualBetWebviewActivity. Because the field is written directly, it must be accessible from
 * this package.
 */
package com.teldadex.raffle.fenveLia.presentation.activity.virtualBet;

import com.teldadex.common.observer.lifecycle.AppLifecycleListener;

// Field injector for VirtualBetWebviewActivity's lifecycle listener.
public abstract class VirtualBetWebviewListenerInjector implements dagger.MembersInjector {
    public static void injectLifecycleListener(
            VirtualBetWebviewActivity instance, AppLifecycleListener lifecycleListener) {
        instance.lifecycleListener = lifecycleListener;
    }
}
