/*
 * Supplies a login-info fragment with a wrapped component context and injects its fields a single
 * time. Both onAttach overloads create the wrapper and then inject. getContext and
 * onGetLayoutInflater return contexts built from that wrapper, so views and callers see the
 * component context.
 */
package com.teldadex.ui.taboutside.myaccount.logininfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseRequestFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import login.LoginInfoComponent;

public abstract class LoginInfoHiltBase extends BaseRequestFragment {

    private ContextWrapper componentContext;
    private boolean hiltContext;
    private boolean injected = false;

    /**
     * Created lazily the first time it is needed and then reused; the flag is read from the base
     * context at that same moment.
     */
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned around a wrapper, so views inflated by this fragment use the
        // component context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a second onAttach call skips the component lookup.
            injected = true;
            LoginInfoComponent injector = ((LoginInfoComponent) (((dagger.hilt.internal.GeneratedComponentManager) (UnsafeCasts.unsafeCast(this))).generatedComponent()));
            injector.inject((LoginInfoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Returns the Hilt component context instead of the raw one
    @Override
    public Context getContext() {
        // Returns null when detached, unless the flag recorded with the wrapper is set.
        if (super.getContext() == null && !hiltContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
