/*
 * Gives MyPromotionsFragment a context wrapper tied to the injection component and injects the
 * fragment's fields once on attach. getContext and the layout inflater both hand out wrapped
 * contexts, so views and code in the fragment resolve through the component. The wrapper is built
 * lazily from the fragment's real context and then cached.
 */
package com.teldadex.ui.taboutside.myaccount.activities;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseWebFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of MyPromotionsFragment that wraps its context and injects its members on attach.
 */
public abstract class MyPromotionsBaseFragment extends BaseWebFragment {
    private ContextWrapper contextWrapper;
    private boolean usesHiltContext;
    private boolean injected = false;

    /**
     * Ensures the {@link #contextWrapper} is initialized.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            // When this flag is false, getContext returns null while the fragment has no real
            // context, instead of returning the cached wrapper.
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a wrapped context, so they reach the same component as the
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((MyPromotionsFragmentInjector) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts
                    .unsafeCast(this)).generatedComponent())
                            .injectMyPromotionsFragment(
                                    ((MyPromotionsFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The cached wrapper is never reset, so attaching again to a different activity fails this
        // state check.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // If both onAttach overloads run for one attachment, the injected flag keeps injection to
        // a single time.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
