/*
 * Fragment layer over BaseRequestFragment that hands out a Hilt context wrapper and injects itself
 * through ActivityComponentInjector on attach. getContext, both onAttach overloads and
 * onGetLayoutInflater all go through ensureContextWrapper. That method creates one wrapper lazily
 * and caches it in contextWrapper3. inject() runs at most once per instance, guarded by injected9.
 */
package com.teldadex.common.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends BaseRequestFragment {

    /**
     * Created once by ensureContextWrapper and kept across detach; hasBaseContext2 records Hilt's
     * getContext flag for the same base context.
     */
    private ContextWrapper contextWrapper3;
    private boolean hasBaseContext2;

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the recorded flag is false;
        // otherwise the cached wrapper is returned, even after detach.
        if (super.getContext() == null && !hasBaseContext2) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper3;
    }

    /**
     * Wraps whatever super.getContext() returns, which may already be a wrapper from a superclass.
     */
    private void ensureContextWrapper() {
        if (contextWrapper3 == null) {
            contextWrapper3 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper3;
        // Throws IllegalStateException if a wrapper already exists for a different activity, so an
        // instance reattached to a new activity fails here.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Fragment.onAttach(Context) also reaches the Activity overload, so inject() is called
        // twice and injected9 turns the second call into a no-op.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper, so views inflated from it see this fragment's
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Does not call super.inject(). Calls to inject() on this instance run only this body. It
     * requires this to be a GeneratedComponentManager and a BaseFragment.
     */
    @Override
    protected void inject() {
        if (!injected9) {
            injected9 = true;
            ((ActivityComponentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectActivityComponent(
                            (BaseFragment) UnsafeCasts.unsafeCast(this));
        }
    }
    private boolean injected9 = false;
}
