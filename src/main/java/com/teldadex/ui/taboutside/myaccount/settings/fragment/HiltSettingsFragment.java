/*
 * Gives a pager-tab settings fragment a Hilt component context and injects its members when it
 * attaches. Both onAttach overloads first call ensureContextWrapper, which builds the wrapper
 * around the host context, and then call inject. A flag in inject keeps injection to one run per
 * instance. getContext and onGetLayoutInflater hand out wrapped contexts, so later lookups go
 * through this fragment rather than the bare host. The wrapper is built once and kept, so
 * attaching again to a different activity is rejected.
 */
package com.teldadex.ui.taboutside.myaccount.settings.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.PagerTabsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSettingsFragment
        extends PagerTabsFragment {
    /**
     * Built from the host context on the first attach or getContext call; once set it is never
     * replaced.
     */
    private ContextWrapper componentContext;

    /**
     * Read at the same moment the wrapper is built; while it is false, getContext returns null for
     * a detached fragment.
     */
    private boolean disableGetContext;

    /**
     * Set on the first inject call, so a second call from the other onAttach path does nothing.
     */
    private boolean injected61;

    public HiltSettingsFragment() {
        super();
        injected61 = false;
    }

    /**
     * Only the first call does work, so the wrapper and flag always reflect the first host context
     * seen.
     */
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper tied to this fragment, so views inflated through it resolve
        // against the fragment, not only the activity.
        return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, this));
    }

    @Override
    protected void inject() {
        if (!injected61) {
            // The flag is set before the injection call, so a nested call made during injection is
            // skipped.
            injected61 = true;
            ((app.di.settings.SettingsFragmentMembers) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
                .generatedComponent()).injectSettingsFragment(((com.teldadex.ui.taboutside.myaccount.settings.fragment.SettingsFragment)
                UnsafeCasts.unsafeCast(
                    this)));
        }
    }

    @Override
    public Context getContext() {
        // Example: when detached with the flag false this returns null; with the flag true the
        // cached wrapper is returned even after detach.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a reattach brings a different activity than the one
        // the cached wrapper points at.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built before inject, so getContext already returns it while members are
        // being set.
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
