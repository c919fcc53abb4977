/*
 * Supplies a LiveVideoFragment with its dependencies and a component-aware context. On attach,
 * through either overload, the host context is wrapped once and inject() then hands this fragment
 * to its component's LiveVideoFragmentInjector, guarded so it happens a single time. Later
 * getContext() calls and every inflater clone expose wrapped contexts, so lookups through them
 * resolve against this fragment's component rather than the bare activity.
 */
package com.teldadex.ui.taboutside.tv.live;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.livevideo.inject.LiveVideoFragmentInjector;
import com.teldadex.common.ui.base.MirrorCheckFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LiveVideoFragmentBase extends MirrorCheckFragment {
    private ContextWrapper contextWrapper;
    private boolean getContextFixDisabled;
    private boolean injected = false;

    // The wrapper is created once, from the first context the fragment receives.
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made per inflation, around the inflater's context, independent of the
        // cached wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((LiveVideoFragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((LiveVideoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment normally reports a null context; only when the library flag turns
        // this fix off does the wrapper cached by an earlier attach come back instead.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws if attached a second time to another activity, since the cached wrapper would
        // keep the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
