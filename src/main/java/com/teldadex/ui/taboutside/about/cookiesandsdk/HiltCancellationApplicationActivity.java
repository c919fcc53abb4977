package com.teldadex.ui.taboutside.about.cookiesandsdk;

import android.content.Context;

import com.teldadex.common.ui.base.ConsentWebViewActivity;

import gq.c_2;
import gq.e_2;

abstract class HiltCancellationApplicationActivity extends ConsentWebViewActivity {

    private boolean injected = false;

    /**
     * The listener is added in the constructor so injection runs when the context becomes
     * available, before setupViews or getStartUrl.
     */
    HiltCancellationApplicationActivity() {
        initHiltLazyInject();
    }

    private void initHiltLazyInject() {
        this.addOnContextAvailableListener(
                new b.b_2() {
                    @Override
                    public void a(Context context) {
                        inject();
                    }
                });
    }

    @Override
    protected void inject() {
        // Set before injecting, so a repeated call does nothing.
        if (!injected) {
            injected = true;
            ((CancellationApplicationActivity_GeneratedInjector) ((c_2) e_2.a(this)).generatedComponent())
                    .injectCancellationApplicationActivity((CancellationApplicationActivity) e_2.a(this));
        }
    }
}
