/*
 * Base for SelectionSortDialogFragment that adds Hilt injection to a Material bottom-sheet dialog
 * fragment. On attach, ensureContext wraps the host context through FragmentComponentManager.
 * inject then casts the lazily created component to SelectionSortInjector and passes this fragment
 * to it once. getContext and onGetLayoutInflater hand out contexts wrapped together with this
 * fragment, and view models get their factory from DefaultViewModelFactories.
 */
package com.teldadex.bridator.bulletin.selectionsort;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
  /**
   * Package-private, so only classes in this package can extend it.
   */
  HiltBottomSheetFragment() {
  }

  /**
   * Created lazily by getComponentManager; volatile so a thread that reads it as non-null also
   * sees the finished object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix when the wrapper is built; while false, getContext returns null
   * whenever the superclass context is null.
   */
  private boolean isHiltContext;

  private boolean injected = false;

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    // Double-checked locking: the unlocked read skips the lock once set, and the second check
    // inside the lock stops two threads from both creating a manager.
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
    // Passes the superclass factory to DefaultViewModelFactories, which supplies the factory used
    // for this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already exists and its activity differs from the
    // one now attaching.
    Preconditions.checkState(
        contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // Builds the wrapper before injection so getContext already returns it while inject runs.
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
    // If both onAttach overloads run for one attach, this flag limits injection to the first call;
    // the cast needs the instance to be a SelectionSortDialogFragment.
    if (!injected) {
      injected = true;
      ((SelectionSortInjector) generatedComponent()).inject(((SelectionSortDialogFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
