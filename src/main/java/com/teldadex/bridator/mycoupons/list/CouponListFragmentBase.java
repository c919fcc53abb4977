/*
 * Hilt setup for the coupon list fragment: one ContextWrapper bound to this fragment is built on
 * attach, returned by getContext() and used to wrap the layout inflater. Injection goes through
 * MyCouponListFragmentInjector, with this cast to HRMyCouponListFragment. Each onAttach runs
 * super.onAttach first, then builds the wrapper, then injects.
 */
package com.teldadex.bridator.mycoupons.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.bridator.mycoupons.MyCouponListFragmentInjector;

import com.teldadex.common.ui.base.BaseRequestFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CouponListFragmentBase extends BaseRequestFragment {
  private ContextWrapper componentContext;
  private boolean isParentContextValid;
  /**
   * Set before the component call, so repeated inject() calls from either onAttach overload do
   * nothing.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if(this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only here, once, when the wrapper is first created.
      this.isParentContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapping this fragment instead of the inflater's own.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if(!this.injected) {
      this.injected = true;
      ((MyCouponListFragmentInjector)((dagger.hilt.internal.GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HRMyCouponListFragment)UnsafeCasts.unsafeCast(this));
    }

  }

  @Override
  public Context getContext() {
    // No wrapped context before attach unless the context fix is disabled
    if(super.getContext() == null && !this.isParentContextValid) {
      return null;
    } else {
      this.ensureContextWrapper();
      return this.componentContext;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContext;
    // On a repeat attach, the existing wrapper's activity must be this activity; a different one
    // throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureContextWrapper();
    this.inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.ensureContextWrapper();
    this.inject();
  }
}
