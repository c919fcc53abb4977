/*
 * DialogFragment base that supplies Hilt dependency injection and holds a New Relic trace. On
 * attach it wraps the host context, lazily builds a FragmentComponentManager and injects the
 * instance once as a BalanceDialog through DialogFragmentComponent. getContext and the layout
 * inflater both expose context wrappers tied to this fragment. View models are created through
 * Hilt's fragment factory, with the superclass factory passed along as its delegate.
 */
package com.teldadex.common.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragment extends DialogFragment implements GeneratedComponentManager, TraceFieldInterface {
    /**
     * volatile, so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private final Object componentLock;
    /**
     * Set from the Hilt flag when the wrapper is built; when true, getContext keeps returning the
     * cached wrapper after the fragment loses its host context.
     */
    private boolean hasHiltContext;
    private boolean injectionDone;
    public Trace trace;

    HiltFragment() {
        componentLock = new Object();
        injectionDone = false;
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Runs only on the first call, so the wrapper and the flag both reflect the context of
            // the first attach.
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper around this fragment, so views inflated through it
        // can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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

    @Override
    public Context getContext() {
        // Before attach, or after detach with hasHiltContext false, there is no context and null
        // is returned.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    protected void injectIfNeeded() {
        if (!injectionDone) {
            // The flag is set before injecting. Both onAttach overloads call here, so injection
            // runs at most once per instance. The instance must be a BalanceDialog or the cast
            // throws ClassCastException.
            injectionDone = true;
            ((DialogFragmentComponent) generatedComponent()).inject((BalanceDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        boolean attachedToSameActivity = true;
        // A wrapper left from an earlier attach to another activity fails the check with
        // IllegalStateException, since its cached context would still point at the old activity.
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

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this.trace = trace;
        } catch (Exception unused) {
        }
    }
}
