/*
 * Adds Hilt injection for CommentsFragment on top of BaseRequestFragment. Attaching builds the
 * context wrapper on first need and then runs inject, which takes this object's component as a
 * CommentsComponent and injects the fragment once, guarded by injected14. getContext and
 * onGetLayoutInflater return contexts wrapped with this fragment, so code reaching them goes
 * through that wrapper.
 */
package com.teldadex.bridator.comments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseRequestFragment;

import comments.CommentsComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Injects CommentsFragment through CommentsComponent. castComponent(this) must yield a
 * GeneratedComponentManager, since this class implements none; otherwise inject() throws.
 */
public abstract class HiltCommentsFragment extends BaseRequestFragment {
  private ContextWrapper contextWrapper4;

  /**
   * False until the wrapper is built, so a null superclass context makes getContext return null
   * until then.
   */
  private boolean isHiltContext;

  private boolean injected14 = false;

  /**
   * Built once. isHiltContext is set alongside it and lets getContext() keep returning the wrapper after
   * super returns null.
   */
  private void ensureContextWrapper() {
    if (contextWrapper4 == null) {
      contextWrapper4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }


  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the superclass inflater around a wrapper of its own context tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // Set before injecting, so another onAttach or a failed first injection never injects twice.
    if (!injected14) {
      injected14 = true;
      ((CommentsComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((CommentsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper4;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the existing wrapper belongs to an activity other than the
    // one now attaching.
    Preconditions.checkState(
        contextWrapper4 == null
                || FragmentComponentManager.findActivity(contextWrapper4) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapper first, so getContext already returns it while injection runs.
    ensureContextWrapper();
    inject();
  }
}
