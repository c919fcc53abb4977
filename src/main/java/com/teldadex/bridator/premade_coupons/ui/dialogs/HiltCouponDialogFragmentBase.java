/*
 * Gives a DialogFragment a lazily built FragmentComponentManager, a wrapped context and inflater,
 * and member injection on first attach. Either onAttach overload calls initializeContext and then
 * injectIfNecessary. That method casts generatedComponent() to CouponDialogInjector and passes
 * this as a HRBrasaTraSuccessDialog, so a subclass of any other type fails at that cast. The
 * manager is created under componentLock. The context wrapper and its flag are set once and kept
 * for the life of the instance.
 */
package com.teldadex.bridator.premade_coupons.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for HRBrasaTraSuccessDialog: wraps the context, builds the component lazily and injects
 * the dialog once on attach.
 */
public abstract class HiltCouponDialogFragmentBase
        extends DialogFragment
        implements GeneratedComponentManager, TraceFieldInterface {

    /**
     * Built from the first non-null host context and then reused, so a later attach to a different
     * activity is caught by the check in onAttach(Activity).
     */
    private ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() turns null
     * again, for example after detach.
     */
    private boolean contextInjected;
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully assigned
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run for one attach, or when the
     * fragment is attached again.
     */
    private boolean injectionDone = false;
    public Trace trace;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    HiltCouponDialogFragmentBase() {}

    @Override
    public final Object generatedComponent ( ) {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory ( ) {
        // Hilt's fragment factory wraps the default factory passed in from super, so view models
        // can be created from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager ( ) {
        // Double-checked creation: the outer read skips the lock once the manager exists, and the
        // inner read stops two threads that both saw null from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) { // Güvenli çift-kontrol
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Hook that getComponentManager calls at most once per instance; an override changes which
     * manager every later generatedComponent call uses.
     */
    protected FragmentComponentManager createComponentManager ( ) {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext ( ) {
        // Before attach, report no context unless the context fix is disabled
        if (super.getContext() == null && !contextInjected) return null;
        // After attach, the first call builds the wrapper and every later call returns that same
        // object.
        initializeContext();
        return componentContext;
    }

    private void initializeContext ( ) {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach (Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists whose activity is not the one now being attached,
        // which means the instance was kept across activities.
        Preconditions.checkState(componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeContext();
        // Runs in onAttach, before onCreate, so injected members are set before the dialog builds
        // its content.
        injectIfNecessary();
    }

    @Override
    public void onAttach (Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNecessary();
    }

    protected void injectIfNecessary ( ) {
        if (!injectionDone) {
            // The flag is set before the call, so an injection that throws is not attempted again
            // on a later attach.
            injectionDone = true;
            ((CouponDialogInjector) generatedComponent()).inject(
                    (HRBrasaTraSuccessDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater (Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper around its own context, so views inflated through it
        // can reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onStop ( ) {
        super.onStop();
    }

    @Override
    public void onStart ( ) {
        super.onStart();
    }

    @Override
    public void _nr_setTrace (Trace trace ) {
        // Stores the trace and drops any exception.
        try{this.trace = trace;} catch(Exception ignored){}
    }
}
