package com.teldadex.youtube.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of TeldadexFullScreenYoutubeActivity, under the name that activity extends:
 * injects it once a context is available.
 */
public abstract class BaseActivity extends com.teldadex.common.ui.base.BaseActivity {
    private boolean injected = false;

    BaseActivity() {
        super();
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
            ((TeldadexFullScreenYoutubeActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectTeldadexFullScreenYoutubeActivity((TeldadexFullScreenYoutubeActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
