/*
 * Performs one-time member injection for a TalnoRioActivity built on BaseDialogActivity. The
 * constructor registers a context-available listener that calls inject(). inject() casts this
 * object to GeneratedComponentManager, takes its component as TalnoRioActivityInjector and passes
 * itself in so the activity's fields get filled.
 */
package com.teldadex.raffle.talnorio.presentation.activity;

import android.content.Context;

import com.teldadex.common.ui.base.BaseDialogActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TalnoRioInjectingActivity extends BaseDialogActivity {
  private boolean injected = false;

  TalnoRioInjectingActivity() {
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
      // BaseDialogActivity do nothing.
      injected = true;
      ((TalnoRioActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((TalnoRioActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
