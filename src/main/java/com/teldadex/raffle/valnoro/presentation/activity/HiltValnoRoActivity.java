package com.teldadex.raffle.valnoro.presentation.activity;

import android.content.Context;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of {@link ValnoRoActivity}.
 * Extends {@link BaseDialogActivity} and injects the activity's members
 * once a context is available.
 */
public abstract class HiltValnoRoActivity extends BaseDialogActivity {

    private boolean injected = false;

    /**
     * Registered in the constructor so injection runs as soon as a context exists, with no call
     * needed from subclasses.
     */
    HiltValnoRoActivity() {
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltValnoRoActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag keeps members from being injected twice if the listener fires again. It is set
        // before the call, so a throwing injection is not repeated. The runtime instance must be a
        // ValnoRoActivity.
        if (!injected) {
            injected = true;
            ((ValnoRoActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .inject((ValnoRoActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
