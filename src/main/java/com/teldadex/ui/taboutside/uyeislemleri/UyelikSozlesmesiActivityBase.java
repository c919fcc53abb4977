/*
 * Injects a UyelikSozlesmesiActivity's dependencies once it has a context. Being package-private,
 * it can only be extended within this package. The constructor registers the listener early; it
 * calls inject(), which passes this activity to its component's UyelikSozlesmesiActivityInjector.
 */
package com.teldadex.ui.taboutside.uyeislemleri;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.WebViewActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class UyelikSozlesmesiActivityBase extends WebViewActivity {
    private boolean injected = false;

    UyelikSozlesmesiActivityBase() {
        addInjectionListener();
    }

    // Member injection runs as soon as the activity has a context.
    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                UyelikSozlesmesiActivityBase.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Only the first call injects; the flag makes later calls no-ops.
        if (!injected) {
            injected = true;
            ((UyelikSozlesmesiActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((UyelikSozlesmesiActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
