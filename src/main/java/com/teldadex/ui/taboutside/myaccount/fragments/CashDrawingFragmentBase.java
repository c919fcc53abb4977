/*
 * Connects CashDrawingFragment to Hilt. On attach, it builds a context wrapper tied to this
 * fragment, then asks the generated component to inject the fragment's fields. After that,
 * getContext and onGetLayoutInflater hand out wrapped contexts in place of the host's own. The
 * wrapper and the injected flag are set once per instance and never reset, so an instance belongs
 * to a single host activity.
 */
package com.teldadex.ui.taboutside.myaccount.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CashDrawingFragmentBase
    extends BaseFragment2 {
  /**
   * Created lazily by ensureContextWrapper and then kept for the life of the instance.
   */
  private ContextWrapper componentContext;

  private boolean hasParentContext;

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is read before ensureContextWrapper runs, so on a first attach it is null and
    // the check passes.
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException when an earlier wrapper belongs to another activity, which
    // stops a retained instance from moving to a new host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and null is returned. Once hasParentContext is
    // true, the existing wrapper is returned even after detach.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Both onAttach overloads call this, so the flag limits injection to the first call. The cast
   * throws ClassCastException if the concrete class lacks GeneratedComponentManager.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      CashDrawingFragmentInjector injector = ((CashDrawingFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent());
      CashDrawingFragment fragment = (CashDrawingFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }
}
