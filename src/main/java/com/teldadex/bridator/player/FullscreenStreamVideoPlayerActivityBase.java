/*
 * Injects an HRFullscreenStreamVideoPlayerActivity's dependencies: the constructor adds a
 * context-available listener that calls inject(), which runs the
 * FullscreenStreamVideoPlayerInjector entry point once.
 */
package com.teldadex.bridator.player;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class FullscreenStreamVideoPlayerActivityBase extends BaseDialogActivity {
  /**
   * Flips to true before injection, so any later inject() call, whether from the listener or a
   * subclass, returns without doing anything.
   */
  private boolean injected = false;

  FullscreenStreamVideoPlayerActivityBase() {
    this.registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        FullscreenStreamVideoPlayerActivityBase.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if(!this.injected) {
      this.injected = true;
      ((FullscreenStreamVideoPlayerInjector)((dagger.hilt.internal.GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HRFullscreenStreamVideoPlayerActivity)UnsafeCasts.unsafeCast(this));
    }

  }
}
