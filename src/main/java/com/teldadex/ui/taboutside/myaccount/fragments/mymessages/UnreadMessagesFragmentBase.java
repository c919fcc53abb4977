/*
 * Hilt layer for UnreadMessagesFragment over AbstractMessageListFragment, with its own wrapper,
 * flag and injected guard, injecting through UnreadMessagesFragmentInjector. Since
 * AbstractMessageListFragment has no getContext of its own, super.getContext() here is
 * AbstractMessageListFragmentBase's wrapper, which this layer wraps again.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.mymessages;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class UnreadMessagesFragmentBase extends AbstractMessageListFragment {
  private ContextWrapper componentContextWrapper3;

  private boolean disableGetContext3;

  /**
   * One-time guard for this layer's injection, separate from the guard in
   * AbstractMessageListFragmentBase.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (componentContextWrapper3 == null) {
      componentContextWrapper3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cachedLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return cachedLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(cachedLayoutInflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UnreadMessagesFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((UnreadMessagesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // No context from the layer below gives null, unless disableGetContext3 was set when the
    // wrapper was built.
    if (super.getContext() == null && !disableGetContext3) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper3;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper3;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The parent layer's onAttach has already called inject, which dispatched here and set
    // injected, so this call does nothing.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Same as the Activity overload: the parent's onAttach(Context) already ran this inject.
    inject();
  }
}
