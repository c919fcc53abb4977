/*
 * Lazily wraps the web fragment's context for Hilt and injects a PersonalInfoFragment's
 * dependencies when the fragment attaches. ensureContextWrapper builds the wrapper once from the
 * parent's context, and getHiltContext hands it out. Both attach callbacks build the wrapper first
 * and then call inject. The injected flag turns later attaches into no-ops. Inflaters are cloned
 * into a fragment-bound wrapper, so views inflated for this fragment see its scoped context.
 */
package com.teldadex.ui.taboutside.myaccount.activities;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseWebFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectableFragment extends BaseWebFragment {

    private ContextWrapper contextWrapper;

    private boolean hasBaseContext;
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built only once; later calls keep this wrapper even if the parent's context changes.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getHiltContext(), this);
            // Recorded together with the wrapper, so before the first ensureContextWrapper it
            // stays false.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getHiltContext());
        }
    }

    @Override
    public LayoutInflater onCreateLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onCreateLayoutInflater(savedInstanceState);
        // The clone keeps the base inflater's settings but resolves its context through a wrapper
        // tied to this fragment.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a re-entrant or second attach skips injection. The casts
            // require this instance to be a PersonalInfoFragment and its component to implement
            // PersonalInfoFragmentInjector2, or a ClassCastException is thrown.
            injected = true;

            ((PersonalInfoFragmentInjector2) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectPersonalInfoFragment((PersonalInfoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getHiltContext() {
        // With no parent context and the flag unset, this returns null instead of building a
        // wrapper around a null context.
        if (super.getHiltContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttachActivity(Activity activity) {
        super.onAttachActivity(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails when a wrapper already exists for a different activity, so a fragment reattached
        // to a new activity is rejected rather than keeping the old wrapper.
        Preconditions.checkState(
                        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments "
                                + "should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
