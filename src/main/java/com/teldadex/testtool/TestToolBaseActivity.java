/*
 * Injects TestSettingsActivity's fields once. The constructor registers a listener that calls
 * inject when the activity's context becomes available, and the injected flag turns any later call
 * into a no-op.
 */
package com.teldadex.testtool;

import android.content.Context;

import com.teldadex.common.ui.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for TestSettingsActivity. It injects the fields set by TestSettingsActivity_MembersInjector
 * once a context is available.
 */
public abstract class TestToolBaseActivity extends BaseActivity {
    private boolean injected;

    TestToolBaseActivity() {
        super();
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set first, so the cast of this to TestSettingsActivity below runs only once per
            // instance.
            injected = true;
            ((TestSettingsActivity_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectTestSettingsActivity((TestSettingsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
