/*
 * Fragment base wired into Hilt. It lazily creates one FragmentComponentManager, exposes its
 * component through generatedComponent(), and on attach injects this instance as a
 * BaseRequestFragment via FragmentInjectorV. getContext, both onAttach overloads and
 * onGetLayoutInflater go through ensureContextWrapper, which builds one context wrapper for the
 * fragment and caches it. The default ViewModel factory is wrapped by Hilt's fragment factory, and
 * a tracing object can be stored through TraceFieldInterface.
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

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {

    /**
     * Built from the first base context seen and reused for every later getContext call.
     */
    private ContextWrapper contextWrapper;
    /**
     * Hilt's getContext flag, read when the wrapper is built; when true, getContext keeps
     * returning the wrapper after detach.
     */
    private boolean hasBaseContext;
    /**
     * Volatile for the double-checked creation in getComponentManager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    @Override
    public Context getContext() {
        // Returns null only if there is no base context and the recorded flag does not allow the
        // cached wrapper.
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
        // Fails with IllegalStateException when an existing wrapper belongs to another activity,
        // which happens if the instance is reattached to a new activity.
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
        // Fragment.onAttach(Context) also reaches the Activity overload, so inject() runs twice
        // and the injected flag makes the second call a no-op.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper, so inflated views see this fragment's context.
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
        // Double-checked lock: the volatile read skips locking once the manager is set, and the
        // second check stops two threads from creating two managers.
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
     * Overridable factory; getComponentManager calls it at most once per instance.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * Casts the component to FragmentInjectorV, so the component must implement it and this must
     * be a BaseRequestFragment, or the cast fails.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((FragmentInjectorV) generatedComponent())
                    .injectBaseFragmentComponent(
                            (BaseRequestFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    /**
     * Trace object stored by _nr_setTrace for the TraceFieldInterface contract.
     */
    public Trace trace;
    private boolean injected = false;
    HiltFragment() {
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this.trace = trace;
        } catch (Exception e) {

        }
    }
}
