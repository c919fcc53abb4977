/*
 * Base for SharedPlayTutorialDialog that adds Hilt injection to a view-binding dialog fragment.
 * The constructor passes the binding inflater and enabled key to BaseBindingDialogFragment.
 * Attaching then builds a context wrapper once and runs inject, which casts the lazily created
 * component to TutorialInjector and injects the dialog a single time. getContext and
 * onGetLayoutInflater return contexts wrapped with this fragment, and
 * getDefaultViewModelProviderFactory returns a factory from DefaultViewModelFactories.
 */
package com.teldadex.bridator.bulletin.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import com.teldadex.common.ui.base.BaseBindingDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltTutorialFragment extends BaseBindingDialogFragment<ViewBinding> implements GeneratedComponentManager {
  /**
   * Volatile and set under componentLock, so at most one manager is created even with concurrent
   * callers.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean isHiltContext;

  private boolean injected = false;

  /**
   * Package-private; both arguments go unchanged to the base class.
   */
  HiltTutorialFragment(Function3<LayoutInflater, ViewGroup, Boolean, ? extends ViewBinding> bindingInflater, String enabledKey) {
    super(bindingInflater, enabledKey);
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same superclass context the wrapper was built from.
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // Checks once without the lock as a fast path and again inside it, so createComponentManager
    // runs at most once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // With isHiltContext false and no superclass context this returns null; otherwise it builds
    // the wrapper if needed and returns it.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity with IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  protected void inject() {
    // Keeps injection to one call even if both onAttach overloads run; the cast requires a
    // SharedPlayTutorialDialog instance.
    if (!injected) {
      injected = true;
      ((TutorialInjector) generatedComponent()).inject(((SharedPlayTutorialDialog) UnsafeCasts.unsafeCast(this)));
    }
  }
}
