/*
 * Hilt base for a bottom-sheet dialog fragment. It wraps the host context so that getContext and
 * inflated layouts resolve through the fragment component, and it injects the fragment once it is
 * attached. The component manager is created lazily under a lock, and generatedComponent reads
 * through it. Each onAttach variant first builds the context wrapper and then injects, so the
 * wrapper exists before injection runs.
 */
package com.teldadex.common.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean contextInjected;

  /**
   * volatile makes the double-checked creation in getComponentManager see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  HiltBottomSheetFragment() {
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, when the wrapper is built. It decides whether getContext keeps returning the
      // wrapper after the host context is gone.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedFragmentState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedFragmentState);
    // Inflated views get a context wrapped around this inflater, so they resolve through the
    // fragment.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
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
    // Returns null only when the host context is gone and the flag is false; otherwise it returns
    // the wrapper made on first use, even after detach.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must be to the same activity as the existing wrapper; a different activity
    // throws IllegalStateException.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check, inside the lock, keeps two threads from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // Both onAttach overloads reach this method, and the flag turns any later call into a no-op.
    // The runtime object must be a BaseDialogFragment and the component a FragmentInjector, or the
    // casts throw.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment(
          (BaseDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
