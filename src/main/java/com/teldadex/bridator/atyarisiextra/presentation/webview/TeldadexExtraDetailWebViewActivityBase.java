/*
 * Base for TeldadexExtraDetailWebViewActivty that injects its dependencies once. The constructor
 * adds a context listener, and its callback calls inject. inject obtains the
 * TeldadexExtraDetailWebViewComponent from the generated component manager and passes it this
 * activity. The injected flag guards against a second injection.
 */
package com.teldadex.bridator.atyarisiextra.presentation.webview;

import android.content.Context;

import com.teldadex.common.ui.base.BaseWebActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TeldadexExtraDetailWebViewActivityBase extends BaseWebActivity {
    private boolean injected = false;

    /**
     * Package-private, so subclasses must live in this package. The listener is added at
     * construction, before the context arrives.
     */
    TeldadexExtraDetailWebViewActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Injects the activity's dependencies only once
    @Override
    protected void inject() {
        if (!injected) {
            // Set before the lookup, so a thrown cast is not retried on a later call.
            injected = true;
            TeldadexExtraDetailWebViewComponent component = (TeldadexExtraDetailWebViewComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
            // This cast fails if any class other than TeldadexExtraDetailWebViewActivty extends
            // this base.
            TeldadexExtraDetailWebViewActivty activity = (TeldadexExtraDetailWebViewActivty) UnsafeCasts.unsafeCast(this);
            component.inject(activity);
        }
    }
}
