/*
 * Base fragment that builds a Hilt component context for its subclass and injects the subclass the
 * first time it attaches. Each onAttach overload first creates the ContextWrapper if it is missing
 * and then calls inject, so the component is reachable before injection runs. getContext and
 * onGetLayoutInflater then hand out contexts wrapped around that component. The injected flag
 * limits injection to one run per instance. The casts in inject need the runtime object to be both
 * a GeneratedComponentManager and an HRProbablesAgfFragment, otherwise they throw
 * ClassCastException.
 */
package com.teldadex.bridator.probables_agf.tab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseRequestFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.bridator.probables.HRProbablesAgfFragment;
import app.bridator.probables.ResultCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseProbablesTabFragment extends BaseRequestFragment {
    private ContextWrapper contextWrapper;
    private boolean usesHiltContext;
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records the FragmentGetContextFix flag together with the wrapper. When the flag is
            // true, getContext keeps returning the cached wrapper after the host context is gone.
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ResultCallback) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).onResult((HRProbablesAgfFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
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
