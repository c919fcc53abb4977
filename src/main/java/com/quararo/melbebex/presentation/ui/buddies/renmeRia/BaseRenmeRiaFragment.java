/*
 * Supplies Hilt plumbing for a view-binding profile fragment whose concrete type is
 * RenmeRiaFragment. Attaching wraps the host context in a fragment-bound ContextWrapper, checks
 * the wrapper is not left from a different activity, and injects the subclass once from its
 * component. getContext returns that wrapper, and onGetLayoutInflater returns an inflater cloned
 * onto a wrapper.
 */
package com.quararo.melbebex.presentation.ui.buddies.renmeRia;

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

import renmeria.RenmeRiaFragment;
import renmeria.RenmeRiaFragmentComponent;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseRenmeRiaFragment<VB extends ViewBinding> extends MelbeBexUserProfileBaseFragment<VB> {
  private ContextWrapper contextWrapper;

  private boolean usesHiltContext;

  /**
   * Set on the first inject so both attach overloads share one injection.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read when the wrapper is made; when true, getContext returns the stored wrapper even once
      // detached.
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
    if (!injected) {
      injected = true;
      ((RenmeRiaFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((RenmeRiaFragment) UnsafeCasts.unsafeCast(this));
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
    // A stale wrapper from another activity fails here with IllegalStateException before any
    // further setup.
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
