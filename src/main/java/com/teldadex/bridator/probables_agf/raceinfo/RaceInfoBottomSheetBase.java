/*
 * Gives a BottomSheetDialogFragment its own lazily created FragmentComponentManager, a wrapped
 * context and inflater, and member injection on first attach. generatedComponent goes through
 * getComponentManager, which creates the manager once under componentLock. Each onAttach overload
 * builds the context wrapper and then calls injectIfNecessary. That method casts the component to
 * RaceInfoInjector and passes this object as a RunDetailBottomSheet, so only that subclass can be
 * injected.
 */
package com.teldadex.bridator.probables_agf.raceinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class RaceInfoBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Built from the first non-null host context; later attaches reuse it, and the activity check
     * in onAttach(Activity) compares against it.
     */
    private ContextWrapper componentContext;
    /**
     * When true, getContext goes on returning the wrapper after super.getContext() becomes null.
     */
    private boolean contextInjected;
    /**
     * Volatile so that a thread taking the unlocked path sees a fully created manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Prevents a second injection across both onAttach overloads or a reattach.
     */
    private boolean injectionDone = false;

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    RaceInfoBottomSheetBase() {}

    @Override
    public final Object generatedComponent ( ) {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory ( ) {
        // Hilt's fragment factory wraps the factory from super, so view models can be built from
        // the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager ( ) {
        // The first null check avoids locking once the manager exists; the second, inside the
        // lock, makes sure that racing threads create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called at most once per instance, by getComponentManager.
     */
    protected FragmentComponentManager createComponentManager ( ) {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext ( ) {
        // Before attach, report no context unless the context fix is disabled
        if (super.getContext() == null && !contextInjected) return null;
        // Creates the wrapper on the first call after attach; after that the same object is
        // returned every time.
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
        // Fails when an existing wrapper's activity differs from the activity now attaching, which
        // means the sheet was kept across activities.
        Preconditions.checkState(componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeContext();
        // Injection happens during attach, before onCreate, so members are ready when the sheet
        // builds its dialog.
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
            // Set before the component call, so a failed injection is not tried again.
            injectionDone = true;
            ((RaceInfoInjector) generatedComponent()).inject(
                    (RunDetailBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater (Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapper of its own context, so inflated views can reach this
        // sheet's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
