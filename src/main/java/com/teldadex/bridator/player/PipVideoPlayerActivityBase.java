/*
 * Injects an HRPiPVideoPlayerActivity: the constructor registers a listener that calls inject()
 * once a context is available, and inject() runs PipVideoPlayerActivityInjector only the first
 * time.
 */
package com.teldadex.bridator.player;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class PipVideoPlayerActivityBase extends BaseDialogActivity {
  /**
   * Set before the component call, so repeated inject() calls return immediately.
   */
  private boolean injected = false;

  PipVideoPlayerActivityBase() {
    this.registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        PipVideoPlayerActivityBase.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if(!this.injected) {
      this.injected = true;
      ((PipVideoPlayerActivityInjector)((dagger.hilt.internal.GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HRPiPVideoPlayerActivity)UnsafeCasts.unsafeCast(this));
    }

  }
}
