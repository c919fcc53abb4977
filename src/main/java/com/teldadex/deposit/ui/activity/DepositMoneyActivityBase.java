/*
 * Hilt base activity for the deposit money screen that performs member injection once a context is
 * available. The listener is registered in the constructor. The injected flag makes later calls to
 * inject do nothing.
 */
package com.teldadex.deposit.ui.activity;

import android.content.Context;

import com.teldadex.common.ui.base.BaseDialogActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DepositMoneyActivityBase extends BaseDialogActivity {
  private boolean injected = false;

  DepositMoneyActivityBase() {
    setupContextListener();
  }

  private void setupContextListener() {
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
      // The flag is set before injecting so that a repeated call cannot inject twice; the cast
      // requires this object to be a GeneratedComponentManager at runtime.
      injected = true;
      ((DepositMoneyActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
