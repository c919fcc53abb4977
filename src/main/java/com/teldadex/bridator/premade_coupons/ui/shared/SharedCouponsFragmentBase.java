/*
 * Adds to BaseRequestFragment a context wrapper, a wrapped layout inflater and a single member
 * injection for HRSharedCouponsFragment. When onAttach runs, the wrapper is built first and then
 * inject is called. inject reads generatedComponent() from this object seen as a
 * GeneratedComponentManager, casts the result to SharedCouponsComponentInjector and passes this
 * object as HRSharedCouponsFragment. The wrapper, its flag and the injection flag are set on the
 * first attach and never reset.
 */
package com.teldadex.bridator.premade_coupons.ui.shared;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import sharedcoupons.SharedCouponsComponentInjector;

import com.teldadex.common.ui.base.BaseRequestFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for HRSharedCouponsFragment. The subclass must implement GeneratedComponentManager, or the
 * cast in inject fails.
 */
public abstract class SharedCouponsFragmentBase extends BaseRequestFragment {

    /**
     * Lazily created wrapper that getContext returns in place of the host context.
     */
    private ContextWrapper componentContext;
    /**
     * When true, getContext keeps giving out the wrapper after the host context becomes null.
     */
    private boolean contextInjected;
    /**
     * Guards the injection so that a repeat attach, or a call through the base class, injects
     * nothing a second time.
     */
    private boolean injectionDone = false;

    @Override
    public Context getContext ( ) {
        // Before attach, report no context unless the context fix is disabled
        if (super.getContext() == null && !contextInjected) return null;
        // Only creates the wrapper when none exists yet, so every call after the first returns the
        // same object.
        ensureContextWrapper();
        return componentContext;
    }

    private void ensureContextWrapper ( ) {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach (Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach whose activity differs from the one the existing wrapper was
        // built on.
        Preconditions.checkState(componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach (Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    protected void inject ( ) {
        if (!injectionDone) {
            // Marked done before injecting, so an exception from the component leaves the flag set
            // and no retry happens.
            injectionDone = true;
            ((SharedCouponsComponentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(
                    this)).generatedComponent()).inject(
                    (HRSharedCouponsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater (Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapper of its context, so inflation sees this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
