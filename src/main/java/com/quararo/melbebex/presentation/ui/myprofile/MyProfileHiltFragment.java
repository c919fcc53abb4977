/*
 * Hilt base fragment that injects a MelbeBexMyProfileFragment through BetBuddyMyProfileInjector
 * once attached, and exposes contexts wrapped for the fragment's component. Attaching calls super,
 * builds and caches the wrapper along with the get-context flag, then runs a single injection from
 * the generated component. getContext and onGetLayoutInflater both return wrapped contexts.
 */
package com.quararo.melbebex.presentation.ui.myprofile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.injection.fields.MelbeBexUserProfileBaseFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import myprofile.BetBuddyMyProfileInjector;

/**
 * Hilt base whose concrete subclass must be MelbeBexMyProfileFragment, or the cast in inject()
 * fails.
 */
public abstract class MyProfileHiltFragment<VB extends ViewBinding> extends MelbeBexUserProfileBaseFragment<VB> {
  /**
   * Cached after the first build and not cleared on detach.
   */
  private ContextWrapper contextWrapper;

  private boolean disableContextWrapping;

  private boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Wraps the inflater in a fresh context on every call, independent of the cached field.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super
          .getContext(), this);
      // Read from the same base context as the wrapper, and only once, alongside it.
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
      // Set before the injector call, so repeat attaches do not inject again.
      injected = true;
      ((BetBuddyMyProfileInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
      .inject((MelbeBexMyProfileFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the context fix is disabled
    if (super.getContext() == null && !disableContextWrapping) {
      return null;
    }
    // Reached after detach only when the fix is disabled, returning the wrapper cached from the
    // earlier attach.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Compares the activity unwrapped from the existing wrapper with the new one; a mismatch
    // throws IllegalStateException.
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
