/*
 * A LinearLayout that injects itself from its constructor. injectInternal calls
 * generatedComponent, which creates a ViewComponentManager on first use and returns that manager's
 * component. The component, cast to PasswordChangeIdentityApproveViewEntryPoint, then injects this
 * view, and the injected flag limits injection to one run.
 */
package com.teldadex.ui.taboutside.login.activities.passwordchange;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PasswordChangeIdentityApproveViewBase extends LinearLayout implements
                GeneratedComponentManager {
  private ViewComponentManager componentManager;

  private boolean injected;

  PasswordChangeIdentityApproveViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Called from the constructor, so any override of injectInternal or createComponentManager
    // runs before the subclass constructor body.
    injectInternal();
  }

  public final ViewComponentManager getComponentManager() {
    // The constructor is the first caller and builds the manager; every later call reuses it.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  /**
   * Injects this view the first time it is called.
   */
  protected void injectInternal() {
    if (!injected) {
      injected = true;
      ((PasswordChangeIdentityApproveViewEntryPoint) (generatedComponent())).injectPasswordChangeIdentityApproveView((PasswordChangeIdentityApproveView) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
