/*
 * Abstract BaseFragment2 base that connects a list fragment to Dagger Hilt. Attaching builds one
 * ContextWrapper from the host context and this fragment, checks that a reattach uses the same
 * activity, and then injects members once via LotteryListFragmentInjector. The same wrapper is
 * returned by getContext, and inflated views get a wrapped context too, so both reach the
 * fragment's component.
 */
package com.teldadex.raffle.ui.raffle.list;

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

import app.raffle2.LotteryListFragmentInjector;

public abstract class RaffleListBaseFragment extends BaseFragment2 {
   /**
    * Stays null until a host context exists; after that it is never replaced, even across detach.
    */
   private ContextWrapper contextWrapper;
   private boolean injected = false;
   private boolean contextFromFragment;

   @Override
   public Context getContext() {
      // After contextFromFragment is set the wrapper is returned even when super.getContext() is null;
      // before that null passes through.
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
      // Example: attached to activity A, detached, then attached to A again passes; attached to B
      // instead, findActivity still returns A and the state check fails.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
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
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   private void initializeComponentContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The flag is captured only alongside the wrapper, so its value never changes afterwards.
         this.contextFromFragment = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   protected void inject() {
      // The flag stops a second injection, since both onAttach variants call inject; the cast
      // needs a LotteryListFragment.
      if (!this.injected) {
         this.injected = true;
         ((LotteryListFragmentInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((LotteryListFragment)UnsafeCasts.unsafeCast(this));
      }

   }
}
