package com.teldadex.base;

import app.di2.AppComponent;

/**
 * Gathers application injector, entry point and component interfaces into one marked type.
 */
public abstract class BaseBroadcastReceiver implements ApplicationInjector, util.format.AppEntryPoint, AppComponent,
        appentry.AppEntryPoints.ApplicationEntryPoint, dagger.hilt.android.internal.managers.b_2.b_3,
        dagger.hilt.android.internal.managers.h_2.a_2, generated.GeneratedComponentMarker {
}
