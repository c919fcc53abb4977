/*
 * Adds Hilt injection for GarmeNoFragment on top of BaseRequestFragment. Each onAttach builds a
 * context wrapper once, then inject asks this object's component for a GarmeNoComponent and
 * injects the fragment a single time. getContext and onGetLayoutInflater hand out contexts wrapped
 * together with this fragment, and the injected5 flag keeps later attaches from injecting again.
 */
package com.teldadex.bridator.bulletin.tab.garmeno.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import agf.GarmeNoComponent;
import agf.GarmeNoFragment;

import com.teldadex.common.ui.base.BaseRequestFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Injects GarmeNoFragment through GarmeNoComponent. castComponent(this) must yield a
 * GeneratedComponentManager, since this class implements none; otherwise the cast in inject()
 * throws.
 */
public abstract class HiltGarmeNoFragment extends BaseRequestFragment {
  private ContextWrapper contextWrapper2;

  /**
   * Starts false, so getContext returns null on a null superclass context until the wrapper has
   * been built.
   */
  private boolean isHiltContext;

  private boolean injected5 = false;

  /**
   * Built once. isHiltContext is set alongside it and later allows getContext() to return the wrapper when
   * super returns null.
   */
  private void ensureContextWrapper() {
    if (contextWrapper2 == null) {
      contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped for this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Overrides the base class hook; the flag is set before the call, so an injection that throws is
   * not retried.
   */
  @Override
  protected void inject() {
    if (!injected5) {
      injected5 = true;
      ((GarmeNoComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((GarmeNoFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper2;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalStateException if an earlier attach built the wrapper for a different
    // activity.
    Preconditions.checkState(
        contextWrapper2 == null
                || FragmentComponentManager.findActivity(contextWrapper2) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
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
