package com.teldadex.common.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import contextfix.HiltContextChecker;
import components.ComponentHolderUtils;
import components.GeneratedComponentHolder;
import components.Preconditions;

/**
 * Adds its own wrapper and injection flag on top of BaseRequestFragment. These fields are separate
 * from any in the superclass, so this layer builds and checks its own.
 */
public abstract class HiltBaseFragment extends BaseRequestFragment {

    private ContextWrapper contextWrapper3;
    private boolean hasBaseContext2;

    @Override
    public Context n1() {
        if (super.n1() == null && !hasBaseContext2) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper3;
    }

    /**
     * Wraps whatever super.n1() returns, which may already be a wrapper from a superclass.
     */
    private void ensureContextWrapper() {
        if (contextWrapper3 == null) {
            contextWrapper3 = dagger.hilt.android.internal.managers.f_2.b(super.n1(), this);
            hasBaseContext2 = HiltContextChecker.shouldKeepContext(super.n1());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // super.onAttach runs first, so superclass attach work completes before this layer builds
        // its wrapper.
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper3;
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater C2(Bundle savedInstanceState) {
        LayoutInflater inflater = super.C2(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.c(inflater, this));
    }

    /**
     * Does not call super.inject(). Calls to inject() on this instance run only this body. It
     * requires this to be a GeneratedComponentHolder and a BaseFragment.
     */
    @Override
    protected void inject() {
        if (!injected9) {
            injected9 = true;
            ((ActivityComponentInjector) ((GeneratedComponentHolder) ComponentHolderUtils.unsafeCast(this)).generatedComponent())
                    .injectActivityComponent(
                            (BaseFragment) ComponentHolderUtils.unsafeCast(this));
        }
    }
    private boolean injected9 = false;
}
