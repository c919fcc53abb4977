/*
 * Injects HesapBilgileriGuncelleActivity's fields once, when the activity's context becomes
 * available. The constructor registers a context-available listener that calls injectMembers.
 * injectMembers casts the activity to a GeneratedComponentManager, treats its component as a
 * HesapBilgileriGuncelleActivityInjector and injects the activity. The injected analyticsTracker
 * is therefore set before the activity's onResume reads it.
 */
package com.teldadex.ui.taboutside.myaccount.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of HesapBilgileriGuncelleActivity that injects its members once a context is available.
 */
abstract class HesapBilgileriGuncelleBaseActivity extends BaseDialogActivity {
    /**
     * Makes repeated calls to injectMembers do nothing after the first.
     */
    private boolean injected = false;

    /**
     * Registers the OnContextAvailableListener for injecting components in
     * Activities.
     */
    HesapBilgileriGuncelleBaseActivity() {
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
            // Set before inject runs, so a re-entrant call returns early.
            injected = true;
            ((HesapBilgileriGuncelleActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts
                    .unsafeCast(this)).generatedComponent())
                            .inject(((HesapBilgileriGuncelleActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
