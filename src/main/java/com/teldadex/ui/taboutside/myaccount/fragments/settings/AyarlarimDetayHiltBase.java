/*
 * Activity base that injects its subclass's fields once. The injection runs from a listener,
 * registered in the constructor, that fires when the activity's context becomes available.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.settings;

import android.content.Context;

import com.teldadex.common.ui.base.BaseDialogActivity;

abstract class AyarlarimDetayHiltBase extends BaseDialogActivity {

    private boolean injected = false;

    AyarlarimDetayHiltBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    @Override
    protected void injectIfNeeded() {
        // The cast to AyarlarimDetayFragment assumes this object is that subclass; the flag stops
        // a second injection.
        if (!injected) {
            injected = true;
            AyarlarimDetayFragmentInjector injector = ((AyarlarimDetayFragmentInjector) (((dagger.hilt.internal.GeneratedComponentManager) (dagger.hilt.internal.UnsafeCasts.unsafeCast(this))).generatedComponent()));

            injector.inject((AyarlarimDetayFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
