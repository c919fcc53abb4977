package com.teldadex.ui.taboutside.myaccount.tallatix.presentation;

import android.content.Context;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the concrete TallaTixActivity once, at the point a context first becomes
 * available rather than during construction.
 */
public abstract class HiltTallaTixActivity extends BaseDialogActivity {
  private boolean injected = false;

  HiltTallaTixActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectDependencies();
          }
        });
  }

  @Override
  protected void injectDependencies() {
    // The flag turns repeat context callbacks into no-ops; the cast below fails unless this
    // instance is a TallaTixActivity.
    if (!injected) {
      injected = true;
      ((TallaTixActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .injectActivity((TallaTixActivity) UnsafeCasts.unsafeCast(this));
    }
  }

}
