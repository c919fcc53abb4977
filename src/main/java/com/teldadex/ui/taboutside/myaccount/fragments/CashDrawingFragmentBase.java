package com.teldadex.ui.taboutside.myaccount.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseFragment2;

import cq.a_2;

import dagger.hilt.android.internal.managers.f_2;

import gq.c_2;
import gq.d_2;
import gq.e_2;

/**
 * On the first attach, this wraps the host context once and injects CashDrawingFragment's fields.
 */
public abstract class CashDrawingFragmentBase
    extends BaseFragment2 {
  private ContextWrapper componentContext;

  private boolean hasParentContext;

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes when no wrapper exists yet. Otherwise the existing wrapper must match this activity,
    // because componentContext is never rebuilt.
    d_2.c(wrapper == null || f_2.d(wrapper) == activity,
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
    // Before any attach, returns null instead of wrapping a missing context.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Built only once. Later attaches reuse this same wrapper.
      componentContext = f_2.b(super.getContext(), this);
      hasParentContext = a_2.a(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set first, so when both onAttach overloads run for one attach, injection still
      // happens only once.
      injected = true;
      CashDrawingFragmentInjector injector = ((CashDrawingFragmentInjector) ((c_2) e_2.a(this)).generatedComponent());
      CashDrawingFragment fragment = (CashDrawingFragment) e_2.a(this);
      injector.inject(fragment);
    }
  }
}
