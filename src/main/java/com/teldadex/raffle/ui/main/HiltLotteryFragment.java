/*
 * Injects LotteryFragment's members and replaces the fragment's context with a component-aware
 * wrapper. Both onAttach overloads build that wrapper once through initContextWrapper() and then
 * call inject(). getContext() and the layout inflater both hand out the wrapper, so views and
 * callers see the same component context.
 */
package com.teldadex.raffle.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldadex.common.ui.base.BaseFragment2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltLotteryFragment extends BaseFragment2{

    /**
     * Created on the first attach or the first getContext() call and never cleared here, so it
     * keeps pointing at the first host context.
     */
    private ContextWrapper componentContext;
    /**
     * Holds the FragmentGetContextFix flag read for the first context; when true, getContext()
     * keeps returning the wrapper after super.getContext() becomes null.
     */
    private boolean isHiltContext;
    private boolean injected32 = false;

    @CallSuper
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the fragment use a wrapper built from the original inflater, so
        // they resolve the fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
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
        // Fails when a wrapper already exists and was built from a different activity, meaning
        // this fragment instance is being attached to a second host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        inject();
    }

    @Override
    protected void inject() {
        // Injects at most once, because the flag is set before the call. This class does not
        // implement GeneratedComponentManager itself, so the runtime instance must.
        if (!injected32) {
            injected32 = true;
            ((LotteryFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .inject((LotteryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
