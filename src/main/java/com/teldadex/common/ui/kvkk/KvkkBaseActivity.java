/*
 * Package-private activity base that injects the instance as an AydinlatmaMetniActivity through
 * KvkkActivityComponent once a context becomes available.
 */
package com.teldadex.common.ui.kvkk;

import android.content.Context;

import com.teldadex.common.ui.base.ConsentWebViewActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class KvkkBaseActivity extends ConsentWebViewActivity {

    private boolean injected;

    KvkkBaseActivity() {
        this.injected = false;
        // Registered in the constructor, so the listener is in place before the activity's context
        // is attached.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        if (!injected) {
            // The flag prevents a second injection. The instance must implement
            // GeneratedComponentManager and be an AydinlatmaMetniActivity, or the casts throw.
            injected = true;
            ((KvkkActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AydinlatmaMetniActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
