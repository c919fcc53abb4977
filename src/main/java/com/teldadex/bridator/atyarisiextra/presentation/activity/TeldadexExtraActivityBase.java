/*
 * Base for TeldadexExtraActivity that performs its dependency injection once. A listener added in
 * the constructor calls inject when the context becomes available. inject fetches the
 * TeldadexExtraActivityComponent through the generated component manager and injects the activity.
 * The injected flag makes any repeat call do nothing.
 */
package com.teldadex.bridator.atyarisiextra.presentation.activity;

import android.content.Context;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TeldadexExtraActivityBase extends BaseDialogActivity {
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can subclass it. Registering here ensures
     * the listener exists before the context arrives.
     */
    TeldadexExtraActivityBase() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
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
            // Set before the component lookup, so even a failed attempt is not repeated.
            injected = true;
            TeldadexExtraActivityComponent component = (TeldadexExtraActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
            // This cast fails if any class other than TeldadexExtraActivity extends this base.
            TeldadexExtraActivity activity = (TeldadexExtraActivity) UnsafeCasts.unsafeCast(this);
            component.inject(activity);
        }
    }
}
