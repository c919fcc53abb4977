/*
 * Performs one-time member injection for a TalnoRioWebViewActivity built on BaseWebActivity. The
 * constructor registers a context-available listener that calls inject(). inject() casts this
 * object to GeneratedComponentManager, takes its component as TalnoRioWebViewActivityInjector and
 * passes itself in so the activity's fields get filled.
 */
package com.teldadex.raffle.talnorio.presentation.activity;

import android.content.Context;

import com.teldadex.common.ui.base.BaseWebActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TalnoRioWebViewInjectingActivity extends BaseWebActivity {
  private boolean injected = false;

  TalnoRioWebViewInjectingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Member injection runs only once per instance.
    if (!injected) {
      // The flag is set before injecting, so repeat calls from the listener or from
      // BaseWebActivity do nothing.
      injected = true;
      ((TalnoRioWebViewActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((TalnoRioWebViewActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
