/*
 * Injects the unsupported-version activity's members through its generated component once the
 * activity has a context. The constructor registers a context listener that calls inject. The
 * injected flag makes a second call do nothing.
 */
package com.teldadex.ui.taboutside.splash;

import android.content.Context;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltUnsupportedVersionActivity
        extends BaseDialogActivity {
    private boolean injected;

    HiltUnsupportedVersionActivity() {
        super();
        injected = false;
        // Registered before any context exists, so injection happens on the first context
        // callback.
        addInjectListener();
    }

    private void addInjectListener() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Only the first call reaches the component; later calls are skipped.
        if (!injected) {
            injected = true;
            ((com.teldadex.ui.taboutside.splash.UnsupportedVersionActivityComponent) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
                .generatedComponent()).injectUnsupportedVersionActivity(((com.teldadex.ui.taboutside.splash.UnsupportedVersionActivity
            ) UnsafeCasts.unsafeCast(
                this)));
        }
    }
}
