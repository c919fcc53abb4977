/*
 * Base class for a bottom-sheet dialog fragment that Hilt injects when it attaches. The first
 * attach wraps the host context around this fragment and caches it. inject() then casts the lazily
 * built component to RaceInfoDetailInjector and fills the concrete RaceInfoDialogFragment once.
 * getContext, the layout inflater and the default ViewModel factory go through Hilt, so views and
 * ViewModels reach this fragment's component.
 */
package com.teldadex.bridator.bulletin.raceinfo.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltRaceInfoDetailSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
  /**
   * Created on first attach by ensureContextWrapper and kept afterwards.
   */
  private ContextWrapper hiltContext;

  /**
   * True when FragmentGetContextFix reports the fix as disabled; getContext then keeps returning
   * the wrapper after detach.
   */
  private boolean contextReady;

  /**
   * volatile so the unlocked null check in getComponentManager sees a complete manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector runs, so a failing injection is not repeated.
   */
  private boolean injected = false;

  /**
   * Package-private: only classes in this package can subclass it.
   */
  HiltRaceInfoDetailSheet() {
  }

  private void ensureContextWrapper() {
    if (this.hiltContext == null) {
      // Invoked during onAttach, when super.getContext() is the host context to wrap.
      this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater target = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this clone get a context wrapping the fragment rather than only the
    // activity.
    return target.cloneInContext(FragmentComponentManager.createContextWrapper(target, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the superclass default and serves ViewModels requested without a
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Before the first attach this yields null without creating the wrapper; after detach it
    // yields null only when contextReady is false.
    if (super.getContext() == null && !this.contextReady) {
      return null;
    }
    this.ensureContextWrapper();
    return this.hiltContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = hiltContext;
    // Fails if this instance, already wrapped for one activity, is attached to another.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: one manager per fragment, and no lock once it exists.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = this.createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public void onAttach(Context context) {
    // The superclass call routes into onAttach(Activity) when a host activity exists, which
    // already wraps and injects, so these calls then do nothing.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * UnsafeCasts.unsafeCast(this) must yield a RaceInfoDialogFragment, or the cast fails.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RaceInfoDetailInjector) generatedComponent()).inject((RaceInfoDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
