package com.teldadex.ui.taboutside.myaccount.logininfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseRequestFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import gq.d_2;
import gq.e_2;

import login.LoginInfoComponent;

public abstract class LoginInfoHiltBase extends BaseRequestFragment {

    private ContextWrapper componentContext;
    private boolean hiltContext;
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContext = cq.a_2.a(super.getContext());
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
            LoginInfoComponent injector = ((LoginInfoComponent) (((gq.c_2) (e_2.a(this))).generatedComponent()));
            injector.inject((LoginInfoFragment) e_2.a(this));
        }
    }

    // Returns the Hilt component context instead of the raw one
    @Override
    public Context getContext() {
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
        d_2.c(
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
