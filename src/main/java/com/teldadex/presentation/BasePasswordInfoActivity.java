/*
 * Base activity that injects PasswordInfoActivity through its PasswordInfoActivityComponent once
 * the activity's context is available.
 */
package com.teldadex.presentation;

import android.content.Context;

import com.teldadex.common.ui.base.BaseDialogActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BasePasswordInfoActivity extends BaseDialogActivity {
    private boolean injected = false;

    /**
     * Package-private. The listener is registered in the constructor, so it is in place before the
     * activity is created and can inject as soon as the context becomes available.
     */
    BasePasswordInfoActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BasePasswordInfoActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag makes any later call a no-op, so only the first call injects. The cast requires
        // this object to be a PasswordInfoActivity.
        if (!injected) {
            injected = true;
            ((PasswordInfoActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PasswordInfoActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
