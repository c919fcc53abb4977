/*
 * Base fragment that runs Hilt member injection for an AllSharesFragment when it attaches, and
 * wraps its context with the fragment's component. Each onAttach calls super first. Then
 * ensureContextWrapper caches a wrapper and the get-context flag, and inject pulls the generated
 * component and injects at most once.
 */
package com.quararo.melbebex.presentation.ui.main.extend;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.melbebex.allsharing.AllSharesFragment;
import allsharing.AllSharesInjector;
import app.injection.fields.MelbeBexBulletinBaseFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ExtendHiltFragment<VB extends ViewBinding> extends MelbeBexBulletinBaseFragment<VB> {
  private ContextWrapper contextWrapper;

  /**
   * False until ensureContextWrapper first runs, so getContext returns null before any attach.
   */
  private boolean disableContextWrapping;

  private boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Builds a new wrapper around the inflater on every call rather than reusing contextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super
          .getContext(), this);
      disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super
          .getContext());
    }
  }

  /**
   * This method is triggered before onCreateView. Perform field injection here.
   */
  @Override
  protected void inject() {
    if (!injected) {
      // Set before the call, so a repeat attach skips injection. At runtime this object must
      // implement GeneratedComponentManager and be an AllSharesFragment, or a ClassCastException
      // is thrown.
      injected = true;
      ((AllSharesInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
      .inject((AllSharesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the context fix is disabled
    if (super.getContext() == null && !disableContextWrapping) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The first attach passes because wrapper is null; a later attach to an activity other than
    // the one inside the cached wrapper throws IllegalStateException.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }
}
