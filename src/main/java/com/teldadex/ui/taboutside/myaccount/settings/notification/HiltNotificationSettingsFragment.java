/*
 * Wraps the notification settings fragment's context for Hilt and injects its members when it
 * attaches. Both onAttach overloads call ensureContextWrapper and then inject. The injected63 flag
 * makes the injection run once per instance. After attach, getContext returns the cached wrapper,
 * and onGetLayoutInflater clones the inflater around a fresh wrapper. A reattach to another
 * activity fails the state check, because the cached wrapper cannot follow it.
 */
package com.teldadex.ui.taboutside.myaccount.settings.notification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseFragment2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltNotificationSettingsFragment
        extends BaseFragment2 {
    /**
     * Holds the wrapper made on first use; it is not rebuilt on later attaches.
     */
    private ContextWrapper componentContext;

    /**
     * Computed together with the wrapper; while false, getContext gives null whenever there is no
     * host context.
     */
    private boolean disableGetContext;

    /**
     * Guards inject against the double call that comes from the two onAttach overloads.
     */
    private boolean injected63;

    public HiltNotificationSettingsFragment() {
        super();
        injected63 = false;
    }

    /**
     * A no-op once the wrapper exists, so the first host context fixes both fields.
     */
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater uses a context tied to this fragment, so views it creates can
        // reach the fragment's bindings.
        return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, this));
    }

    @Override
    protected void inject() {
        if (!injected63) {
            // Set first so a nested call during injection returns without injecting again.
            injected63 = true;
            ((app.injection.settings.NotificationSettingsInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
                ((app.injection.settings.NotificationSettingsFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // Example: with no host and the flag false this gives null; with the flag true the earlier
        // wrapper is still returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a reattach supplies an activity other than the one the
        // wrapper holds.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before inject so getContext returns it during injection.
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
