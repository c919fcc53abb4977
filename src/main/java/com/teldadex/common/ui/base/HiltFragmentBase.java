/*
 * Root class of BaseFragment2 that connects it to Hilt. It lazily creates one
 * FragmentComponentManager, exposes its component through generatedComponent(), and on attach
 * injects this instance as a BaseFragment2 through FragmentComponentInjector. Context lookups,
 * both onAttach overloads and layout inflation all go through ensureContextWrapper, which builds
 * one wrapper around the fragment's base context and caches it. It also wraps the default
 * ViewModel factory and stores a tracing object handed in through TraceFieldInterface.
 */
package com.teldadex.common.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager, TraceFieldInterface {

    /**
     * Built from the first base context seen and then reused, including after detach when
     * hasBaseContext allows it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Hilt's getContext flag for the base context, recorded when the wrapper is first built.
     */
    private boolean hasBaseContext;
    /**
     * Volatile so the unlocked first check in getComponentManager sees a fully created manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    @Override
    public Context getContext() {
        // Without a host context the wrapper is only returned when the checker allows it
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // so an instance reattached to a new activity fails before injecting.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Fragment.onAttach(Context) already routed through the Activity overload, so this
        // inject() call finds the flag set and does nothing.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context for this fragment, so views inflated by BaseFragment2
        // subclasses see the same wrapped context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // Double-checked lock: only the first caller creates the manager, and later callers skip
        // the lock.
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
     * Overridable factory that getComponentManager calls at most once per instance.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    protected void inject() {
        // Field injection runs only once, on the first attach
        if (!injected) {
            injected = true;
            ((FragmentComponentInjector) generatedComponent())
                    .injectBaseFragment((BaseFragment2) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes the fragment's default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    /**
     * Trace object set by _nr_setTrace for the TraceFieldInterface contract.
     */
    public Trace trace;

    private boolean injected = false;

    HiltFragmentBase() {
    }


    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this.trace = trace;
        } catch (Exception e) {

        }
    }
}
