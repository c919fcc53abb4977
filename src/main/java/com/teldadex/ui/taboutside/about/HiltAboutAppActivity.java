/*
 * Base for AboutAppActivity that fills its fields as soon as a context is available. The
 * constructor registers a listener, and that listener calls inject. inject asks this activity, as
 * a GeneratedComponentManager, for its component, casts it to AboutAppActivity_GeneratedInjector
 * and passes in this activity.
 */
package com.teldadex.ui.taboutside.about;

import android.content.Context;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAboutAppActivity extends BaseDialogActivity {
    private boolean injected = false;

    HiltAboutAppActivity() {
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
        // Makes any later call a no-op, so a repeated listener callback or a direct call cannot
        // inject twice.
        if (!injected) {
            injected = true;
            ((AboutAppActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAboutAppActivity((AboutAppActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
