/*
 * Hilt base fragment that injects a MelbeBexExtendedMyProfileCouponsFragment through
 * ExtendedMyProfileCouponsInjector on attach. It hands out a context wrapped for the fragment's
 * component. The onAttach overloads run super, then cache the wrapper and flag, then inject. An
 * injected flag keeps injection to one time per instance.
 */
package com.quararo.melbebex.presentation.ui.myprofile.extended;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.injection.fields.MelbeBexBulletinBaseFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import extendedprofile.ExtendedMyProfileCouponsInjector;

/**
 * Hilt base whose concrete subclass must be MelbeBexExtendedMyProfileCouponsFragment. Other types
 * fail the cast in inject().
 */
public abstract class ExtendedMyProfileHiltFragment<VB extends ViewBinding> extends MelbeBexBulletinBaseFragment<VB> {
  private ContextWrapper contextWrapper;

  /**
   * False until ensureContextWrapper first runs, so getContext returns null before attach.
   */
  private boolean disableContextWrapping;

  private boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Creates a new wrapper for the inflater on each call rather than reusing contextWrapper.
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
      // Set before injecting, so any later attach skips injection.
      injected = true;
      ((ExtendedMyProfileCouponsInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
      .inject((MelbeBexExtendedMyProfileCouponsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the context fix is disabled
    if (super.getContext() == null && !disableContextWrapping) {
      return null;
    }
    // Can build the wrapper before onAttach does, for example when code inside super.onAttach
    // calls getContext.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on the first attach since wrapper is null; a re-attach to a different activity throws
    // IllegalStateException.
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
    // Builds the wrapper before injection, in the same order as the Activity overload.
    ensureContextWrapper();
    inject();
  }
}
