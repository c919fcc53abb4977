package com.teldadex.ui.taboutside.login.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of BiometricApproveActivity, under the name that activity extends: injects it once
 * a context is available.
 */
public abstract class CookiesAndSdkActionListener extends BaseDialogActivity {
  private boolean injected = false;

  /**
   * Registers the listener that injects this activity once a context is available.
   */
  public CookiesAndSdkActionListener() {
    super();
    // Injection is left to the context listener, so it runs once a context is available rather
    // than inside the constructor.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @java.lang.Override
      public void onContextAvailable(Context context) {
        CookiesAndSdkActionListener.this.injectComponent();
      }
    });
  }

  protected void injectComponent() {
    // The flag is set before the injection, so it runs at most once, even if that call throws.
    if (!injected) {
      injected = true;
      ((BiometricApproveActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBiometricApproveActivity((BiometricApproveActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
