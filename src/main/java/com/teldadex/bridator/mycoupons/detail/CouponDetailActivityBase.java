/*
 * Injects a CouponDetailActivity's dependencies through Hilt: the constructor registers a listener
 * that calls inject() once the activity has a context, and the injected flag turns every later
 * call into a no-op.
 */
package com.teldadex.bridator.mycoupons.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class CouponDetailActivityBase extends BaseDialogActivity {
  /**
   * Guards inject() so the component runs at most once per instance, whoever calls it.
   */
  private boolean injected = false;

  CouponDetailActivityBase() {
    this.registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        CouponDetailActivityBase.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if(!this.injected) {
      this.injected = true;
      ((CouponDetailActivityInjector)((dagger.hilt.internal.GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CouponDetailActivity)UnsafeCasts.unsafeCast(this));
    }

  }
}
