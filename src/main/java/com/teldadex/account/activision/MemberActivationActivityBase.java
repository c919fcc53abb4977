/*
 * Hilt injection for the member activation activity: the constructor registers a context-available
 * listener that calls injectComponent, which asks the activity's generated component, through
 * MemberActivationActivityEntryPoint, to fill the activity's fields.
 */
package com.teldadex.account.activision;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the passive-member activation screen: injects the activity once a context is
 * available.
 */
public abstract class MemberActivationActivityBase extends BaseDialogActivity {
    private boolean injected = false;

    MemberActivationActivityBase() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectComponent();
            }
        });
    }
    protected void injectComponent() {
        // The flag keeps injection to a single run, even if the listener fires again or a subclass
        // calls injectComponent itself.
        if (!injected) {
            injected = true;
            ((MemberActivationActivityEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((MemberActivationActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
