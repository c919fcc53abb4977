/*
 * Performs one-time member injection for an ElmeTixWebviewActivity built on BaseWebActivity. The
 * constructor registers a context-available listener that calls inject(). inject() casts this
 * object to GeneratedComponentManager, takes its component as ElmeTixWebviewInjector and passes
 * itself in so the activity's fields get filled.
 */
package com.teldadex.raffle.elmetix.presentation.activity.elmeTix;

import android.content.Context;

import com.teldadex.common.ui.base.BaseWebActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ElmeTixWebviewActivityBase extends BaseWebActivity {
  private boolean injected = false;

  ElmeTixWebviewActivityBase() {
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
      // The flag is set before injecting, so later calls from the listener or from BaseWebActivity
      // do nothing.
      injected = true;
      ((ElmeTixWebviewInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((ElmeTixWebviewActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
