/*
 * Base class for the save-coupon dialog fragment, wiring it into Hilt on attach. The first attach
 * wraps the host context around this fragment and caches it. inject() then casts the lazily
 * created component to SaveCouponInjector to fill the concrete fragment, and a flag stops a second
 * run. getContext, the inflater and the default ViewModel factory are all routed through Hilt so
 * the subclass, its views and its ViewModels reach this fragment's component. A public Trace field
 * serves TraceFieldInterface.
 */
package com.teldadex.bridator.bulletin.basket.savecoupon;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BasketSaveCouponHiltFragment extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager,TraceFieldInterface {
  /**
   * Built once by ensureContextWrapper and never cleared in this class.
   */
  private ContextWrapper hiltContext;

  /**
   * Holds the FragmentGetContextFix result; when true, getContext still returns the cached wrapper
   * after detach.
   */
  private boolean contextReady;

  public Trace trace;
  /**
   * volatile so the outer null check in getComponentManager sees a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Flipped before the injector call, so an injection that throws is not retried.
   */
  private boolean injected = false;

  /**
   * Package-private constructor: subclasses must live in this package.
   */
  BasketSaveCouponHiltFragment() {
  }

  private void ensureContextWrapper() {
    if (this.hiltContext == null) {
      // Called from onAttach, when super.getContext() is the host context being wrapped.
      this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater target = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context that wraps this fragment, not just the activity.
    return target.cloneInContext(FragmentComponentManager.createContextWrapper(target, this));
  }


  @Override
  public void onStart() {
    // Only forwards to the superclass.
    super.onStart();
  }


  @Override
  public void onStop() {
    super.onStop();

  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass default to Hilt's fragment factory, used when a ViewModel is requested
    // without its own factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking creates the manager once and skips the lock afterwards.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = this.createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Example: before the first attach, super is null and contextReady is false, so this returns
    // null; after detach it returns null only if contextReady is false.
    if (super.getContext() == null && !this.contextReady) {
      return null;
    }
    this.ensureContextWrapper();
    return this.hiltContext;
  }

  /**
   * UnsafeCasts.unsafeCast(this) must yield an HRSaveCouponNameDialogFragment, or the cast fails.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SaveCouponInjector) generatedComponent()).inject((HRSaveCouponNameDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = hiltContext;
    // Rejects re-attaching this instance to a different activity than the one its cached wrapper
    // was built for.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // The superclass call reaches onAttach(Activity) when a host activity exists, so these two
    // calls then find the wrapper set and injection done.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      // Keeps the trace passed in through TraceFieldInterface; any exception is ignored.
      this.trace = trace;
    } catch (Exception e) {
    }
  }

}
