/*
 * Adds Hilt wiring to a binding-based dialog fragment. Its context and layout inflater are swapped
 * for a ContextWrapper bound to this fragment, and a FragmentComponentManager is created lazily on
 * first use. Each onAttach builds the wrapper in initializeContext, then injectOnce fetches the
 * component through generatedComponent and hands the FenveLiaTutorialDialog to ComponentInjector.
 */
package com.teldadex.raffle.fenveLia.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teldadex.common.ui.base.BaseBindingDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base for FenveLiaTutorialDialog. It owns the dialog's component manager and injects the
 * dialog the first time it is attached.
 */
public abstract class Hilt_FenveLiaTutorialDialog<VB extends ViewBinding> extends BaseBindingDialogFragment<VB> implements GeneratedComponentManager {
    /**
     * Built once from the first base context and reused afterwards; onAttach(Activity) compares
     * its activity with the one now attaching.
     */
    private ContextWrapper contextWrapper;
    /**
     * When true, getContext builds and returns the wrapper even while super.getContext() is null.
     */
    private boolean contextWrapperDisabled;
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set by the first injectOnce call so that later attaches skip injection.
     */
    private boolean injected = false;

    Hilt_FenveLiaTutorialDialog(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater, String str) {
        super(bindingInflater, str);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapper tied to this fragment, so
        // they can reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two racing threads from each creating a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a re-entrant call returns early; the component must
        // implement ComponentInjector for the cast to succeed.
        this.injected = true;
        ((ComponentInjector) generatedComponent()).injectComponent((FenveLiaTutorialDialog) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in a Hilt factory so ViewModels obtained from this fragment
        // can receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Without an attached base context the wrapper is only created when the fix is disabled
        if (super.getContext() == null && !this.contextWrapperDisabled) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists yet; after that the wrapper's
        // activity must be the activity now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context is prepared before injection so getContext already returns the wrapper while
        // injectOnce runs.
        initializeContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectOnce();
    }
}
