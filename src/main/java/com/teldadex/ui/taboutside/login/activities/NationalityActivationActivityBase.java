/*
 * Injects the nationality activation dialog activity exactly once, after a context is available.
 * The constructor registers a listener that calls injectComponent. That method views the activity
 * as a GeneratedComponentManager, casts its component to NationalityActivationActivityEntryPoint
 * and calls injectNationalityActivationActivity with itself.
 */
package com.teldadex.ui.taboutside.login.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class NationalityActivationActivityBase extends BaseDialogActivity {
  /**
   * False until the first injectComponent call and true afterwards, so repeated listener calls or
   * direct calls do nothing.
   */
  private boolean injected = false;

  /**
   * Registers the listener that injects this activity once a context is available.
   */
  NationalityActivationActivityBase() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @java.lang.Override
      public void onContextAvailable(Context context) {
        NationalityActivationActivityBase.this.injectComponent();
      }
    });
  }
  protected void injectComponent() {
    if (!injected) {
      injected = true;
      ((NationalityActivationActivityEntryPoint) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNationalityActivationActivity((NationalityActivationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
