/*
 * Injects the welcome dialog activity once a context is available. The constructor adds a listener
 * that calls injectComponent. That method casts this activity to GeneratedComponentManager, casts
 * its component to WelcomeActivityEntryPoint and calls injectWelcomeActivity on itself.
 */
package com.teldadex.ui.taboutside.login.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class WelcomeActivityBase extends BaseDialogActivity {
  /**
   * Starts false; the first injectComponent call flips it, so no later call injects again.
   */
  private boolean injected = false;

  /**
   * Registers the listener that injects this activity once a context is available.
   */
  WelcomeActivityBase() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @java.lang.Override
      public void onContextAvailable(Context context) {
        WelcomeActivityBase.this.injectComponent();
      }
    });
  }
  protected void injectComponent() {
    if (!injected) {
      injected = true;
      ((WelcomeActivityEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWelcomeActivity((WelcomeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
