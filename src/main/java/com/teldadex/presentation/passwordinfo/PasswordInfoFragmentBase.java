/*
 * Gives PasswordInfoFragment Hilt injection on top of BaseInfoFragment. On attach, the host
 * context is wrapped once by FragmentComponentManager and the wrapper is cached. inject() then
 * casts this fragment's component to PasswordInfoFragmentComponent and calls its inject with the
 * fragment, at most once per instance. getContext returns the cached wrapper instead of the raw
 * context, and each layout inflater is cloned with a fresh wrapper.
 */
package com.teldadex.presentation.passwordinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseInfoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import passwordinfo.PasswordInfoFragmentComponent;

public abstract class PasswordInfoFragmentBase extends BaseInfoFragment {

    private ContextWrapper contextWrapper;
    /**
     * Read once, when the wrapper is built. It stays false until the first attach, so getContext
     * returns null before that.
     */
    private boolean contextReady;
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper, apart from the cached one, so views inflated through it
        // can reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Marked before the component call, so onAttach(Context) forwarding to
            // onAttach(Activity) injects only once; a failed injection is not retried.
            injected = true;
            ((PasswordInfoFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PasswordInfoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment reports no context unless the context fix is disabled.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach to a different activity than the cached wrapper's fails here; the first
        // attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
