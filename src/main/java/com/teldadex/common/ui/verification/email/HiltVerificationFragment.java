/*
 * Dialog fragment base that wraps its context for Hilt and injects itself once when attached. The
 * first onAttach builds and keeps a context wrapper. inject then asks this object's component, as
 * a SettingsInjector, to fill in the fragment as a RetrievalEmailBottomSheet. getContext returns
 * the stored wrapper, while onGetLayoutInflater makes a fresh wrapper around the inflater on each
 * call.
 */
package com.teldadex.common.ui.verification.email;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.injection.RetrievalEmailBottomSheet;
import app.injection.SettingsInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.teldadex.common.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltVerificationFragment extends BaseDialogFragment {

    /**
     * One-shot guard. Both onAttach overloads call inject, but only the first call reaches the
     * component.
     */
    private boolean injected4 = false;
    /**
     * Stays false until ensureContext first runs. After that it decides whether getContext keeps
     * returning the wrapper once the base context is null.
     */
    private boolean hasHiltParentContext;

    private ContextWrapper contextWrapper;

    private void ensureContext() {
        // Only the first call builds the wrapper, so it stays bound to the context present at that
        // moment.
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
        // Each call wraps the inflater anew. Views inflated through it receive a fragment wrapper,
        // not the plain host context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null when there is no base context and the flag is false. This always holds
        // before the first attach, because the flag is only set in ensureContext.
        if (super.getContext() == null && !hasHiltParentContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes when no wrapper exists yet or when the wrapper's activity is this same
        // activity. Otherwise it throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The onAttach(Context) path has no activity check and goes straight to building the
        // wrapper and injecting.
        inject();
    }


    @Override
    protected void inject() {
        if (!injected4) {
            // Set first, so neither a second attach nor a throwing injection leads to another
            // attempt.
            injected4 = true;
            // Casts throw ClassCastException unless the component is a SettingsInjector and
            // UnsafeCasts.unsafeCast(this) is a RetrievalEmailBottomSheet.
            SettingsInjector injector = ((SettingsInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent());
            injector.injectSettings((RetrievalEmailBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    }
