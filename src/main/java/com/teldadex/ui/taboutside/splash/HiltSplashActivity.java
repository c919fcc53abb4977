/*
 * Injects the splash activity's members through its generated component once a context exists. A
 * context listener added in the constructor triggers inject, and a flag limits injection to one
 * run.
 */
package com.teldadex.ui.taboutside.splash;

import android.content.Context;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.UnsafeCasts;

abstract class HiltSplashActivity
        extends BaseDialogActivity {
    private boolean injected;

    HiltSplashActivity() {
        super();
        injected = false;
        // Added during construction so the first context callback is not missed.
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
        // Repeat calls return without injecting again.
        if (!injected) {
            injected = true;
            ((SplashActivityComponent) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
                .generatedComponent()).injectSplashActivity(((SplashActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
