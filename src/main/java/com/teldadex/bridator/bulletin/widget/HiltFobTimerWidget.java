/*
 * ConstraintLayout base for FobTimerWidget that injects itself during construction: the lazily
 * built ViewComponentManager supplies the component, which is cast to FobTimerWidgetListener and
 * given this view once.
 */
package com.teldadex.bridator.bulletin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.bulletin2.FobTimerWidgetListener;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFobTimerWidget extends ConstraintLayout implements GeneratedComponentManager {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * Package-private; inject runs right after the ConstraintLayout constructor, before any subclass
   * field initializer or constructor body.
   */
  HiltFobTimerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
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

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set first, so a second call, or a retry after a failed first call, does nothing.
    if (!injected) {
      injected = true;
      ((FobTimerWidgetListener) generatedComponent()).inject(((FobTimerWidget) UnsafeCasts.unsafeCast(this)));
    }
  }
}
