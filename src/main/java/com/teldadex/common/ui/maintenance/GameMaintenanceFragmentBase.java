/*
 * Activity base that fills in its own dependencies once a context is available. A listener
 * registered in the constructor calls inject. inject casts this object to
 * GeneratedComponentManager and uses the component, as a MaintenanceInjector, to inject into
 * itself as a GameMaintenanceActivity.
 */
package com.teldadex.common.ui.maintenance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GameMaintenanceFragmentBase extends BaseDialogActivity {

    private boolean started = false;

    /**
     * Package-private, so only subclasses in this package can extend it. Registering here puts the
     * listener in place before any context is attached.
     */
    GameMaintenanceFragmentBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!started) {
            // Set before the injection call, so a repeated callback does nothing and an injection
            // that throws is not tried again.
            started = true;
            ((MaintenanceInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).
                    inject((GameMaintenanceActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
