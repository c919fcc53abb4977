/*
 * Gives the share-members dialog Hilt field injection and a context tied to its component. On the
 * first attach, ensureContext caches a wrapper around the host context. inject then takes the
 * generated component as MelbeBexShareMembersInjector and injects this instance as
 * MelbeBexShareMembersDialogFragment, once. getContext returns the cached wrapper, and
 * onGetLayoutInflater clones the inflater onto a wrapper, so views inflated for the dialog also
 * resolve through the component.
 */
package com.quararo.melbebex.presentation.ui.share;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import shareinjection.MelbeBexShareMembersInjector;

public abstract class ShareBaseFragment extends BaseDialogFragment {
  /**
   * Lazily built and never reset here, so after detach it still wraps the first attach's context.
   */
  private ContextWrapper componentContext;

  /**
   * Captured with the wrapper. When true, getContext keeps returning the wrapper even when the
   * base context is null.
   */
  private boolean isInjectedContext;

  /**
   * Set before the injector call, which keeps injection to one run even on repeated attach or a
   * thrown exception.
   */
  private boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isInjectedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives views inflated for this dialog a context resolved through the
    // fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext() {
    // Detached with the flag false means null, the same as a plain dialog fragment.
    if (super.getContext() == null && !isInjectedContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Reattaching is allowed only to the activity behind the cached wrapper; any other activity
    // throws here.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    // androidx's onAttach(Context) also calls this overload when an activity hosts the dialog, so
    // inject guards against a second run.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // For an activity host, the Activity overload has already run inside super.onAttach, so these
    // calls find nothing left to do.
    ensureContext();
    inject();
  }

  // Runs the injection only once per instance.
  @Override
  protected void inject() {
    if (!injected) {
      // This instance must implement GeneratedComponentManager and be a
      // MelbeBexShareMembersDialogFragment; otherwise the casts throw ClassCastException.
      injected = true;
      ((MelbeBexShareMembersInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMelbeBexShareMembersDialogFragment((MelbeBexShareMembersDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
