/*
 * Injects an HRFullscreenStreamVideoPlayerPiPActivity: a context-available listener registered in
 * the constructor calls inject(), which runs FullscreenStreamVideoPlayerPiPInjector a single time.
 */
package com.teldadex.bridator.player;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class FullscreenStreamVideoPlayerPiPActivityBase extends BaseDialogActivity {
  /**
   * True once injection has started; it is set before the component call, so a second inject() is
   * skipped.
   */
  private boolean injected = false;

  FullscreenStreamVideoPlayerPiPActivityBase() {
    this.registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        FullscreenStreamVideoPlayerPiPActivityBase.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if(!this.injected) {
      this.injected = true;
      ((FullscreenStreamVideoPlayerPiPInjector)((dagger.hilt.internal.GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HRFullscreenStreamVideoPlayerPiPActivity)UnsafeCasts.unsafeCast(this));
    }

  }
}
