/*
 * Activity base that injects PromotionCalculationActivity from its own component once a context
 * becomes available, through an OnContextAvailableListener registered in the constructor.
 */
package com.teldadex.bridator.calculation;

import android.content.Context;

import com.teldadex.common.ui.base.BaseDialogActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltPromotionCalculationActivity extends BaseDialogActivity {
  private boolean injected = false;

  HiltPromotionCalculationActivity() {
    setupInjection();
  }

  /**
   * Registered from the constructor so the listener is in place before the activity receives its
   * context.
   */
  private void setupInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {

      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Once set, later context callbacks skip injection.
    if (!injected) {
      injected = true;
      ((PromotionCalculationInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((PromotionCalculationActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
