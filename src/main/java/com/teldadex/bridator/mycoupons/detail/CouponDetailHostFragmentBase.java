/*
 * Hilt setup for a fragment built on BaseRequestFragment: it creates a single ContextWrapper bound
 * to this fragment, hands it out from getContext(), wraps the layout inflater likewise, and
 * injects through CouponDetailFragmentInjector as a CouponDetailFragment. The wrapper is first
 * built in onAttach or in a getContext() call after attach.
 */
package com.teldadex.bridator.mycoupons.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseRequestFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CouponDetailHostFragmentBase extends BaseRequestFragment {
  /**
   * Created once and reused for the life of the instance.
   */
  private ContextWrapper componentContext;
  /**
   * Filled from the context-fix flag when the wrapper is built; false beforehand.
   */
  private boolean isParentContextValid;
  private boolean injected = false;

  private void ensureContextWrapper() {
    if(this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.isParentContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapping this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if(!this.injected) {
      this.injected = true;
      ((CouponDetailFragmentInjector)((dagger.hilt.internal.GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CouponDetailFragment)UnsafeCasts.unsafeCast(this));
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
    // A wrapper left from an earlier attach must resolve to the same activity, otherwise
    // IllegalStateException is thrown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureContextWrapper();
    // The wrapper is built first, then injection runs, so injected code can already read
    // getContext().
    this.inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.ensureContextWrapper();
    this.inject();
  }
}
