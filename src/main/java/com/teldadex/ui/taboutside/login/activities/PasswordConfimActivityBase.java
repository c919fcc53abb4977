/*
 * Arranges one-time injection of the password confirm dialog activity. Its constructor adds a
 * context-available listener, and the listener calls injectComponent. That method gets the
 * component via GeneratedComponentManager, treats it as a PasswordConfimActivityEntryPoint and
 * injects this object as a PasswordConfimActivity.
 */
package com.teldadex.ui.taboutside.login.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class PasswordConfimActivityBase extends BaseDialogActivity {
  private boolean injected = false;

  /**
   * Registers the listener that injects this activity once a context is available.
   */
  PasswordConfimActivityBase() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @java.lang.Override
      public void onContextAvailable(Context context) {
        PasswordConfimActivityBase.this.injectComponent();
      }
    });
  }
  /**
   * Subclasses can call this too; whichever call comes first injects, and the flag turns every
   * later call into a no-op.
   */
  protected void injectComponent() {
    if (!injected) {
      injected = true;
      ((PasswordConfimActivityEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPasswordConfimActivity((PasswordConfimActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
