package com.teldadex.raffle.valnoro.presentation.activity;

import android.content.Context;

import com.teldadex.common.ui.base.BaseWebActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Web activity base that injects ValnoRoWebViewActivity members once, as soon as a context
 * becomes available.
 */
public abstract class HiltValnoRoWebViewActivity extends BaseWebActivity {

    private boolean injected31 = false;

    HiltValnoRoWebViewActivity() {
        // Registering here, before any lifecycle callback, ensures the first context availability
        // triggers injection.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltValnoRoWebViewActivity.this.inject();
            }
        });

    }

    @Override
    protected void inject() {
        // The flag is set first, so repeated listener calls or a throwing injection never inject
        // twice. The instance must be a ValnoRoWebViewActivity.
        if (!injected31) {
            injected31 = true;
            ((ValnoRoWebViewActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((ValnoRoWebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
