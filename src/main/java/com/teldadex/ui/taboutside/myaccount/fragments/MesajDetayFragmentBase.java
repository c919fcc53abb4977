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
 * Wraps the context once and injects MesajDetayFragment's fields on the first attach.
 */
abstract class MesajDetayFragmentBase extends BaseFragment2 {
  private ContextWrapper componentContext;

  private boolean hasParentContext;

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // No wrapper means first attach. Otherwise the kept wrapper must belong to this activity, as
    // the message says.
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
    // Returns null before attach rather than building a wrapper around a null context.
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
      // Only the first call builds the wrapper. It then stays for the fragment's lifetime.
      componentContext = f_2.b(super.getContext(), this);
      hasParentContext = a_2.a(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The guard flag is set before injection, so repeated onAttach calls inject only once.
      injected = true;
      MesajDetayFragmentInjector injector = ((MesajDetayFragmentInjector) ((c_2) e_2.a(this)).generatedComponent());
      MesajDetayFragment fragment = (MesajDetayFragment) e_2.a(this);
      injector.inject(fragment);
    }
  }
}
