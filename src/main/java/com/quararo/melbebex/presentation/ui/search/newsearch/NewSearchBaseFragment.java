/*
 * Base class for the new-search fragment that wires Hilt injection and a component-aware context.
 * The first attach caches a wrapper of the host context through ensureContextWrapper. inject then
 * takes the generated component as MelbeBexSearchFragmentInjector and calls injectMelbeBexSearch
 * with this instance as MelbeBexNewSearchFragment, once. getContext returns the cached wrapper,
 * and onGetLayoutInflater clones the inflater onto a wrapper, so both the context and inflated
 * views reach the same component.
 */
package com.quararo.melbebex.presentation.ui.search.newsearch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.melbebex.inject2.MelbeBexSearchFragmentInjector;
import base.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class NewSearchBaseFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
  /**
   * Lazily created and not cleared by this class, so after detach it still wraps the first
   * attach's context.
   */
  private ContextWrapper componentContext;

  /**
   * Filled in with the wrapper. When true, getContext keeps returning the wrapper even when the
   * base context is null.
   */
  private boolean isInjectedContext;

  /**
   * Set ahead of the injector call, so injection runs at most once even if that call throws.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get a context that resolves through this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  // Runs the injection only once per instance.
  @Override
  protected void inject() {
    if (!injected) {
      // The casts require this instance to implement GeneratedComponentManager and to be a
      // MelbeBexNewSearchFragment; otherwise a ClassCastException is thrown.
      injected = true;
      ((MelbeBexSearchFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMelbeBexSearch((MelbeBexNewSearchFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Not attached and flag false means null, rather than a wrapper around a missing context.
    if (super.getContext() == null && !isInjectedContext) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Reattaching to a different activity than the cached wrapper's throws here, because the stale
    // wrapper would otherwise be reused.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // onAttach(Context) in androidx also calls this overload when the host has an activity, so
    // inject relies on its flag.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // For an activity host, super.onAttach has already done this work through the other overload,
    // so these calls return at once.
    ensureContextWrapper();
    inject();
  }
}
