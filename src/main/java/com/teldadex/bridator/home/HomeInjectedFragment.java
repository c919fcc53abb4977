/*
 * Hilt injection base for a request fragment. The first attach builds a component-aware wrapper
 * around the host context, confirms that any earlier wrapper belongs to the same activity, and
 * then injects this instance as an HRHomeFragment once. getContext and the cloned layout inflater
 * both hand out component wrappers, so both code and inflated views resolve dependencies from this
 * fragment's component.
 */
package com.teldadex.bridator.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseRequestFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.home.BridaTorBaseFragmentComponent;
import app.home.HRHomeFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HomeInjectedFragment extends BaseRequestFragment {
    /**
     * Null until ensureContextWrapper first runs; after that, getContext returns this same
     * wrapper, and nothing here clears it.
     */
    private ContextWrapper componentContext;

    private boolean usesFallbackContext;

    /**
     * Both onAttach overloads call inject, and the platform may invoke both during one attach, so
     * this flag limits injection to a single call.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BridaTorBaseFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHRHomeFragment((HRHomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When detached with the fallback off, this returns null; with the fallback on, it still
        // returns the wrapper built at attach.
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
