/*
 * Injects a BaseDialogActivity subclass once, when its context first becomes available. The
 * constructor registers a context-available listener that calls inject(). inject() then asks the
 * Hilt component, viewed as an ActivityInjector, to inject it through injectBaseActivity.
 */
package com.teldadex.ui.tabstack.livebroadcast;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class WatchLiveBroadcastComponentBase extends BaseDialogActivity {
   /**
    * Set on the first inject() call, so any later call does nothing.
    */
   private boolean injected = false;

   WatchLiveBroadcastComponentBase() {
      this.registerInjectionListener();
   }

   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            WatchLiveBroadcastComponentBase.this.inject();
         }
      });
   }

   @Override
   protected void inject() {
      // The flag is set before injecting, so a repeated callback cannot inject twice.
      if (!this.injected) {
         this.injected = true;
         ((ActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseActivity((BaseActivity) UnsafeCasts.unsafeCast(this));
      }

   }
}
