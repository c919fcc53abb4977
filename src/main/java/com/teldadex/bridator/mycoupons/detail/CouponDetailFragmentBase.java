/*
 * Hilt setup for this fragment: on attach it builds one ContextWrapper tied to the fragment,
 * returns it from getContext(), wraps the layout inflater the same way, and injects through
 * CouponDetailTabFragmentInjector. The wrapper is built from super.getContext(), so it is first
 * created in onAttach or in a getContext() call after attach.
 */
package com.teldadex.bridator.mycoupons.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CouponDetailFragmentBase extends CouponDetailFragment {
  /**
   * Null until ensureContextWrapper first runs, then reused unchanged.
   */
  private ContextWrapper componentContext3;
  /**
   * Stays false until the wrapper is built, so getContext() before attach returns null.
   */
  private boolean isParentContextValid2;
  private boolean injected = false;

  private void ensureContextWrapper() {
    if(this.componentContext3 == null) {
      this.componentContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.isParentContextValid2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment receive a context wrapping this fragment, not the bare
    // activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if(!this.injected) {
      this.injected = true;
      ((CouponDetailTabFragmentInjector)((dagger.hilt.internal.GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CouponDetailTabFragment)UnsafeCasts.unsafeCast(this));
    }

  }

  @Override
  public Context getContext() {
    // No wrapped context before attach unless the context fix is disabled
    if(super.getContext() == null && !this.isParentContextValid2) {
      return null;
    } else {
      this.ensureContextWrapper();
      return this.componentContext3;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContext3;
    // If a wrapper already exists, it must belong to the activity now attaching; a reattach to
    // another activity throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureContextWrapper();
    this.inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.ensureContextWrapper();
    // Both overloads call inject(); the injected flag leaves only the first call doing work.
    this.inject();
  }
}
