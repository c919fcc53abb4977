/*
 * Hilt base fragment that injects a MelbeBexMyProfileFollowingsFragment through
 * FollowingsFragmentInjector when it attaches, and wraps its context for the fragment's component.
 * Each onAttach runs super, then ensureContextWrapper, then inject. The wrapper, flag and injected
 * marker are each set once and never reset.
 */
package com.quararo.melbebex.presentation.ui.myprofile.followings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.injection.fields.MelbeBexUserProfileBaseFragment;

import app.injection.followings.FollowingsFragmentInjector;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base whose concrete subclass must be MelbeBexMyProfileFollowingsFragment, or the cast in
 * inject() throws.
 */
public abstract class FollowingsHiltFragment<VB extends ViewBinding> extends MelbeBexUserProfileBaseFragment<VB> {
  private ContextWrapper contextWrapper;

  /**
   * Only assigned alongside the wrapper, so it stays false and getContext returns null until the
   * first attach.
   */
  private boolean disableContextWrapping;

  private boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Builds a separate wrapper per call around the inflater, not the cached contextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super
          .getContext(), this);
      // Reads the flag from the same base context used for the wrapper.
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
      // Marked before injecting, so a second onAttach, from either overload, does not inject
      // again.
      injected = true;
      ((FollowingsFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
      .inject((MelbeBexMyProfileFollowingsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the context fix is disabled
    if (super.getContext() == null && !disableContextWrapping) {
      return null;
    }
    ensureContextWrapper();
    // After detach with the fix disabled, this is the wrapper from the earlier attach.
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The cached wrapper is checked before it is rebuilt, so the first attach passes and attaching
    // to another activity later throws IllegalStateException.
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
    // Runs after super.onAttach, so the base context exists when the wrapper is built.
    ensureContextWrapper();
    inject();
  }
}
