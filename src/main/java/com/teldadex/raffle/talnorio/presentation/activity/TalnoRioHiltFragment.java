/*
 * Base for a view-binding fragment that fills a TalnoRioTutorialFragment's fields through Hilt
 * when it attaches. On attach it first builds, once, a context wrapper tied to this fragment. It
 * then calls inject(), which gets the component from a lazily created FragmentComponentManager.
 * getContext() and onGetLayoutInflater() hand out wrapped contexts so code inside the fragment
 * reaches the same component. The default view-model factory is wrapped in the same way.
 */
package com.teldadex.raffle.talnorio.presentation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import com.teldadex.common.ui.base.BaseBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class TalnoRioHiltFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {
  /**
   * Built on the first attach or the first getContext() call that has a host. It is never cleared,
   * so it survives detach.
   */
  private ContextWrapper baseContext;

  /**
   * Volatile so that the unlocked read in getComponentManager() sees a fully built manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Recorded from FragmentGetContextFix when the wrapper is built. When true, getContext() keeps
   * returning the cached wrapper after the host is gone.
   */
  private boolean hasBaseContext;

  TalnoRioHiltFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflater, String apiEndpoint) {
    super(inflater, apiEndpoint);
  }

  private void initializeBaseContextIfNeeded() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a fragment-bound wrapper lets views inflated for this fragment
    // reach its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so that two threads racing on the first call create only
        // one manager.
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

  protected void inject() {
    // Member injection runs only once per instance.
    if (!injected) {
      injected = true;
      ((TalnoRioFragmentInjector) generatedComponent()).inject(((TalnoRioTutorialFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the default factory, which is passed in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null and hasBaseContext is still false, so
    // the method returns null. After a detach, it returns the cached wrapper only if
    // hasBaseContext was recorded as true.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initializeBaseContextIfNeeded();
    return baseContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = baseContext;
    // A wrapper left from an earlier attach must belong to this same activity. Attaching to a
    // different activity fails here with the message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeBaseContextIfNeeded();
    // The wrapper must exist before injection so the component resolves against it. If both
    // onAttach overloads run for one attach, the injected flag turns the second inject() into a
    // no-op.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeBaseContextIfNeeded();
    inject();
  }
}
