/*
 * Base for TallaTixFragment that, on attach, wraps the host context in a context bound to this
 * fragment, then injects the fragment once by casting the result of generatedComponent() to
 * TallaTixFragmentInjector. onAttach builds the wrapper before calling inject(). getContext()
 * hands out that wrapper, and onGetLayoutInflater() gives inflated views a fresh one. The wrapper,
 * the context flag and the injected flag are set on the first attach and kept after it.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseRequestFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltTallaTixFragment extends BaseRequestFragment {
  private ContextWrapper contextWrapper;
  private boolean hasHiltContext;

  /**
   * A flag for whether or not the injection has occurred.
   */
  private boolean injected = false;

  // Add a HiltContextWrapper to the Fragment's hierarchy
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, from the first real context: when true, getContext() keeps returning the stored
      // wrapper even after super.getContext() has turned null.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater around a new wrapper over the original inflater, so views
    // inflated here see a fragment-bound context.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call this, and the flag set before the cast makes any later call a
    // no-op.
    if (!injected) {
      injected = true;
      ((TallaTixFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .injectFragment((TallaTixFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the wrapper is null and the flag is still false, so this returns
    // null instead of wrapping a null context.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the given message if an earlier attach bound the wrapper to a different activity;
    // the first attach passes because the wrapper is still null.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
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
