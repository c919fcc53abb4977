/*
 * Injects a ParaTaleplerimActivity's dependencies as soon as the activity's context becomes
 * available. The constructor registers a context-available listener that calls inject. inject
 * casts the component to ParaTaleplerimActivityInjector and the instance to
 * ParaTaleplerimActivity, so any subclass that is not a ParaTaleplerimActivity fails with a
 * ClassCastException. The injected flag makes a second call do nothing.
 */
package com.teldadex.ui.taboutside.myaccount.activities;

import android.content.Context;

import com.teldadex.common.ui.base.BaseDialogActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class ParaTaleplerimInjectingActivity extends BaseDialogActivity {
    private boolean injected = false;

    ParaTaleplerimInjectingActivity() {
        // Registered in the constructor so the listener is in place before the activity's creation
        // callbacks dispatch the context.
        setupInjection();
    }

    private void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ParaTaleplerimInjectingActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ParaTaleplerimActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectParaTaleplerimActivity((ParaTaleplerimActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
