/*
 * Ties RemoveUserBottomSheetDialog, built on BaseDialogFragment, to Hilt through
 * SettingsFragmentInjector. On attach, ensureContext creates a fragment-bound wrapper and inject
 * then runs once, casting this instance to RemoveUserBottomSheetDialog. getContext and
 * onGetLayoutInflater serve wrapped contexts instead of the host's. The concrete instance must be
 * that dialog type and implement GeneratedComponentManager, or injection throws
 * ClassCastException.
 */
package com.teldadex.ui.taboutside.myaccount.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SettingsFragmentBase
    extends BaseDialogFragment {
  private ContextWrapper componentContext5;

  private boolean hasParentContext;

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureContext runs, so the first attach always passes the check.
    ContextWrapper wrapper = this.componentContext5;
    // A repeat attach from a different activity throws IllegalStateException rather than keeping a
    // stale wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Null while unattached unless hasParentContext is true. In that case the stored wrapper is
    // returned even after detach.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContext();
    return componentContext5;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContext() {
    if (componentContext5 == null) {
      componentContext5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Only set together with the wrapper, so it is never true while componentContext5 is null.
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call this, and the flag limits the component's inject to the first
    // call.
    if (!injected) {
      injected = true;
      SettingsFragmentInjector injector = ((SettingsFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent());
      RemoveUserBottomSheetDialog fragment = (RemoveUserBottomSheetDialog) UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }
}
