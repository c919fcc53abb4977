/*
 * Hilt layer for MyMessagesFragment on top of PagerTabsFragment. The first attach, or the first
 * getContext with a host context, builds a ContextWrapper from FragmentComponentManager bound to
 * this fragment and reads the get-context fix flag; neither changes afterwards. onAttach verifies
 * a re-attach against that wrapper's activity, then runs inject once, casting the fragment to
 * GeneratedComponentManager and filling it through MyMessagesFragmentInjector.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.mymessages;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.PagerTabsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class MyMessagesFragmentBase extends PagerTabsFragment {
  private ContextWrapper componentContextWrapper;

  private boolean disableGetContext;

  /**
   * Makes inject a one-time step even though both onAttach overloads call it.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cachedLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater from super in a new ContextWrapper bound to this fragment, then
    // clones the inflater onto it.
    return cachedLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(cachedLayoutInflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyMessagesFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((MyMessagesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A missing host context yields null rather than a wrapper over null, unless the stored flag
    // disables that.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Re-attaching to a different activity fails checkState; the first attach passes with no
    // wrapper yet.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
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
