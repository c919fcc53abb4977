/*
 * Adds to BaseDialogFragment a wrapped context, a wrapped layout inflater and one-time member
 * injection for TjkSharedFilterBottomSheetDialog. Each onAttach overload calls ensureContext and
 * then inject. inject casts this object to GeneratedComponentManager, treats its component as
 * FilterComponentInjector and hands it this object. The fields componentContext4 and
 * contextInjected2 play the same part as the wrapper and flag in the other fragment bases.
 */
package com.teldadex.bridator.premade_coupons.ui.shared.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.coupon.filter.TjkSharedFilterBottomSheetDialog;
import couponfilter.FilterComponentInjector;

import com.teldadex.common.ui.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for FilterBottomSheetDialog. The subclass must implement GeneratedComponentManager, or the
 * cast in inject fails.
 */
public abstract class CouponFilterFragmentBase
        extends BaseDialogFragment {

    /**
     * Wrapper built once from the host context and returned by getContext from then on.
     */
    private ContextWrapper componentContext4;
    /**
     * Copied from the context fix flag; when true, getContext keeps returning componentContext4
     * even when the host context is null.
     */
    private boolean contextInjected2;
    /**
     * Ensures inject does its work once, although both onAttach overloads and the base class may
     * call it.
     */
    private boolean injectionDone = false;

    @Override
    public Context getContext ( ) {
        // Before attach, report no context unless the context fix is disabled
        if (super.getContext() == null && !contextInjected2) return null;
        // On the first call after attach this creates componentContext4; later calls reuse it.
        ensureContext();
        return componentContext4;
    }

    private void ensureContext ( ) {
        if (componentContext4 == null) {
            componentContext4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach (Activity activity) {
        super.onAttach(activity);
        // Fails if componentContext4 already exists and points at an activity other than the one
        // being attached now.
        Preconditions.checkState(
                componentContext4 == null || FragmentComponentManager.findActivity(componentContext4) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach (Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    protected void inject ( ) {
        if (!injectionDone) {
            // Set first, so a failing injection is not repeated on a later attach.
            injectionDone = true;
            ((FilterComponentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(
                    this)).generatedComponent()).inject(
                    (TjkSharedFilterBottomSheetDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater (Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater wraps its context with this fragment, so inflated views can reach
        // the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
