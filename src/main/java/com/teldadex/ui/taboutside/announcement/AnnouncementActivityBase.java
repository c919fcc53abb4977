/*
 * Injects the announcement detail screen's dependencies. The constructor registers a
 * context-available listener. When androidx fires that listener during onCreate, injectOnce gets
 * the generated component from this activity and injects its fields into it. The injected flag
 * limits this to one run per instance.
 */
package com.teldadex.ui.taboutside.announcement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseDialogActivity;

abstract class AnnouncementActivityBase extends BaseDialogActivity {
    private boolean injected = false;

    AnnouncementActivityBase() {
        registerInjection();
    }

    private void registerInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    @Override
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((AnnouncementDetailComponent) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AnnouncementDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
