/*
 * Injects InfoActivity's fields once, when the activity's context becomes available. The
 * constructor registers a context-available listener that calls injectMembers. injectMembers casts
 * the activity to a GeneratedComponentManager and passes the activity to its component's
 * injectInfoActivity.
 */
package com.teldadex.ui.taboutside.myaccount.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseWebActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of InfoActivity that injects its members once a context is available.
 */
abstract class InfoBaseActivity extends BaseWebActivity {
    /**
     * Turns any call to injectMembers after the first into a no-op.
     */
    private boolean injected = false;

    /**
     * Registers the OnContextAvailableListener for injecting components in
     * Activities.
     */
    InfoBaseActivity() {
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
            // Set before injection, so a re-entrant call returns early.
            injected = true;
            ((InfoActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts
                    .unsafeCast(this)).generatedComponent())
                            .injectInfoActivity(((InfoActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
