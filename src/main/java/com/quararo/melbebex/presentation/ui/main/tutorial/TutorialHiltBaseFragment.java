/*
 * Base fragment for TutorialFragment that owns its Hilt component manager, injects the fragment on
 * attach, and supplies Hilt-aware contexts and a view-model factory. getComponentManager lazily
 * creates one FragmentComponentManager per instance under double-checked locking.
 * generatedComponent delegates to it, and inject casts the result to TutorialInjector. Each
 * onAttach calls super, then initContextWrapper, then inject, which runs at most once.
 */
package com.quararo.melbebex.presentation.ui.main.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teldadex.common.ui.base.BaseBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class TutorialHiltBaseFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  private boolean disableContextWrapping;

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can call it; both arguments pass straight to
   * BaseBindingFragment.
   */
  TutorialHiltBaseFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflation, String title) {
    super(bindingInflation, title);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Volatile so a thread that sees it non-null outside the lock also sees the fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Returns the ComponentManager for this.
   *
   * @return The ComponentManager for this.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock so two threads racing past the first check build only one
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ComponentManager.
   *
   * @return The ComponentManager used by this.
   */
  protected FragmentComponentManager createComponentManager() {
    // Overridable, but getComponentManager calls it at most once per instance.
    return new FragmentComponentManager(this);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super
          .getContext(), this);
      disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super
          .getContext());
    }
  }

  /**
   * This method is triggered before onCreateView. Perform field injection here.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      TutorialInjector injector = (TutorialInjector) generatedComponent();
      // The runtime object must be a TutorialFragment, or this throws ClassCastException.
      injector.inject((TutorialFragment) UnsafeCasts.unsafeCast(this));
    }
  }
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands super's factory to Hilt's fragment factory, which uses it as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the context fix is disabled
    if (super.getContext() == null && !disableContextWrapping) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on first attach; a re-attach to a different activity than the one found in the cached
    // wrapper throws IllegalStateException.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach runs first so super.getContext() is non-null when initContextWrapper reads
    // it.
    initContextWrapper();
    inject();
  }
}
