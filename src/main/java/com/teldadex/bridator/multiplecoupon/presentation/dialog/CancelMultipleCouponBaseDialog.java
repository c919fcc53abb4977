/*
 * Hilt injection base for a dialog fragment. The first attach creates a component-aware wrapper
 * around the host context, verifies that any previously created wrapper belongs to the same
 * activity, and then injects this instance as a CancelMultipleCouponDialog through
 * CancelMultipleCouponDialogComponent. getContext and onGetLayoutInflater hand out component
 * wrappers, so both code and inflated views resolve from this component.
 */
package com.teldadex.bridator.multiplecoupon.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class CancelMultipleCouponBaseDialog extends BaseDialogFragment {
    private ContextWrapper componentContext;

    private boolean usesFallbackContext;

    /**
     * Set before the component call, so injection is attempted at most once even when both
     * onAttach overloads fire.
     */
    private boolean injected = false;

    private void ensureContext() {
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
    public Context getContext() {
        // For example, after detach super.getContext() is null; with usesFallbackContext false
        // this returns null, and with it true the cached wrapper is returned.
        if (super.getContext() == null && !usesFallbackContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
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
        // Requires this instance to be a CancelMultipleCouponDialog; otherwise the cast fails
        // during attach.
        if (!injected) {
            injected = true;
            ((CancelMultipleCouponDialogComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CancelMultipleCouponDialog) UnsafeCasts.unsafeCast(this));
        }
    }

}
