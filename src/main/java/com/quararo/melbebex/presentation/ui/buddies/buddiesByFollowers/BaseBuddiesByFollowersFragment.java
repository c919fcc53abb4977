/*
 * Gives a view-binding profile fragment Hilt support: either onAttach overload first creates a
 * ContextWrapper tied to this fragment, then injects BuddiesByFollowersFragment once through the
 * component exposed by GeneratedComponentManager. Because inject casts this to that interface and
 * to BuddiesByFollowersFragment, only such a subclass can be attached without a
 * ClassCastException.
 */
package com.quararo.melbebex.presentation.ui.buddies.buddiesByFollowers;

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

import melbebex.buddies.followers.BuddiesByFollowersFragment;
import melbebex.buddies.followers.BuddiesByFollowersFragmentComponent;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseBuddiesByFollowersFragment<VB extends ViewBinding> extends MelbeBexUserProfileBaseFragment<VB> {
  private ContextWrapper contextWrapper;

  private boolean usesHiltContext;

  private boolean injected = false;

  /**
   * Later calls return at once, so both stored values reflect the first host context seen.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a wrapper lets views inflated by this fragment look up the same
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a repeat call does nothing.
    if (!injected) {
      injected = true;
      ((BuddiesByFollowersFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((BuddiesByFollowersFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before any attach the flag is still false, so a fragment with no host gets null here.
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
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
