/*
 * Dialog fragment base, built on BaseDialogFragment2, that sets up Hilt injection for KvkFragment.
 * Both onAttach overloads wrap the host context and trigger a single injection through the
 * component that getComponentManager creates lazily. getContext, the layout inflater and the view
 * model factory all route through Hilt, so the fragment and its views resolve dependencies from
 * that component.
 */
package com.teldadex.common.ui.kvkk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teldadex.common.ui.base.BaseDialogFragment2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Same component and context handling as HiltFragment, but it injects the instance as a
 * KvkFragment.
 */
public abstract class KvkkBaseFragment extends BaseDialogFragment2 implements GeneratedComponentManager {
    /**
     * volatile for the double-checked locking in getComponentManager, which builds the manager at
     * most once under componentLock.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    private boolean hasHiltContext;
    private boolean injectionDone = false;

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Runs only while no wrapper exists, so later calls keep the first wrapper and the
            // first flag value.
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injectionDone) {
            // Setting the flag first keeps the two onAttach paths from injecting twice; the
            // instance must be a KvkFragment or the cast throws.
            injectionDone = true;
            ((KvkkFragmentComponent) generatedComponent()).inject((KvkFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With no host context and hasHiltContext false, null is returned; with the flag true, the
        // cached wrapper from an earlier attach is returned instead.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        boolean attachedToSameActivity = true;
        // Only an existing wrapper is compared, so the first attach always passes; a reattach to a
        // different activity throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }
}
