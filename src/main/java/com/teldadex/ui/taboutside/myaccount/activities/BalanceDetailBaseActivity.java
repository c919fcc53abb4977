/*
 * Injects BalanceDetailActivity's fields once, as soon as the activity's context becomes
 * available. The constructor registers a context-available listener. That listener calls
 * injectMembers, which casts the activity to a GeneratedComponentManager, treats its component as
 * a BalanceDetailActivityInjector and passes the activity to inject.
 */
package com.teldadex.ui.taboutside.myaccount.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of BalanceDetailActivity that injects its members once a context is available.
 */
public abstract class BalanceDetailBaseActivity extends BaseDialogActivity {
    /**
     * Guards injectMembers so the component's inject runs at most once, however many times the
     * method is called.
     */
    private boolean injected = false;

    /**
     * Registers the OnContextAvailableListener for injecting components in
     * Activities.
     */
    BalanceDetailBaseActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMembers();
            }
        });
    }

    @Override
    protected void injectMembers() {
        if (!injected) {
            // Set before injecting, so a call made while inject is running returns at once.
            injected = true;
            ((BalanceDetailActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts
                    .unsafeCast(this)).generatedComponent())
                            .inject(((BalanceDetailActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
