/*
 * Attaches a Hilt context wrapper to the login settings fragment and injects its members once it
 * is attached. Each onAttach overload builds the wrapper through ensureContextWrapper and then
 * calls inject. The injected62 flag in inject stops a second injection. getContext and the layout
 * inflater then return contexts tied to this fragment. Because the wrapper is cached for the
 * fragment's lifetime, a later attach to a different activity fails its state check.
 */
package com.teldadex.ui.taboutside.myaccount.settings.login;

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

import loginsettings.ui.LoginSettingsFragment;
import loginsettings.ui.LoginSettingsListener;

public abstract class HiltLoginSettingsFragment
        extends BaseFragment2 {
    /**
     * Created lazily from the host context and kept for the rest of the fragment's life.
     */
    private ContextWrapper componentContext;

    /**
     * Stays false until the wrapper is built; it decides whether a detached fragment's getContext
     * returns null or the cached wrapper.
     */
    private boolean disableGetContext;

    /**
     * Marks that injection already happened, so repeated attach callbacks inject only once.
     */
    private boolean injected62;

    public HiltLoginSettingsFragment() {
        super();
        injected62 = false;
    }

    /**
     * Later calls keep the first wrapper and flag, so a changed host context is not picked up
     * here.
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
        // Inflated views get a context wrapped around this fragment, so they can resolve bindings
        // through it.
        return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, this));
    }

    @Override
    protected void inject() {
        if (!injected62) {
            // The flag is flipped before injecting, so a reentrant call cannot run the injection
            // twice.
            injected62 = true;
            ((LoginSettingsListener) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
                ((LoginSettingsFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment is detached and the fix flag is false; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment attaching to a new activity would keep a wrapper for the old one, so
        // that case throws IllegalStateException.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Builds the wrapper before injecting, so members that read getContext during injection
        // receive it.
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
