/*
 * Defers field injection of the captcha dialog activity until it has a context. The constructor
 * registers a context-available listener, and that listener calls injectComponent. That method
 * gets the component from the activity's GeneratedComponentManager and has it inject the activity
 * as a CaptchaActivity.
 */
package com.teldadex.ui.taboutside.login.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CaptchaActivityBase extends BaseDialogActivity {
  private boolean injected = false;

  /**
   * Registers the listener that injects this activity once a context is available.
   */
  CaptchaActivityBase() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @java.lang.Override
      public void onContextAvailable(Context context) {
        CaptchaActivityBase.this.injectComponent();
      }
    });
  }
  protected void injectComponent() {
    if (!injected) {
      // The flag is set before the inject call, so any later call does nothing, even if this
      // injection threw.
      injected = true;
      ((CaptchaActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCaptchaActivity((CaptchaActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
