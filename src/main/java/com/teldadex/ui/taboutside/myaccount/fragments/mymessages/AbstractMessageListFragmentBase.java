/*
 * Hilt layer under AbstractMessageListFragment: onAttach builds a FragmentComponentManager wrapper
 * of the host context once, checks that a repeated attach comes from the same activity, and calls
 * inject. inject is overridable, so for ReadMessagesFragmentBase and UnreadMessagesFragmentBase
 * the call made here runs their version and their injector, not
 * AbstractMessageListFragmentInjector.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.mymessages;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseFragment2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class AbstractMessageListFragmentBase extends BaseFragment2 {
  private ContextWrapper componentContextWrapper;

  private boolean disableGetContext;

  /**
   * Set before the injector runs, so re-entry or a second attach skips injection.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same host context, and only when the wrapper is first built.
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
      ((AbstractMessageListFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((AbstractMessageListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before any host context exists this returns null; once the flag has disabled the fix, the
    // stored wrapper is returned even after the host context is gone.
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
    // Only a wrapper from an earlier attach is checked; it must belong to the activity now
    // attaching.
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
