/*
 * Abstract BaseFragment2 base that attaches a fragment to Dagger Hilt: it keeps one ContextWrapper
 * made from the host context and this fragment, refuses a reattach to another activity, and
 * injects members once through TicketsListFragmentMembers. getContext returns that wrapper and
 * onGetLayoutInflater clones the inflater into a wrapper as well, so the fragment's component is
 * reachable from both.
 */
package com.teldadex.raffle.ui.mytickets.list;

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

import app.di.raffle.TicketsListFragmentMembers;

public abstract class MyTicketsTabBaseFragment extends BaseFragment2 {
   /**
    * Null until the first attach or getContext call with a host context; once set, it fixes the
    * activity this instance belongs to.
    */
   private ContextWrapper contextWrapper;
   private boolean injected = false;
   private boolean contextFromFragment;

   @Override
   public Context getContext() {
      // Returns the cached wrapper whatever super.getContext() gives once contextFromFragment is true;
      // before that a null passes through.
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
      // Example: first attached to activity A, then reattached to B; the wrapper still finds A, so
      // sameActivity turns false and checkState fails.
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
      // The null check keeps both the wrapper and the flag from being rebuilt on later attaches.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFromFragment = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   protected void inject() {
      // The flag stops the second onAttach variant from injecting again; the cast needs a
      // MyTicketsListFragment.
      if (!this.injected) {
         this.injected = true;
         ((TicketsListFragmentMembers)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTicketsListFragment((MyTicketsListFragment)UnsafeCasts.unsafeCast(this));
      }

   }
}
