/*
 * Base for RecommendFriendQrDialog as a bottom sheet. On attach it wraps the host context, then
 * injects the dialog once by casting its own generatedComponent() result to BottomSheetInjector.
 * generatedComponent() goes through getComponentManager(), which builds a FragmentComponentManager
 * on first use and reuses it afterwards. getContext() and onGetLayoutInflater() expose
 * fragment-bound contexts, and the default ViewModel factory is obtained from
 * DefaultViewModelFactories.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.presentation.dialog;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Unlike the other bases here, this class is itself the GeneratedComponentManager and creates its
 * own component manager lazily.
 */
public abstract class HiltTallaTixBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;
  private boolean hasHiltContext;
  /**
   * Volatile so that a manager written under componentLock is seen by threads reading it in the
   * lock-free first check.
   */
  private volatile FragmentComponentManager componentManagerField;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  HiltTallaTixBottomSheet() {}

  // Add a HiltContextWrapper to the Fragment's hierarchy
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, from the first real context: when true, getContext() keeps returning the stored
      // wrapper after super.getContext() turns null.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the superclass factory to DefaultViewModelFactories and returns the
    // factory it builds.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Before the first attach the wrapper is null and the flag is false, so this returns null
    // rather than wrapping a null context.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the given message if an earlier attach bound the wrapper to a different activity;
    // the first attach passes because the wrapper is still null.
    Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                    + " retained.");
    ensureContext();
    injectBottomSheet();
  }

  /**
   * Returns the component manager of this fragment, lazily creating one if needed.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: once the field is set, the outer check skips the lock, and the inner
    // check keeps two racing threads from each creating a manager.
    if (componentManagerField == null) {
      synchronized (componentLock) {
        if (componentManagerField == null) {
          componentManagerField = createComponentManager();
        }
      }
    }
    return componentManagerField;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectBottomSheet();
  }

  /**
   * Creates the component manager of this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    // Override point; getComponentManager() calls it only while the field is null, holding the
    // lock.
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this dialog once through the generated component.
   */
  protected void injectBottomSheet() {
    // Both onAttach overloads reach this, and the flag set before the call keeps a later attach
    // from injecting again.
    if (!injected) {
      injected = true;
      ((BottomSheetInjector) this.generatedComponent()).injectBottomSheet((RecommendFriendQrDialog) UnsafeCasts.unsafeCast(this));
    }
  }

}
