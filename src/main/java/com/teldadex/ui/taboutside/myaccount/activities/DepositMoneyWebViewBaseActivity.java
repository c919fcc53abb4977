/*
 * Injects DepositMoneyWebViewActivity's fields once, when the activity's context becomes
 * available. The constructor registers a context-available listener. The listener calls
 * injectMembers, which gets the generated component by casting the activity and calls the
 * DepositMoneyWebViewActivityInjector's inject with the activity.
 */
package com.teldadex.ui.taboutside.myaccount.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseWebActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of DepositMoneyWebViewActivity that injects its members once a context is available.
 */
public abstract class DepositMoneyWebViewBaseActivity extends BaseWebActivity {
    /**
     * Makes every call to injectMembers after the first do nothing.
     */
    private boolean injected = false;

    /**
     * Registers the OnContextAvailableListener for injecting components in
     * Activities.
     */
    DepositMoneyWebViewBaseActivity() {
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
            // Flipped before inject runs, so a call made during injection returns early.
            injected = true;
            ((DepositMoneyWebViewActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts
                    .unsafeCast(this)).generatedComponent())
                            .inject(((DepositMoneyWebViewActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
