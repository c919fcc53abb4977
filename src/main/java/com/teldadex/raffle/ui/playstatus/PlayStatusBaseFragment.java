/*
 * Abstract DialogFragment base that gives RafflePlayStatusFragment Dagger Hilt injection and owns
 * its own component manager. getComponentManager builds the FragmentComponentManager once,
 * generatedComponent exposes its component, and injectFragment casts that component to
 * PlayStatusFragmentComponent to inject members on the first attach. A single ContextWrapper is
 * built on attach and served by getContext and the inflater, while a reattach to another activity
 * fails. It also carries a New Relic trace and routes default ViewModel creation through Hilt.
 */
package com.teldadex.raffle.ui.playstatus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class PlayStatusBaseFragment extends DialogFragment implements GeneratedComponentManager, TraceFieldInterface {
   /**
    * Public field receiving the trace passed to _nr_setTrace.
    */
   public Trace trace;
   /**
    * volatile so the unlocked first read in getComponentManager sees a fully constructed manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private ContextWrapper contextWrapper;
   private boolean injected = false;
   private boolean contextFromFragment;

   /**
    * Package-private, so only classes in this package can extend it.
    */
   PlayStatusBaseFragment() {
   }

   // Lazily creates the component manager with double-checked locking.
   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Called only under the lock in getComponentManager, so it runs at most once per instance.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Null passes through until contextFromFragment is set; after that the wrapper is returned
      // even if super.getContext() is null.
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
      // A reattach to an activity other than the one the wrapper was built for fails the check
      // below; a first attach has no wrapper and passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.injectFragment();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onStart() {
      super.onStart();
   }

   @Override
   public void onStop() {
      super.onStop();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the superclass factory to Hilt's fragment factory, which is then used for
      // ViewModels requested without an explicit factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   private void initializeComponentContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFromFragment = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   protected void injectFragment() {
      // Reached from both onAttach variants; the flag limits injection to one call.
      if (!this.injected) {
         this.injected = true;
         ((PlayStatusFragmentComponent)this.generatedComponent()).injectPlayStatusFragment((RafflePlayStatusFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void _nr_setTrace(Trace trace) {
      try {
         this.trace = trace;
      } catch (Exception e) {
      }
   }
}
