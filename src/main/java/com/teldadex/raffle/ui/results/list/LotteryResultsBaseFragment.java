/*
 * Hilt base for LotteryResultsFragment: it swaps the fragment's context and inflater for wrappers
 * bound to this fragment and injects fields when attached. ensureContextWrapper must run before
 * getContext() can return a wrapper. Both attach overloads do that first and then call inject(),
 * whose flag limits injection to one run. Reattaching to another activity fails the state check
 * because the wrapper is kept.
 */
package com.teldadex.raffle.ui.results.list;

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

import app.raffle.di.LotteryResultsFragmentInjector;

// Hilt base: wraps the fragment context and injects LotteryResultsFragment once attached.
public abstract class LotteryResultsBaseFragment extends BaseFragment2 {

    private ContextWrapper contextWrapper;

    private boolean hasHiltContext;
    private boolean injected = false;

    /**
     * Builds the wrapper from the host context only once, and the flag is read from that same
     * context at that moment.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new wrapper built from it and this fragment, so
        // views inflated for this fragment see that wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((LotteryResultsFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((LotteryResultsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If onAttach(Activity) has already run for this attach, this repeat is harmless: the
        // wrapper already exists and inject() returns at once.
        ensureContextWrapper();
        inject();
    }
}
