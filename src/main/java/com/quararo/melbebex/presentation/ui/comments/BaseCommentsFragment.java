/*
 * Prepares a view-binding profile fragment for Hilt: when attached it builds a ContextWrapper
 * around the host context, tied to this fragment, then injects MelbeBexCommentsFragment through
 * the component from GeneratedComponentManager, once per instance. getContext hands out that same
 * wrapper, and inflated layouts use an inflater cloned onto a wrapper.
 */
package com.quararo.melbebex.presentation.ui.comments;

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

import commentsinject.CommentsFragmentComponent;

public abstract class BaseCommentsFragment<VB extends ViewBinding> extends MelbeBexUserProfileBaseFragment<VB> {
  /**
   * Null until the first attach or the first getContext call with a host present.
   */
  private ContextWrapper contextWrapper;

  private boolean usesHiltContext;

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read together with the wrapper and is never refreshed afterwards.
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
      ((CommentsFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((MelbeBexCommentsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no host and the flag is off; otherwise a missing wrapper is
    // created first.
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
    // A wrapper from an earlier attach must belong to this same activity, or IllegalStateException
    // is thrown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapper first, then injection, so injected code can already use getContext.
    ensureContextWrapper();
    inject();
  }
}
