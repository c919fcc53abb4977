/*
 * Hilt injection base for a request fragment. On attach it lazily wraps the host context with a
 * fragment component wrapper, rejects a second attach to another activity, and injects this
 * instance, cast to HRProgramFragment, through ProgramComponentInjector.injectComponent exactly
 * once. getContext returns that wrapper, and onGetLayoutInflater clones the inflater onto its own
 * wrapper so inflated views see the same component.
 */
package com.teldadex.bridator.menu.program;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseRequestFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.bridator.program.ProgramComponentInjector;
import app.bridator.program.HRProgramFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class ProgramInjectedFragment extends BaseRequestFragment {
    private ContextWrapper componentContext;

    private boolean usesFallbackContext;

    private boolean injected = false;

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fallback flag is read only when the wrapper is created and is never refreshed,
            // so it reflects the context seen at the first attach.
            usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A separate wrapper around the inflater, rather than componentContext, is used here so
        // views inflated by this fragment can look up its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ProgramComponentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectComponent((HRProgramFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !usesFallbackContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // If a wrapper already exists, its activity must equal the new one; attaching this
        // instance to another activity fails here with an IllegalStateException.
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
