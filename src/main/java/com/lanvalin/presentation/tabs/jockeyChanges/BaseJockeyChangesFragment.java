/*
 * Ties the jockey changes tab to its dependency component through a context wrapper that is made
 * once, on first need, and then reused. getContext, the layout inflater and both onAttach
 * overloads all rely on that wrapper, and each onAttach builds it before injecting. The fields of
 * JockeyChangesFragment are set through the ViewModelInjectable component.
 */
package com.lanvalin.presentation.tabs.jockeyChanges;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseRequestFragment;

import app.injection3.JockeyChangesFragment;
import app.injection3.ViewModelInjectable;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of JockeyChangesFragment: wraps its context in the component context and injects it
 * once on attach.
 */
public abstract class BaseJockeyChangesFragment extends BaseRequestFragment {
    private ContextWrapper componentContext;
    /**
     * Holds the library's get-context-fix-disabled value, read once with the wrapper; it decides
     * whether getContext may return null once the fragment has no host context.
     */
    private boolean contextCheckEnabled;
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCheckEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater gives inflated views a context wrapped around this fragment rather
        // than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        // Set before injecting, so the second call that one attach makes (onAttach(Context) also
        // reaching onAttach(Activity)) does nothing.
        if (!this.injected) {
            this.injected = true;
            ((ViewModelInjectable) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((JockeyChangesFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextCheckEnabled) {
            return null;
        } else {

            ensureContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // True on a first attach, when no wrapper exists yet, or when the old wrapper's activity
        // is the one now attaching; any other case makes checkState throw.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
