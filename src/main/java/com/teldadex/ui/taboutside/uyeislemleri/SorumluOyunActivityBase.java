/*
 * Injects a SorumluOyunActivity's dependencies once a context is available. The listener is added
 * in the constructor, ahead of any context, and calls inject(), which hands this activity to its
 * component's SorumluOyunActivityInjector.
 */
package com.teldadex.ui.taboutside.uyeislemleri;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseWebActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SorumluOyunActivityBase extends BaseWebActivity {
    private boolean injected = false;

    SorumluOyunActivityBase() {
        addInjectionListener();
    }

    // Member injection runs as soon as the activity has a context.
    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                SorumluOyunActivityBase.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Flipping the flag before injecting makes repeat calls do nothing.
        if (!injected) {
            injected = true;
            ((SorumluOyunActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((SorumluOyunActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
