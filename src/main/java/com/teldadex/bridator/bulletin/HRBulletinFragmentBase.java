/*
 * Base for HRBulletinFragment that wraps the host context for dependency injection and injects the
 * fragment once. Both onAttach overloads build the context wrapper lazily and then call inject.
 * getContext and the layout inflater hand out wrapped contexts instead of the raw host context.
 * The componentContext, contextAttached and injected fields are shared by all of these steps.
 * Together they keep the wrapper creation and the injection from running more than once.
 */
package com.teldadex.bridator.bulletin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseRequestFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HRBulletinFragmentBase extends BaseRequestFragment {
    private ContextWrapper componentContext;
    private boolean contextAttached;
    private boolean injected = false;

    /**
     * Runs its body only while no wrapper exists, so later calls reuse the first wrapper and the
     * flag recorded with it.
     */
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the raw host context passed FragmentGetContextFix; getContext relies on
            // this flag.
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapped context, so views inflated for this fragment see
        // the fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects the fragment's dependencies only once
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            HRBulletinFragmentComponent component = (HRBulletinFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
            HRBulletinFragment fragment = (HRBulletinFragment) UnsafeCasts.unsafeCast(this);
            component.inject(fragment);
        }
    }

    @Override
    public Context getContext() {
        // With no host context, null is returned unless contextAttached is true. In that case the
        // cached wrapper is handed back instead. For example, the flag is false and the fragment
        // is detached, so the result is null.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // An existing wrapper must belong to this same activity. Attaching again to a different
        // activity fails the state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection runs only after the wrapper exists. If both attach overloads run, the second
        // one finds the wrapper cached and injected already true.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
