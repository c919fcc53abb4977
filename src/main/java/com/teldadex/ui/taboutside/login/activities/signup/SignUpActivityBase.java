/*
 * Injects an activity's dependencies once its context becomes available. The constructor registers
 * a listener, the listener calls inject(), and inject() takes the component from
 * generatedComponent() and hands it this object cast to UyeOlActivityNew.
 */
package com.teldadex.ui.taboutside.login.activities.signup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.UnsafeCasts;

abstract class SignUpActivityBase extends BaseDialogActivity {
    /**
     * Set on the first inject() call, so later calls do nothing, whether they come from the
     * listener or the superclass.
     */
    private boolean injected = false;

    SignUpActivityBase() {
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
        if (!injected) {
            injected = true;
            ((SignUpActivityComponent) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectActivity((UyeOlActivityNew) UnsafeCasts.unsafeCast(this));
        }
    }
}
