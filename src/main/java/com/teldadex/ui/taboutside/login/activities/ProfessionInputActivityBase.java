/*
 * Performs member injection for the profession input dialog activity once it has a context. The
 * constructor registers a listener, and the listener calls injectComponent. That method fetches
 * the component from the activity as a GeneratedComponentManager, casts it to
 * ProfessionInputActivityInjector and injects itself as a ProfessionInputActivity.
 */
package com.teldadex.ui.taboutside.login.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.teldadex.common.ui.base.BaseDialogActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ProfessionInputActivityBase extends BaseDialogActivity {
  private boolean injected = false;

  /**
   * Registers the listener that injects this activity once a context is available.
   */
  ProfessionInputActivityBase() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @java.lang.Override
      public void onContextAvailable(Context context) {
        ProfessionInputActivityBase.this.injectComponent();
      }
    });
  }
  protected void injectComponent() {
    // This check comes first, so only the first call reaches the component.
    if (!injected) {
      injected = true;
      ((ProfessionInputActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProfessionInputActivity((ProfessionInputActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
