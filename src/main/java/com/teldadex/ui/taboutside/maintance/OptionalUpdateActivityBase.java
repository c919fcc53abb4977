/*
 * Injects OptionalUpdateActivity once its context exists. The constructor registers a
 * context-available listener that calls inject(), and inject() asks the component from
 * generatedComponent() to fill this object's fields. The cast to OptionalUpdateActivity throws
 * ClassCastException if a subclass is of another type.
 */
package com.teldadex.ui.taboutside.maintance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public abstract class OptionalUpdateActivityBase extends UpdateGateActivity {
    /**
     * Keeps injection to at most once per instance.
     */
    private boolean injected = false;

    OptionalUpdateActivityBase() {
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
            ((OptionalUpdateActivityComponent) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectOptionalUpdateActivity((OptionalUpdateActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
