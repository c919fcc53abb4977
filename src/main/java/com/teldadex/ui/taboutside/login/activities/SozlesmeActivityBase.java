/*
 * Injects the SozlesmeActivity web view screen once its context exists. The constructor adds a
 * context-available listener whose only job is calling injectComponent. That method obtains the
 * component through GeneratedComponentManager, casts it to SozlesmeActivityInjector and hands it
 * this instance.
 */
package com.teldadex.ui.taboutside.login.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.WebViewActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class SozlesmeActivityBase extends WebViewActivity {
  private boolean injected = false;

  /**
   * Registers the listener that injects this activity once a context is available.
   */
  SozlesmeActivityBase() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @java.lang.Override
      public void onContextAvailable(Context context) {
        SozlesmeActivityBase.this.injectComponent();
      }
    });
  }
  protected void injectComponent() {
    if (!injected) {
      // The flag is set before injecting, so a later call never retries, even if injection threw.
      injected = true;
      ((SozlesmeActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSozlesmeActivity((SozlesmeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
