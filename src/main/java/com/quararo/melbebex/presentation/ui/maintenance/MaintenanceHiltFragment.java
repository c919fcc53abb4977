/*
 * Hilt base fragment that injects a MelbeBexMaintenanceFragment through
 * MelbeBexMaintenanceMembersInjector when attached. It gives callers and inflated views contexts
 * wrapped for the fragment's component. The attach path always runs super, then
 * ensureContextWrapper, then inject. The wrapper and the injected flag are set once and kept for
 * the fragment's lifetime.
 */
package com.quararo.melbebex.presentation.ui.maintenance;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.injection.fields.MelbeBexUserProfileBaseFragment;

import melbebex.MelbeBexMaintenanceMembersInjector;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base whose concrete subclass must be MelbeBexMaintenanceFragment. Any other type fails the
 * cast in inject().
 */
public abstract class MaintenanceHiltFragment<VB extends ViewBinding> extends MelbeBexUserProfileBaseFragment<VB> {
  private ContextWrapper contextWrapper;

  /**
   * Stays false until the first ensureContextWrapper call, so getContext returns null before
   * attach.
   */
  private boolean disableContextWrapping;

  private boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each call wraps the inflater in a new context instead of using the cached contextWrapper, so
    // inflated views get a context tied to this fragment.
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
      // The flag is set before injecting, so any later onAttach call skips the injection.
      injected = true;
      ((MelbeBexMaintenanceMembersInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
      .inject((MelbeBexMaintenanceFragment) UnsafeCasts.unsafeCast(this));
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
    // wrapper is read before ensureContextWrapper, so the first attach sees null and passes;
    // attaching later to another activity throws IllegalStateException.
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
    // No host check here, unlike the Activity overload; the wrapper is built only after super has
    // set the base context.
    ensureContextWrapper();
    inject();
  }
}
