/*
 * ConstraintLayout base for HRBetTabLayout that injects itself from its constructor: inject asks
 * the lazily built ViewComponentManager for its component, casts it to BetTabLayoutCallback and
 * passes this view to onTabLayout once.
 */
package com.teldadex.bridator.bulletin.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bet.tabs.BetTabLayoutCallback;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBetTabLayout extends ConstraintLayout implements GeneratedComponentManager {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * Package-private; inject runs right after the ConstraintLayout constructor, before any subclass
   * field initializer or constructor body.
   */
  HiltBetTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  /**
   * Created on first use, without locking.
   */
  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BetTabLayoutCallback) generatedComponent()).onTabLayout(((HRBetTabLayout) UnsafeCasts.unsafeCast(this)));
    }
  }
}
