/*
 * Base for InnerWebViewActivity that injects its fields when a context becomes available. The
 * constructor registers a context listener before any context exists. When the listener fires,
 * inject gets the component through GeneratedComponentManager and hands this activity to
 * InnerWebViewActivity_GeneratedInjector.
 */
package com.teldadex.ui.taboutside.about;

import android.content.Context;

import com.teldadex.common.ui.base.ConsentWebViewActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInnerWebViewActivity extends ConsentWebViewActivity {
    private boolean injected = false;

    HiltInnerWebViewActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    protected void inject() {
        // The flag is set before injecting, so a second callback or call does nothing.
        if (!injected) {
            injected = true;
            ((InnerWebViewActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInnerWebViewActivity((InnerWebViewActivity) UnsafeCasts.unsafeCast(this));
        }

    }
}
