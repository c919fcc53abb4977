/*
 * Adds Hilt injection to a BaseRequestFragment. getContext and the layout inflater are wrapped
 * through FragmentComponentManager, and inject, called from both onAttach variants after the
 * wrapper exists, injects the fragment once. Unlike HiltBottomSheetFragment, it keeps no component
 * manager of its own. Instead, inject casts this to GeneratedComponentManager, so the concrete
 * class must supply generatedComponent.
 */
package com.teldadex.common.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

abstract class InjectableFragment extends BaseRequestFragment {
  private ContextWrapper componentContext;

  /**
   * Set from the FragmentGetContextFix flag when the wrapper is built; while it is false,
   * getContext returns null once the host context is gone.
   */
  private boolean contextInjected;

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedFragmentState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedFragmentState);
    // Views inflated for this fragment get the wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // The flag makes repeated onAttach calls inject only once. The runtime object must be a
    // MirrorCheckFragment whose component implements MirrorFragmentInjector, or a
    // ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((MirrorFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectMirrorFragment((MirrorCheckFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns the context currently associated to this fragment.
   *
   * @return The context associated to the fragment or null if there is no context associated.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to an activity other than the one behind the existing wrapper throws
    // IllegalStateException.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
