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
  private ContextWrapper hiltContext;

  private boolean contextReady;

  public Trace trace;
  /**
   * Volatile so the unlocked null check below sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting, so later attach calls never inject twice.
   */
  private boolean injected = false;

  BasketSaveCouponHiltFragment() {
  }

  /**
   * Runs once; later values of super.n1() never replace hiltContext or contextReady.
   */
  private void ensureContextWrapper() {
    if (this.hiltContext == null) {
      this.hiltContext = FragmentComponentManager.createContextWrapper(super.n1(), this);
      this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.n1());
    }
  }

  @Override
  public LayoutInflater C2(Bundle savedInstanceState) {
    LayoutInflater target = super.C2(savedInstanceState);
    // Builds a fresh wrapper from the inflater's context, not the cached hiltContext.
    return target.cloneInContext(FragmentComponentManager.createContextWrapper(target, this));
  }


  @Override
  protected void Q2() {
    super.Q2();
  }


  @Override
  protected void R2() {
    super.R2();

  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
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
  public Context n1() {
    // Null only while super.n1() is null and contextReady is still false.
    if (super.n1() == null && !this.contextReady) {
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
  public void p2(Activity activity) {
    super.p2(activity);
    ContextWrapper wrappedContext = hiltContext;
    // False only if an existing wrapper belongs to a different activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Both steps are guarded, so repeat attaches build the wrapper and inject once.
    ensureContextWrapper();
    inject();
  }

  @Override
  public void q2(Context context) {
    super.q2(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      this.trace = trace;
    } catch (Exception e) {
    }
  }

}
