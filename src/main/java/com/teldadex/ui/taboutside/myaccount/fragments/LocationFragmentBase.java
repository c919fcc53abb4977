/*
 * Ties WithdrawalRequestsFragment to Hilt through LocationFragmentInjector. On attach, it creates
 * a fragment-bound context wrapper, then injects once by casting this instance to
 * WithdrawalRequestsFragment. getContext and onGetLayoutInflater expose wrapped contexts rather
 * than the host's. The concrete instance must be a WithdrawalRequestsFragment that implements
 * GeneratedComponentManager, or injection fails with ClassCastException.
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

public abstract class LocationFragmentBase extends BaseFragment2 {
  private ContextWrapper componentContext;

  private boolean hasParentContext;

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureContextWrapper, so the first attach sees null and skips the activity
    // comparison.
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException when reattached to an activity other than the one the stored
    // wrapper came from.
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
    // Returns null only while unattached and hasParentContext is false. Otherwise it returns the
    // lazily created wrapper.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a wrapper bound to this fragment rather than the raw
    // host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Injection runs at most once per instance, no matter how many onAttach calls arrive.
    if (!injected) {
      injected = true;
      LocationFragmentInjector injector = ((LocationFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent());
      WithdrawalRequestsFragment fragment = (WithdrawalRequestsFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }
}
