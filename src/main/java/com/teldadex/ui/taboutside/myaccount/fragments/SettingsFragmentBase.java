package com.teldadex.ui.taboutside.myaccount.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseDialogFragment;

import cq.a_2;

import dagger.hilt.android.internal.managers.f_2;

import gq.c_2;
import gq.d_2;
import gq.e_2;

/**
 * Dialog version of the same attach-time wrapping, injecting a RemoveUserBottomSheetDialog.
 */
public abstract class SettingsFragmentBase
    extends BaseDialogFragment {
  private ContextWrapper componentContext5;

  private boolean hasParentContext;

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContext5;
    // Passes on the first attach. Afterwards componentContext5 must match this activity, because
    // it is never rebuilt.
    d_2.c(wrapper == null || f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public Context getContext() {
    // Before attach, returns null instead of wrapping a missing context.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContext();
    return componentContext5;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  private void ensureContext() {
    if (componentContext5 == null) {
      // Created only on the first call. Later attaches reuse this wrapper.
      componentContext5 = f_2.b(super.getContext(), this);
      hasParentContext = a_2.a(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so the two onAttach overloads inject only once between them.
      injected = true;
      SettingsFragmentInjector injector = ((SettingsFragmentInjector) ((c_2) e_2.a(this)).generatedComponent());
      RemoveUserBottomSheetDialog fragment = (RemoveUserBottomSheetDialog) e_2.a(this);
      injector.inject(fragment);
    }
  }
}
