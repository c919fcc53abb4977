/*
 * Injects dependencies into the forgot-password web activity once its context becomes available.
 * The constructor hooks a context listener whose only action is injectComponent. That method casts
 * this activity to GeneratedComponentManager, takes its component as a
 * ForgotPasswordActivityInjector and injects itself as a ForgotPasswordActivity.
 */
package com.teldadex.ui.taboutside.login.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseWebActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class ForgotPasswordActivityBase extends BaseWebActivity {
  private boolean injected = false;

  /**
   * Registers the listener that injects this activity once a context is available.
   */
  ForgotPasswordActivityBase() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @java.lang.Override
      public void onContextAvailable(Context context) {
        ForgotPasswordActivityBase.this.injectComponent();
      }
    });
  }
  protected void injectComponent() {
    // Only the first call injects, and this object must really be a ForgotPasswordActivity or the
    // cast throws ClassCastException.
    if (!injected) {
      injected = true;
      ((ForgotPasswordActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectForgotPasswordActivity((ForgotPasswordActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
