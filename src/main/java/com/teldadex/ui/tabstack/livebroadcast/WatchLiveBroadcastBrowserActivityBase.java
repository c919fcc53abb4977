/*
 * Injects the live broadcast browser activity's fields once, when the activity's context first
 * becomes available. The constructor registers a context-available listener whose callback calls
 * inject(). inject() then asks the Hilt component, viewed as a BrowserActivityInjector, to fill
 * the fields.
 */
package com.teldadex.ui.tabstack.livebroadcast;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class WatchLiveBroadcastBrowserActivityBase extends BaseActivity {
   /**
    * Set on the first inject() call, so any later call does nothing.
    */
   private boolean injected = false;

   WatchLiveBroadcastBrowserActivityBase() {
      this.registerInjectionListener();
   }

   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            WatchLiveBroadcastBrowserActivityBase.this.inject();
         }
      });
   }

   @Override
   protected void inject() {
      // The flag is set before injecting, so a repeated callback cannot inject twice.
      if (!this.injected) {
         this.injected = true;
         ((BrowserActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBrowserActivity((WatchLiveBroadcastBrowserActivity) UnsafeCasts.unsafeCast(this));
      }

   }
}
