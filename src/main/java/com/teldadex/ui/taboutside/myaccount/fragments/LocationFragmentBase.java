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
 * Wraps the context once and injects WithdrawalRequestsFragment's fields on the first attach.
 */
public abstract class LocationFragmentBase extends BaseFragment2 {
  private ContextWrapper componentContext;

  private boolean hasParentContext;

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The first attach always passes. Later ones must match the activity the kept wrapper was made
    // for.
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
    // With no attached context and no parent-context flag, returns null and builds no wrapper.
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
      // Built once. A later attach keeps this first wrapper.
      componentContext = f_2.b(super.getContext(), this);
      hasParentContext = a_2.a(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injection, so a repeated onAttach does not inject a second time.
      injected = true;
      LocationFragmentInjector injector = ((LocationFragmentInjector) ((c_2) e_2.a(this)).generatedComponent());
      WithdrawalRequestsFragment fragment = (WithdrawalRequestsFragment) e_2.a(this);
      injector.inject(fragment);
    }
  }
}
