/*
 * Adds Hilt injection to a view-binding profile fragment whose concrete type is
 * MelbeBexHomeFragment. On attach a fragment-bound ContextWrapper is built from the host context
 * and the subclass is injected once from its component. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater onto a wrapper, so views and code both reach one
 * component.
 */
package com.quararo.melbebex.presentation.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.injection.fields.MelbeBexUserProfileBaseFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import homeinject.HomeFragmentComponent;

public abstract class BaseHomeFragment<VB extends ViewBinding> extends MelbeBexUserProfileBaseFragment<VB> {
  /**
   * Kept for the life of this instance; a re-attach reuses it instead of building a new one.
   */
  private ContextWrapper contextWrapper;

  /**
   * True means getContext still returns the old wrapper after the host context is gone.
   */
  private boolean usesHiltContext;

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // Guarded so injection runs once although both onAttach overloads call this method.
    if (!injected) {
      injected = true;
      ((HomeFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((MelbeBexHomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException if an earlier wrapper traces back to a different activity than
    // this one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
