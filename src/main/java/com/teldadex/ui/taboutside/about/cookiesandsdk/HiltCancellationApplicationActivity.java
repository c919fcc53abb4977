/*
 * Base for CancellationApplicationActivity that injects its fields once a context is available.
 * The constructor registers a listener before the activity has any context. When the listener
 * fires, inject asks this activity, as a GeneratedComponentManager, for its component and passes
 * the activity to CancellationApplicationActivity_GeneratedInjector.
 */
package com.teldadex.ui.taboutside.about.cookiesandsdk;

import android.content.Context;

import com.teldadex.common.ui.base.ConsentWebViewActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltCancellationApplicationActivity extends ConsentWebViewActivity {

    private boolean injected = false;

    HiltCancellationApplicationActivity() {
        initHiltLazyInject();
    }

    private void initHiltLazyInject() {
        this.addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    protected void inject() {
        // The flag stops a second listener callback or direct call from injecting again.
        if (!injected) {
            injected = true;
            ((CancellationApplicationActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectCancellationApplicationActivity((CancellationApplicationActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
