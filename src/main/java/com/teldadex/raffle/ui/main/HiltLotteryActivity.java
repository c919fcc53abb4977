/*
 * Injects LotteryActivity's members once, through the component reached by casting this activity
 * to GeneratedComponentManager. The constructor registers a context-available listener whose
 * callback calls inject(). Injection is therefore tied to the moment the activity first gets a
 * context, not to an explicit call from a subclass.
 */
package com.teldadex.raffle.ui.main;

import android.content.Context;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of {@link LotteryActivity}.
 * Extends {@link BaseDialogActivity} and injects the activity's members
 * once a context is available.
 */
public abstract class HiltLotteryActivity extends BaseDialogActivity {

    /**
     * Set before the component call, so repeated listener callbacks or later inject() calls do
     * nothing.
     */
    private boolean injected = false;

    HiltLotteryActivity() {
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltLotteryActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((LotteryActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .inject((LotteryActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
