/*
 * Dialog fragment base that gives itself a Hilt context wrapper and injects its dependencies once
 * on attach. Each onAttach overload first builds the shared wrapper and then calls inject. inject
 * asks the component behind this object, as an ObjectInjector, to fill it in as an
 * EmailConfirmationCodeSheet. getContext returns the stored wrapper, and onGetLayoutInflater
 * clones the inflater onto a new wrapper, so inflated views and callers see the wrapped context
 * instead of the raw host context.
 */
package com.teldadex.common.ui.verification.email;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.injection.EmailConfirmationCodeSheet;
import app.injection.ObjectInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.teldadex.common.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltEmailVerificationFragment extends BaseDialogFragment {

    /**
     * Guards inject so the component is used only once, even though both onAttach overloads call
     * it.
     */
    private boolean injected3 = false;
    /**
     * Set only when the wrapper is first built, from the Hilt flag read on the base context. While
     * it is false, getContext returns null once the base context is gone.
     */
    private boolean hasHiltParentContext;

    private ContextWrapper contextWrapper;

    private void ensureContext() {
        // The wrapper is built once and kept, so later calls reuse the first base context even if
        // the fragment's context changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * {@inheritDoc}
     *
     * <p>Creates a {@link ContextWrapper} for the {@code LayoutInflater} to use.
     * */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper around the inflater on every call and does not reuse
        // contextWrapper.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Before the first ensureContext the flag is still false, so a fragment that was never
        // attached returns null instead of wrapping a null context.
        if (super.getContext() == null && !hasHiltParentContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists for a different activity, for
        // example when the fragment is attached to a new host and still holds its old wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContext();
        // The wrapper must exist before inject runs, because injection reads this object's
        // component.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }


    @Override
    protected void inject() {
        if (!injected3) {
            // Flipped before injecting, so an injection that throws is not retried on a later
            // attach.
            injected3 = true;
            ObjectInjector injector = ((ObjectInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent());
            injector.injectObject((EmailConfirmationCodeSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    }
