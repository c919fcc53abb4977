/*
 * Hilt layer for FragmentWriteMessageV2 on top of BaseFragment2. The first attach, or the first
 * getContext with a host context, builds a ContextWrapper from FragmentComponentManager bound to
 * this fragment and reads the get-context fix flag, and both then stay fixed. onAttach checks a
 * re-attach against the kept wrapper's activity before calling inject, which runs once and fills
 * the fragment through FragmentWriteMessageV2Injector.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.message.write;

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

public abstract class FragmentWriteMessageV2Base extends BaseFragment2 {
  private ContextWrapper componentContextWrapper;

  private boolean disableGetContext;

  private boolean injected = false;

  /**
   * Only the first call with no wrapper builds it and reads the flag; a later host context
   * replaces neither.
   */
  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cachedLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper of itself, so views inflated for this fragment see the
    // component context.
    return cachedLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(cachedLayoutInflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FragmentWriteMessageV2Injector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((FragmentWriteMessageV2) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context the result is null, not a wrapper around null, unless the flag read
    // earlier disabled the fix; then the kept wrapper is returned.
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
    // A first attach passes because no wrapper exists yet; a later attach from a different
    // activity makes checkState throw.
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
