/*
 * Injects the concrete FenveLiaActivity through Hilt's generated component once the activity first
 * has a context. The constructor registers a context-available listener, and that listener calls
 * inject(). inject() then casts this activity to a GeneratedComponentManager, treats its component
 * as a FenveLiaActivityInjector and hands it the activity.
 */
package com.teldadex.raffle.fenveLia.presentation.activity.fenveLia;

import android.content.Context;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base: injects FenveLiaActivity as soon as a context is available.
public abstract class FenveLiaActivityBase extends BaseDialogActivity {
    /**
     * Set before injecting, so any later inject() call returns at once.
     */
    private boolean componentInjected = false;

    FenveLiaActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!componentInjected) {
            componentInjected = true;
            ((FenveLiaActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((FenveLiaActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
