/*
 * Injects an HRTVPlayerActivity's dependencies once it has a context. The constructor registers
 * the listener early, so it is in place before any context arrives. The listener calls inject(),
 * which casts this activity to a component manager and hands it to that component's
 * HRTVPlayerActivityInjector.
 */
package com.teldadex.ui.taboutside.tv.fullscreen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HRTVPlayerActivityBase extends BaseDialogActivity {
    private boolean injected = false;

    HRTVPlayerActivityBase() {
        addInjectionListener();
    }

    // Member injection runs as soon as the activity has a context.
    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HRTVPlayerActivityBase.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag turns every call after the first into a no-op, so fields are assigned only
        // once.
        if (!injected) {
            injected = true;
            ((HRTVPlayerActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((HRTVPlayerActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
