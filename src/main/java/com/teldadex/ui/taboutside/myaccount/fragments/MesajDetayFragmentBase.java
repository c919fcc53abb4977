/*
 * Ties MesajDetayFragment to Hilt. Attaching creates a context wrapper bound to this fragment and
 * then injects the fragment once via MesajDetayFragmentInjector. getContext serves that wrapper,
 * and onGetLayoutInflater clones the inflater with a wrapper as well. All three fields are
 * write-once per instance, so an instance must not be attached to a second activity.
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

abstract class MesajDetayFragmentBase extends BaseFragment2 {
  private ContextWrapper componentContext;

  private boolean hasParentContext;

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Snapshot taken before the wrapper is built, so the check below only bites on a later attach.
    ContextWrapper wrapper = componentContext;
    // A later attach with a different activity throws IllegalStateException instead of silently
    // reusing the old wrapper.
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
    // Unattached and without the parent-context flag gives null. Otherwise the single stored
    // wrapper is returned.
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
      // Evaluated once alongside the wrapper and never updated afterwards.
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Both onAttach overloads land here, and the flag keeps the component's inject from running
    // twice.
    if (!injected) {
      injected = true;
      MesajDetayFragmentInjector injector = ((MesajDetayFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent());
      MesajDetayFragment fragment = (MesajDetayFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }
}
