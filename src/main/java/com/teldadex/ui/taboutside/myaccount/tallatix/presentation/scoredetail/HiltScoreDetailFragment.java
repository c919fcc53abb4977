/*
 * Base for ScoreDetailFragment that, on attach, wraps the host context in a context bound to this
 * fragment. It then injects the fragment once by casting the result of generatedComponent() to
 * ScoreDetailFragmentInjector from the app.score package. onAttach builds the wrapper before
 * inject() runs, and getContext() and onGetLayoutInflater() return fragment-bound contexts. The
 * wrapper and both flags are set on the first attach and kept after it.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.presentation.scoredetail;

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
import app.score.ScoreDetailFragmentInjector;

public abstract class HiltScoreDetailFragment extends BaseRequestFragment {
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
      // Read once, from the first real context: when true, getContext() keeps handing out the
      // stored wrapper even after the fragment's own context is gone.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a new wrapper on every call, so inflated views get a
    // fragment-bound context.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call this; the flag is set before the cast so a repeated call does
    // nothing.
    if (!injected) {
      injected = true;
      ((ScoreDetailFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .injectScoreDetailFragment((ScoreDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the wrapper is null and the flag is false, so this returns null
    // instead of wrapping a null context.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the given message when a later attach comes from a different activity than the
    // one the wrapper was built on.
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
