/*
 * Ties HesapBilgileriFragment to Hilt. Either onAttach overload first ensures a fragment-bound
 * context wrapper exists, then triggers a one-time injection through the generated component cast
 * to HesapBilgileriFragmentInjector. getContext returns that wrapper instead of the host context,
 * and onGetLayoutInflater clones the inflater around a wrapper too. The wrapper, hasParentContext
 * and injected are written once and never cleared.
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

abstract class HesapBilgileriFragmentBase extends BaseFragment2 {
  private ContextWrapper componentContext;

  private boolean hasParentContext;

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before the wrapper is created, so a first attach always passes the check below.
    ContextWrapper wrapper = componentContext;
    // Fails with IllegalStateException if a second attach brings a different activity than the one
    // the existing wrapper was built on.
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
    // Null before attach. With hasParentContext true, the stored wrapper is still returned after
    // super.getContext() goes null, since ensureContextWrapper then skips creation.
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
      // Set in the same branch as the wrapper, so it can only be true once a wrapper exists.
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Guards against a second injection, since both onAttach overloads reach this method.
    if (!injected) {
      injected = true;
      HesapBilgileriFragmentInjector injector = ((HesapBilgileriFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent());
      HesapBilgileriFragment fragment = (HesapBilgileriFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }
}
