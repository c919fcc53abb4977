/*
 * Binding-fragment base that owns its own Hilt component manager and injects
 * ValnoRoTutorialFragment's members. The manager is created lazily under a lock. Both onAttach
 * overloads build a component-aware context wrapper once and then inject. getContext() and the
 * layout inflater return that wrapper, and view models come from Hilt's fragment factory wrapped
 * around the default factory.
 */
package com.teldadex.raffle.valnoro.presentation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.teldadex.common.ui.base.BaseBindingFragment;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectedFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager {

    /**
     * Guards the one-time creation of componentManager in getComponentManager().
     */
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    private boolean isHiltContext;
    /**
     * Volatile so that the unlocked null check in getComponentManager() sees a fully published
     * manager created on another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; the inflater function and
     * screen name pass straight to BaseBindingFragment.
     */
    HiltInjectedFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflater, String screenName) {
        super(inflater, screenName);
    }

    // -------------------------------------------------------------------------
    // Context handling
    // -------------------------------------------------------------------------

    @CallSuper
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // While the fragment is detached, returns null unless isHiltContext was set true, in which
        // case the wrapper built on first attach is still returned.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when the wrapper was already built from a different activity, meaning this
        // fragment instance is being attached to a second host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        inject();
    }

    // -------------------------------------------------------------------------
    // Hilt injection
    // -------------------------------------------------------------------------

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: once the manager exists, calls skip the lock; the second check
        // under the lock stops two threads from each creating one.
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
     * Overridable hook that getComponentManager() calls at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the fragment's members once; called from both {@code onAttach} overloads.
     */
    protected void inject() {
        // The flag is set before injecting, so an injection that throws is not retried. The cast
        // below requires the instance to be a ValnoRoTutorialFragment.
        if (!injected) {
            injected = true;
            ((ValnoRoFragmentInjector) generatedComponent())
                    .inject((ValnoRoTutorialFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through the lazily created manager, so the first call here also creates it.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's fragment factory, which uses it as the default
        // for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initContextWrapper() {
        if (componentContext == null) {
            // Built once from the first host context; later calls keep this wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
