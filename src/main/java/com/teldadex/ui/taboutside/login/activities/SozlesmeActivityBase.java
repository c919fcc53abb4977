package com.teldadex.ui.taboutside.login.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.WebViewActivity;

import gq.c_2;
import gq.e_2;

abstract class SozlesmeActivityBase extends WebViewActivity {
  private boolean injected = false;

  /**
   * Registers the listener that injects this activity once a context is available.
   */
  SozlesmeActivityBase() {
    super();
    // Registering here defers injection until a context exists instead of running it during
    // construction.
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

  @Override
  protected void injectComponent() {
    // The flag is set first, so injection runs at most once, even when it throws.
    if (!injected) {
      injected = true;
      ((SozlesmeActivityEntryPoint) ((c_2) e_2.a(this)).generatedComponent()).injectSozlesmeActivity((SozlesmeActivity) e_2.a(this));
    }
  }
}
