/*
 * Hilt base fragment for the bank screenshots screen, which also holds a New Relic trace. It wraps
 * the host context in a Hilt context wrapper and returns that wrapper from getContext. Inflaters
 * are cloned into a Hilt wrapper as well. A component manager is created lazily and thread-safely,
 * and members are injected once on attach. The default view model factory is routed through Hilt's
 * fragment factory.
 */
package com.teldadex.deposit.ui.bankscreenshots;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BankScreenshotsFragmentBase extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
  /**
   * Assigned by _nr_setTrace.
   */
  public Trace trace;
  private ContextWrapper contextWrapper;

  /**
   * Holds the FragmentGetContextFix flag result; when true, getContext keeps returning the wrapper
   * even after the host context is gone.
   */
  private boolean hasBaseContext;

  /**
   * Volatile so the unlocked first read in getComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  BankScreenshotsFragmentBase() {
  }

  /**
   * Builds the wrapper once; it is kept afterwards, which is what lets onAttach compare a later
   * activity against it.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context that can reach its Hilt component.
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

  
  @SuppressWarnings("deprecation")
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the second null test under componentLock ensures only one manager is
    // created when threads race.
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

  protected void inject() {
    // The flag is set before injecting, so repeated onAttach calls inject only once.
    if (!injected) {
      injected = true;
      ((BankScreenshotsInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Null only when there is no host context and the flag check gave false.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws when an existing wrapper belongs to a different activity than the one now attaching.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }


  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      this.trace = trace;
    }
    catch (Exception e){
    }
  }
}
