/*
 * Base dialog fragment that lazily creates a Hilt FragmentComponentManager, exposes its component
 * through GeneratedComponentManager, and injects a PhotoFinishDialogFragment into it once per
 * instance. Attaching builds the ContextWrapper before injecting, and the same wrapper backs
 * getContext and the cloned layout inflater. View models come from a factory that
 * DefaultViewModelFactories wraps around the default one.
 */
package com.teldadex.bridator.results;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseResultsFragment extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager, TraceFieldInterface {
    public Trace trace;
    /**
     * Volatile so that the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads without their taking componentLock.
     */
    private volatile FragmentComponentManager hiltComponentManager;
    private ContextWrapper contextWrapper;
    private boolean usesHiltContext;
    private final Object componentLock = new Object();
    private boolean componentInjected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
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

    /**
     * The unsynchronised read is the fast path once the manager is set. The second check inside
     * the lock stops two threads that both saw null from creating two managers.
     */
    public final FragmentComponentManager getComponentManager() {
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = createComponentManager();
                }
            }
        }
        return hiltComponentManager;
    }

    /**
     * Override point for subclasses. getComponentManager calls it at most once per instance, from
     * inside its lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before the first attach usesHiltContext is false, so with no host this returns null
        // rather than wrapping a null base context.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    protected void injectIfNeeded() {
        // The flag is set before injecting, so a second attach callback returns at once. The cast
        // throws ClassCastException unless this object is a PhotoFinishDialogFragment.
        if (!componentInjected) {
            componentInjected = true;
            ((ResultsFragmentComponent) generatedComponent()).inject((PhotoFinishDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails the state check if a cached wrapper belongs to another activity, which happens
        // when the instance outlives its first host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public void _nr_setTrace(Trace newTrace) {
        try {
            Trace _nr_trace = newTrace;
            this.trace = _nr_trace;
        } catch (Exception e) {
        }
    }

    /**
     * Package-private, so only classes in this package can extend it.
     */
    BaseResultsFragment() {
    }
}
