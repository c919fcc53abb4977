/*
 * Injects a BilgiGuvenligiPolitikasiActivity's dependencies once it gains a context. The listener
 * is registered in the constructor so it exists before any context arrives; it calls inject(),
 * which hands this activity to its component's BilgiGuvenligiPolitikasiActivityInjector.
 */
package com.teldadex.ui.taboutside.uyeislemleri;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseWebActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BilgiGuvenligiPolitikasiActivityBase extends BaseWebActivity {
    private boolean injected = false;

    BilgiGuvenligiPolitikasiActivityBase() {
        addInjectionListener();
    }

    // Member injection runs as soon as the activity has a context.
    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BilgiGuvenligiPolitikasiActivityBase.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Setting the flag first makes any later call a no-op, so injection happens once.
        if (!injected) {
            injected = true;
            ((BilgiGuvenligiPolitikasiActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((BilgiGuvenligiPolitikasiActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
