/*
 * Gathers several Hilt entry-point interfaces and the app component contract into one abstract
 * type, so a concrete subclass must supply every inherited interface method.
 */
package com.teldadex.base;

import app.di2.AppComponent;

public abstract class BaseBroadcastReceiver implements ApplicationInjector, util.format.AppSpecsEntryPoint, AppComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
