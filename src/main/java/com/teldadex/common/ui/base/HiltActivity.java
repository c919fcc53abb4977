/*
 * Activity base that injects its fields once, when a context first becomes available. The
 * constructor registers a listener that calls inject(). inject() casts the Hilt component to
 * WebActivityCallback and injects this instance as a BaseWebActivity.
 */
package com.teldadex.common.ui.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class HiltActivity extends BaseDialogActivity {


    HiltActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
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
            ((WebActivityCallback) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectWebActivity((BaseWebActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    /**
     * Guards inject(), so a later context-available callback does not inject again.
     */
    private boolean injected = false;
}
