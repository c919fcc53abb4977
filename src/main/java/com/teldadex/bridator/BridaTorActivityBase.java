/*
 * Base for BridaTorActivity that injects its dependencies once, when the activity's context first
 * becomes available. The constructor registers a context listener whose callback calls inject.
 * inject casts this to the generated component manager, takes its BridaTorActivityComponent and
 * passes it the activity. The injected flag turns every later call into a no-op.
 */
package com.teldadex.bridator;

import android.content.Context;
import android.view.View;

import com.teldadex.ui.tabstack.base.LoadingActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BridaTorActivityBase extends LoadingActivity {
    private boolean injected = false;

    /**
     * Redeclares goBack as abstract, so each concrete subclass must supply its own back handling.
     */
    @Override
    public abstract void goBack(View view);

    /**
     * Package-private, so only classes in this package can extend it. The listener is added during
     * construction, so it is already in place when the context arrives.
     */
    BridaTorActivityBase() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Injects the activity's dependencies only once
    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the component lookup, so a call that throws is not attempted
            // again.
            injected = true;
            BridaTorActivityComponent component = (BridaTorActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
            // This cast fails if any class other than BridaTorActivity extends this base.
            BridaTorActivity activity = (BridaTorActivity) UnsafeCasts.unsafeCast(this);
            component.inject(activity);
        }
    }
}
