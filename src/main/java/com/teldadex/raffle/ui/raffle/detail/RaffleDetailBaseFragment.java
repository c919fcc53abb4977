/*
 * Abstract BaseFragment2 base supplying Dagger Hilt injection for a detail fragment: the first
 * attach creates one ContextWrapper bound to this fragment and injects members once through the
 * component cast to LotteryDetailListener. getContext returns that wrapper, onGetLayoutInflater
 * clones the inflater into a wrapper, and onAttach(Activity) refuses a reattach to another
 * activity. The wrapper and flags are per-instance state, each written once.
 */
package com.teldadex.raffle.ui.raffle.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import ui.raffle.LotteryDetailListener;

public abstract class RaffleDetailBaseFragment extends BaseFragment2 {
   private ContextWrapper contextWrapper;
   private boolean injected = false;
   /**
    * Copied from Hilt's get-context flag at the moment the wrapper is built; getContext uses it to
    * decide whether a null host context still yields the wrapper.
    */
   private boolean contextFromFragment;

   @Override
   public Context getContext() {
      // Once contextFromFragment is true the cached wrapper is returned even if super.getContext() is
      // null; until then null passes through.
      if (super.getContext() == null && !this.contextFromFragment) {
         return null;
      }
      this.initializeComponentContext();
      return this.contextWrapper;
   }

   @Override
   public void onAttach(Activity activity) {
      boolean sameActivity = true;
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // Reached from both onAttach variants; initializeComponentContext and inject each run their
      // body only once.
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wraps the inflater's own context, not contextWrapper, and builds a new wrapper on every
      // call.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   private void initializeComponentContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFromFragment = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   protected void inject() {
      // Both onAttach variants call inject; the flag keeps it to one run, and the cast needs a
      // LotteryDetailFragment.
      if (!this.injected) {
         this.injected = true;
         ((LotteryDetailListener)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((LotteryDetailFragment)UnsafeCasts.unsafeCast(this));
      }

   }
}
