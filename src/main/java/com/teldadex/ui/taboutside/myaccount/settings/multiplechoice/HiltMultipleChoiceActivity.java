/*
 * Injects the multiple-choice dialog activity's members through its generated component as soon as
 * the activity has a context. The constructor registers a context listener, and the listener calls
 * inject. The injected flag stops any repeat injection.
 */
package com.teldadex.ui.taboutside.myaccount.settings.multiplechoice;

import android.content.Context;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMultipleChoiceActivity
        extends BaseDialogActivity {
    private boolean injected;

    HiltMultipleChoiceActivity() {
        super();
        injected = false;
        // Registered in the constructor so the listener already exists when the context first
        // becomes available.
        addInjectListener();
    }

    private void addInjectListener() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Only the first call injects; any later call returns without doing anything.
        if (!injected) {
            injected = true;
            ((com.teldadex.ui.taboutside.myaccount.settings.multiplechoice.MultipleChoiceActivityComponent) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
                .generatedComponent()).injectActivity(((com.teldadex.ui.taboutside.myaccount.settings.multiplechoice.MultipleChoiceActivity
            ) UnsafeCasts.unsafeCast(
                this)));
        }
    }
}
