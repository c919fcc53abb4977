/*
 * Connects a view-binding profile fragment to Hilt: attaching builds a fragment-bound
 * ContextWrapper around the host context and then injects the concrete MelbeBexBuddiesFragment
 * from its component. getContext and the layout inflater both hand out wrappers, not the raw host,
 * so anything using the fragment's context reaches the same component.
 */
package com.quararo.melbebex.presentation.ui.buddies;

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

import buddiesinject.MelbeBexBuddiesFragmentComponent;

public abstract class BaseBuddiesFragment<VB extends ViewBinding> extends MelbeBexUserProfileBaseFragment<VB> {
  /**
   * Built once from the first host context and reused on every later attach.
   */
  private ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the stored wrapper after the host context becomes null.
   */
  private boolean usesHiltContext;

  /**
   * Stops a second attach from injecting the fields again.
   */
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
    if (!injected) {
      injected = true;
      ((MelbeBexBuddiesFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((MelbeBexBuddiesFragment) UnsafeCasts.unsafeCast(this));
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
    // Throws IllegalStateException when a wrapper from an earlier attach belongs to another
    // activity, meaning this instance was kept across activities.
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
