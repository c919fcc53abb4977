/*
 * Base fragment that injects an ExtendedFollowingsFragment through ExtendedFollowingsInjector once
 * it attaches, and hands out a context wrapped for the fragment's Hilt component. On attach, super
 * runs first, then the wrapper and get-context flag are cached, then the generated component is
 * cast and used for a single injection.
 */
package com.quararo.melbebex.presentation.ui.main.extendfollowings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.injection.fields.MelbeBexBulletinBaseFragment;

import melbebex.extendedfollowings.ExtendedFollowingsFragment;
import extendedfollowings.ExtendedFollowingsInjector;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ExtendFollowingsHiltFragment<VB extends ViewBinding> extends MelbeBexBulletinBaseFragment<VB> {
  /**
   * Built once from the base context and kept after detach; getContext returns this cached wrapper
   * when detached with the fix disabled.
   */
  private ContextWrapper contextWrapper;

  private boolean disableContextWrapping;

  private boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super
          .getContext(), this);
      // Computed only together with the wrapper, so the flag is fixed after the first attach.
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
      // Guards injection: later onAttach calls skip it, and if both onAttach overloads run for one
      // attach, the second skips it too.
      injected = true;
      ((ExtendedFollowingsInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
      .inject((ExtendedFollowingsFragment) UnsafeCasts.unsafeCast(this));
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
    // Runs after super.onAttach so super.getContext() is set when the wrapper is built; unlike the
    // Activity overload, no host check is made.
    ensureContextWrapper();
    inject();
  }
}
