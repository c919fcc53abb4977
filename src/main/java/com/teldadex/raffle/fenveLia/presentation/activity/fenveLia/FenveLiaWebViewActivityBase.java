/*
 * Runs Hilt field injection for the concrete FenveLiaWebViewActivity as soon as the activity
 * receives a context. Registration happens in the constructor, and the listener then calls
 * inject(). inject() fetches the generated component through GeneratedComponentManager and uses it
 * as a FenveLiaWebViewActivityInjector.
 */
package com.teldadex.raffle.fenveLia.presentation.activity.fenveLia;

import android.content.Context;

import com.teldadex.common.ui.base.BaseWebActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base: injects FenveLiaWebViewActivity as soon as a context is available.
public abstract class FenveLiaWebViewActivityBase extends BaseWebActivity {
    private boolean componentInjected = false;

    FenveLiaWebViewActivityBase() {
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

    @Override
    protected void inject() {
        // The flag makes injection happen at most once per instance, however often inject() is
        // called.
        if (!componentInjected) {
            componentInjected = true;
            ((FenveLiaWebViewActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((FenveLiaWebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
