/*
 * Sets up one-time injection for the password change dialog activity. The constructor registers a
 * listener that calls injectComponent when the context is ready. That method casts this activity
 * to GeneratedComponentManager, casts its component to PasswordChangeActivityEntryPoint and
 * injects itself as a PasswordChangeActivity.
 */
package com.teldadex.ui.taboutside.login.activities.passwordchange;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class PasswordChangeActivityBase extends BaseDialogActivity {
  private boolean injected = false;

  /**
   * Registers the listener that injects this activity once a context is available.
   */
  PasswordChangeActivityBase() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @java.lang.Override
      public void onContextAvailable(Context context) {
        PasswordChangeActivityBase.this.injectComponent();
      }
    });
  }
  protected void injectComponent() {
    if (!injected) {
      // The flag is set before the component call, so a second call never injects, even if the
      // first threw.
      injected = true;
      ((PasswordChangeActivityEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPasswordChangeActivity((PasswordChangeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
