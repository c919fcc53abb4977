/*
 * Abstract base that gives a PagerTabsFragment subclass Dagger Hilt injection. On attach it
 * creates a single ContextWrapper tied to this fragment, checks that a reattach keeps the same
 * activity, and injects members once via LotteryMyTicketsFragmentMembers. getContext returns the
 * wrapped context, and the layout inflater is cloned into a wrapper too, so views and lookups
 * resolve through the fragment's component.
 */
package com.teldadex.raffle.ui.mytickets.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.PagerTabsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.raffle.LotteryMyTicketsFragmentMembers;

public abstract class MyTicketsListBaseFragment extends PagerTabsFragment {
   /**
    * Built lazily on first use and never replaced; onAttach also reads it to find the activity of
    * the first attach.
    */
   private ContextWrapper contextWrapper;
   private boolean injected = false;
   private boolean contextFromFragment;

   @Override
   public Context getContext() {
      // A null super.getContext() yields null only while contextFromFragment is false; after that the
      // cached wrapper is returned.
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
      // A null wrapper means a first attach, which always passes; otherwise an activity different
      // from the recorded one makes checkState fail with the message below.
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
      // Each call wraps the inflater's own context anew, rather than reusing contextWrapper.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   private void initializeComponentContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Read once, together with the wrapper, so the getContext behaviour cannot change later.
         this.contextFromFragment = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   protected void inject() {
      // Guards against double injection, since both onAttach variants call inject; this must be a
      // LotteryMyTicketsFragment.
      if (!this.injected) {
         this.injected = true;
         ((LotteryMyTicketsFragmentMembers)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLotteryMyTicketsFragment((LotteryMyTicketsFragment)UnsafeCasts.unsafeCast(this));
      }

   }
}
