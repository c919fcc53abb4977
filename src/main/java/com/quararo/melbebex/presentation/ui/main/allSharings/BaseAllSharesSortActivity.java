/*
 * Injects the sort dialog activity once its context is ready: the constructor registers a listener
 * whose callback calls inject. inject treats this as a GeneratedComponentManager, casts its
 * component to AllSharesSortActivityInjector and fills the fields of the AllSharesSortActivity
 * subclass, once per instance.
 */
package com.quararo.melbebex.presentation.ui.main.allSharings;

import android.content.Context;

import com.teldadex.common.ui.base.BaseDialogActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseAllSharesSortActivity extends BaseDialogActivity {
  private boolean injected = false;

  BaseAllSharesSortActivity() {
    _initHiltInternal();
  }

  /**
   * The listener defers injection until the activity has a context to build its component from.
   */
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
    if (!injected) {
      injected = true;
      ((AllSharesSortActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((AllSharesSortActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
