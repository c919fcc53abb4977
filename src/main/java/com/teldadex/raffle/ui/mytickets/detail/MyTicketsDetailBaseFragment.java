/*
 * Abstract base that hooks a BaseFragment2 subclass into Dagger Hilt: the first attach builds one
 * ContextWrapper bound to this fragment, then injects members once through the component cast to
 * LotteryDetailMembersInjector. getContext and onGetLayoutInflater both hand out wrapped contexts,
 * so lookups and inflated views go through the fragment's component. The wrapper and both flags
 * are set on first attach and kept for the life of the instance.
 */
package com.teldadex.raffle.ui.mytickets.detail;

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

import app.raffle.adapter.LotteryDetailMembersInjector;

public abstract class MyTicketsDetailBaseFragment extends BaseFragment2 {
   private ContextWrapper contextWrapper;
   private boolean injected = false;
   private boolean contextFromFragment;

   @Override
   public Context getContext() {
      // Once contextFromFragment is true, the cached wrapper is returned even after super.getContext()
      // goes null; before that a null passes through.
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
      // Only a reattach is checked, because the wrapper still points at the first activity;
      // attaching to a new activity instance, as a retained fragment would after recreation, fails
      // the check.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Both steps do nothing after their first run, so it does no harm that either onAttach
      // variant may run them.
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
      // Built from the first non-null host context only; later calls return early, which is why
      // onAttach rejects a different activity.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFromFragment = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   protected void inject() {
      // Both onAttach variants call inject, so the flag keeps injection to one run; the cast
      // requires a LotteryMyTicketsDetailFragment.
      if (!this.injected) {
         this.injected = true;
         ((LotteryDetailMembersInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((LotteryMyTicketsDetailFragment)UnsafeCasts.unsafeCast(this));
      }

   }
}
