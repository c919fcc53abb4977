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
 * Same attach-time wrapping and one-shot injection, applied to HesapBilgileriFragment.
 */
abstract class HesapBilgileriFragmentBase extends BaseFragment2 {
  private ContextWrapper componentContext;

  private boolean hasParentContext;

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The first attach always passes. A later attach must match the activity the kept wrapper was
    // built for.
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
    // With no attached context and no parent-context flag, returns null and does not build a
    // wrapper.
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
      // Created on the first call only. Later attaches never replace it.
      componentContext = f_2.b(super.getContext(), this);
      hasParentContext = a_2.a(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so running onAttach twice for one attach cannot inject twice.
      injected = true;
      HesapBilgileriFragmentInjector injector = ((HesapBilgileriFragmentInjector) ((c_2) e_2.a(this)).generatedComponent());
      HesapBilgileriFragment fragment = (HesapBilgileriFragment) e_2.a(this);
      injector.inject(fragment);
    }
  }
}
