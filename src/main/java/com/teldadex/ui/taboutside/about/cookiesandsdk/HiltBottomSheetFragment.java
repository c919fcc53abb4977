/*
 * Base for CookiesAndSdkBottomSheetDialog that wraps the fragment's context and injects its fields
 * on attach. Both onAttach overloads build the wrapper, then call inject. inject reads the
 * component from a lazily built FragmentComponentManager and hands the fragment to
 * CookiesFragment_GeneratedInjector. getContext, onGetLayoutInflater and the default view model
 * factory all return component-aware wrappers.
 */
package com.teldadex.ui.taboutside.about.cookiesandsdk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Created once by initContextWrapper and never reset. A later attach to a different activity
     * therefore fails the check in onAttach(Activity).
     */
    private ContextWrapper contextWrapper;

    /**
     * Set from the FragmentGetContextFix flag. When true, getContext keeps returning the wrapper
     * after the superclass context has become null.
     */
    private boolean hasOriginalContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    HiltBottomSheetFragment() {}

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
        ContextWrapper wrapper = contextWrapper;
        // Passes on a first attach or a repeat attach to the same activity. A different activity
        // throws IllegalStateException, because the kept wrapper still points at the old one.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be "
                        + "retained.");
        initContextWrapper();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper, so views inflated for this fragment get the
        // fragment-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Nullable
    @Override
    public Context getContext() {
        // After detach the superclass context is null; this returns null unless the flag keeps the
        // old wrapper in use.
        if (super.getContext() == null && !hasOriginalContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext, because this class's getContext calls back into this method
            // and would recurse while contextWrapper is still null.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasOriginalContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Wraps the default factory so that Hilt view models can be created for this fragment.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    protected void inject() {
        // Onattach can run more than once, but the flag lets the component inject fields only
        // once.
        if (!injected) {
            injected = true;
            ((CookiesFragment_GeneratedInjector) generatedComponent())
                    .injectCookiesFragment((CookiesAndSdkBottomSheetDialog) UnsafeCasts.unsafeCast(this));
        }
    }
}
