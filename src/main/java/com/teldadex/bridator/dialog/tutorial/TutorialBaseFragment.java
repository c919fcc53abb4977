/*
 * Adds Dagger Hilt member injection to a view-binding fragment, for the FixedOddBetTutorialDialog
 * subclass through TutorialSheetComponent. The constructor passes the binding inflater and tag up
 * unchanged. Attaching wraps the host context once, then injects once using a component from a
 * lazily built, lock-guarded manager. That wrapper and component also serve getContext, the cloned
 * layout inflater and the default ViewModel factory, and getContext stays null until a host
 * context exists.
 */
package com.teldadex.bridator.dialog.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teldadex.common.ui.base.BaseBindingFragment;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Generated class to be an extension of {@code FixedOddBetTutorialDialog}.
 */
public abstract class TutorialBaseFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {
  /**
   * Created on demand by getComponentManager; volatile so a published manager is seen fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Made from the first host context and reused afterwards.
   */
  private ContextWrapper contextWrapper;

  /**
   * Mirrors FragmentGetContextFix's report that its fix is disabled; when true, getContext keeps
   * returning the wrapper once the superclass context is null.
   */
  private boolean isHiltContextReady;

  /**
   * Ensures the subclass is injected only once, whichever onAttach overload gets there first.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; VB is produced by calling
   * bindingInflater with an inflater, a parent and a boolean.
   */
  TutorialBaseFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater, String tag) {
    super(bindingInflater, tag);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Reads the superclass context directly, since this class's getContext would loop back here.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a context wrapping this fragment, so views it inflates see that wrapper.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  protected FragmentComponentManager createComponentManager() {
    // Overridable supplier of the manager, invoked once per instance.
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is kept as the fallback inside the returned factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Returns null before any attach, when there is no host context and the flag is false.
    if (super.getContext() == null && !isHiltContextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalStateException if an existing wrapper's activity differs from this one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Second check inside the lock keeps concurrent first calls from creating two managers.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Context context) {
    // The framework may route this through onAttach(Activity) as well; the injected flag keeps the
    // work to one run.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting; this instance must be a FixedOddBetTutorialDialog or the
      // cast throws ClassCastException.
      injected = true;
      ((TutorialSheetComponent) generatedComponent()).injectTutorialSheet((FixedOddBetTutorialDialog) UnsafeCasts.unsafeCast(this));
    }
  }
}
