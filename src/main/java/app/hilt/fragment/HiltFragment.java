/*
 * Base dialog fragment that supplies a Hilt-wrapped context and injects its dependencies once.
 * Both onAttach overloads call ensureContext, which builds and caches a FragmentComponentManager
 * ContextWrapper around the base context, and then call inject, which asks this fragment's
 * generated component for a FragmentInjector and hands it this fragment cast to
 * MultipleCouponDialog. getContext serves the cached wrapper, while onGetLayoutInflater wraps the
 * inflater separately.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseDialogFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragment extends BaseDialogFragment {
    /**
     * Created once in ensureContext and never replaced, so a later attach reuses it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set together with the wrapper from FragmentGetContextFix; when true, getContext keeps
     * returning the wrapper after the base context goes null.
     */
    private boolean isHiltContext;
    private boolean injected = false;

    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is built around the base inflater on each call rather than reusing
        // contextWrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Before the first attach both the base context and the flag are unset, so this returns
        // null.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching is allowed only when FragmentComponentManager.findActivity of the existing wrapper is this activity;
        // otherwise checkState fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    protected void inject() {
        // Prevents a second injection when onAttach runs again; the flag is set before the
        // component call and is never cleared.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((MultipleCouponDialog) UnsafeCasts.unsafeCast(this));
        }
    }
}
