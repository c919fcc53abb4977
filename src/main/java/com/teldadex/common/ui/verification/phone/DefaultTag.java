/*
 * Gives a Material bottom sheet the fragment-scoped component its subclass is injected from. On
 * attach, either onAttach overload first builds a context wrapper tied to this fragment's
 * component, then injects the fragment once. getContext and the layout inflater then hand out that
 * wrapper, so views and lookups resolve through the component. The component manager is created
 * lazily on first use, and the view model factory goes through Hilt's fragment factory.
 */
package com.teldadex.common.ui.verification.phone;

import app.confirmation.dialog.PhoneRetrievalActivityComponent;
import app.confirmation.dialog.PhoneRetrievalDialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the phone number sheet: a bottom sheet whose fields the fragment component injects on attach.
 */
public abstract class DefaultTag extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Built once from the fragment's own context and kept after that, so a later attach must come
     * from the same activity.
     */
    private ContextWrapper contextWrapper;

    /** Keeps track of the component manager scoped to this Fragment. */
    private volatile FragmentComponentManager componentManager;
    /** A Java lock for {@link #componentManager()}. */
    private final Object componentManagerLock = new Object();
    /**
     * Fragment.onAttach(Context) can call the Activity overload, so inject may be reached twice in
     * one attach; this flag turns the second call into a no-op.
     */
    private boolean injected;
    /**
     * When set, getContext keeps returning the wrapper even after the base context has gone null.
     */
    private boolean hasHiltParentContext;

    protected DefaultTag() {
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment's component, not the bare
        // activity context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Creates the component manager once, using double-checked locking.
     */
    public final FragmentComponentManager componentManager() {
        // The volatile field plus the second null check under the lock make sure only one manager
        // is ever created, even when threads race here.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context to wrap, so null is returned unless the flag
        // allows the stored wrapper.
        if (super.getContext() == null && !hasHiltParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        inject();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // The subclass is expected to be PhoneRetrievalDialog, with this component type able
            // to inject it.
            PhoneRetrievalActivityComponent injector = ((PhoneRetrievalActivityComponent) generatedComponent());
            injector.inject((PhoneRetrievalDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
