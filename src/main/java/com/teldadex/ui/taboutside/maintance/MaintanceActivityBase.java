/*
 * Injects MaintanceActivity's fields once its context exists: the constructor registers a listener
 * that calls inject(), which asks the component from generatedComponent() to fill this object.
 * Context-available listeners fire inside ComponentActivity.onCreate, so the fields are set before
 * MaintanceActivity.onCreate reads them after super.onCreate.
 */
package com.teldadex.ui.taboutside.maintance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.UnsafeCasts;

abstract class MaintanceActivityBase extends BaseDialogActivity {
    private boolean injected = false;

    MaintanceActivityBase() {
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
            ((MaintanceActivityComponent) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectMaintanceActivity((MaintanceActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
