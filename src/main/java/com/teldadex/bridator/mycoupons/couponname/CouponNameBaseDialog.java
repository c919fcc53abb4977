/*
 * Dialog fragment base that acts as its own Hilt component manager. The component manager is
 * created lazily under double-checked locking and supplies the generated component that inject
 * uses to inject this instance as a CouponNameDialogFragment during onAttach, at most once.
 * getContext and onGetLayoutInflater hand out component wrappers, and Hilt's fragment factory
 * wraps the default view-model factory. It also implements the New Relic trace-field interface and
 * stores the trace it is given.
 */
package com.teldadex.bridator.mycoupons.couponname;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CouponNameBaseDialog extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager, TraceFieldInterface {

    /**
     * volatile, so threads that skip the lock still see a fully built manager once it has been
     * assigned inside the synchronized block.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    private ContextWrapper componentContext;
    private boolean usesFallbackContext;
    private boolean injected = false;
    public Trace _nr_trace;

    /**
     * Package-private constructor, so only classes in this package can subclass this dialog.
     */
    CouponNameBaseDialog() {
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
        // Hilt's factory creates injectable view models from the component and delegates all
        // others to the superclass factory passed here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // The first null check avoids taking the lock once the manager exists; the second, inside
        // the lock, stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (lock) {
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
        if (super.getContext() == null && !usesFallbackContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    protected void inject() {
        // Called from both onAttach overloads, and the flag turns the second call into a no-op;
        // requires this instance to be a CouponNameDialogFragment.
        if (!injected) {
            injected = true;
            ((CouponNameDialogComponent) generatedComponent()).inject((CouponNameDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }
}
