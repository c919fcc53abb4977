/*
 * Injects ActivityWriteMessage's members through its component once, starting when the activity's
 * Context becomes available. The constructor registers a context listener that calls inject, and
 * inject casts the activity to GeneratedComponentManager and hands it to
 * ActivityWriteMessageInjector.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.message.write;

import android.content.Context;

import com.teldadex.common.ui.base.BaseDialogActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ActivityWriteMessageBase extends BaseDialogActivity {
  /**
   * Guard shared by every path into inject, so a second call, from the listener or from any other
   * caller, does nothing.
   */
  private boolean injected = false;

  ActivityWriteMessageBase() {
    _registerOnContextAvailableListener();
  }

  private void _registerOnContextAvailableListener() {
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
      ((ActivityWriteMessageInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((ActivityWriteMessage) UnsafeCasts.unsafeCast(this));
    }
  }
}
