/*
 * Hands the fragment its injected members through a wrapped context. Both onAttach overloads
 * create the wrapper once and then inject. getContext returns the wrapper instead of the plain
 * context, and onGetLayoutInflater clones the inflater into a wrapper so inflated views reach the
 * same component. The wrapper and the injected flag are set once per instance and never reset, so
 * a later attach must come from the same activity.
 */
package com.garnofen.raffle.ui.winners;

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

import rafflewinners.RaffleWinnersFragmentInjector;

/**
 * Hilt base of {@link LotteryWinnersListFragment}: wraps the context and injects the fragment on
 * attach.
 */
public abstract class BaseRaffleFragment extends BaseFragment2 {
   private ContextWrapper contextWrapper;
   private boolean injected = false;
   private boolean contextFromFragment;

   @Override
   public Context getContext() {
      // After detach super.getContext() is null, and null is returned. The exception is when the
      // context-fix flag recorded at creation is set: then the wrapper from the first attach keeps
      // being returned.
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
      // A wrapper left from an earlier attach must belong to this same activity; otherwise
      // checkState throws with the message below.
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
      // The cloned inflater carries a component-aware wrapper, so views inflated for this fragment
      // reach its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   private void initializeComponentContext() {
      if (this.contextWrapper == null) {
         // The wrapper is created only on the first call and later attaches reuse it. The flag is
         // read from the same plain context at that moment.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFromFragment = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   protected void inject() {
      // Injects once, whichever onAttach runs first.
      if (!this.injected) {
         this.injected = true;
         ((RaffleWinnersFragmentInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((LotteryWinnersListFragment)UnsafeCasts.unsafeCast(this));
      }

   }
}
