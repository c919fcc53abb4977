/*
 * Builds the dependency component and injects the application's members before the framework's
 * onCreate runs. The component comes from ActivityInjectorComponent with an
 * ApplicationContextModule wrapping this application. generatedComponent hands that component out.
 * onCreate calls injectApplication first, so subclasses see injected fields only after they call
 * super.onCreate.
 */
package com.teldadex.base;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

abstract class HiltBaseApplication extends MultiDexApplication implements GeneratedComponentManager {

    /**
     * The supplier builds the component over this application; the manager calls it when the
     * component is first needed.
     */
    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public Object get() {
                    return ActivityInjectorComponent
                            .builder()
                            .applicationContextModule(new ApplicationContextModule(HiltBaseApplication.this))
                            .build();
                }
            });

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    private boolean injected = false;

    /**
     * The flag makes later calls do nothing, so members are injected at most once. The cast
     * requires this to be an TeldadexApplication.
     */
    protected void injectApplication() {
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).inject((TeldadexApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Delegates to the manager, so callers share the component it holds.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    @Override
    public void onCreate() {
        // Injection must precede super.onCreate so members are filled before any setup that
        // follows it.
        injectApplication();
        super.onCreate();
    }
}
