/*
 * Hilt injection base for a BaseFragment2 subclass. On the first attach it builds a fragment
 * component wrapper around the host context, checks that any existing wrapper points at the same
 * activity, and injects this instance as an HRMyCouponsFragment through MyCouponsListener.inject
 * once. getContext returns that wrapper, and the layout inflater is cloned onto another wrapper so
 * inflated views share the component.
 */
package com.teldadex.bridator.mycoupons;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseFragment2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.mycoupons.MyCouponsListener;
import app.mycoupons.HRMyCouponsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class MyCouponsInjectedFragment extends BaseFragment2 {
    private ContextWrapper componentContext;

    private boolean usesFallbackContext;

    /**
     * Guards against double injection, since onAttach(Activity) and onAttach(Context) can both run
     * during one attach and each calls inject.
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
            ((MyCouponsListener) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HRMyCouponsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While attached, the wrapper is always returned; when detached, null is returned unless
        // the fallback flag captured at wrapper creation is true.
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
        // Throws IllegalStateException when this instance is attached again to a different
        // activity than the one its wrapper was built for.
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
