/*
 * Base for EmptyCookiesAndSdkActivity that injects its fields once a context exists. The
 * constructor adds a context listener. When that listener runs, inject fetches the component
 * through GeneratedComponentManager and hands this activity to
 * EmptyCookiesAndSdkActivity_GeneratedInjector.
 */
package com.teldadex.ui.taboutside.about.cookiesandsdk;

import android.content.Context;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltEmptyCookiesAndSdkActivity extends BaseDialogActivity {

    private boolean injected = false;

    HiltEmptyCookiesAndSdkActivity() {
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
        // Limits injection to the first call; later callbacks or direct calls do nothing.
        if (!injected) {
            injected = true;
            ((EmptyCookiesAndSdkActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectEmptyCookiesAndSdkActivity((EmptyCookiesAndSdkActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
