/*
 * Base fragment that performs Hilt member injection. On attach it builds a component-aware
 * ContextWrapper around the base context. It then injects its fields once, casting the generated
 * component to ListFragmentInjector and passing itself as a TvFragment. getContext returns that
 * wrapper, and layout inflaters are cloned into a wrapper so inflated views resolve through the
 * component too. The wrapper is created once and reused, and the Activity overload of onAttach
 * checks that a repeat attach comes from the same activity.
 */
package app.ui.listing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseRequestFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltInjectableFragment extends BaseRequestFragment {
    /**
     * Both onAttach overloads can run for one attach and each calls inject, so this flag keeps
     * injection to one time.
     */
    private boolean injected;
    private ContextWrapper hiltContextWrapper;
    private boolean contextValid;

    public HiltInjectableFragment() {
        super();
        this.injected = false;
    }

    private void ensureContextWrapper() {
        if (this.hiltContextWrapper != null) {
            return;
        }

        this.hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        // Read by getContext to decide whether to return the wrapper when the base context is
        // null.
        this.contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater, leaving the original one unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects the fields of this fragment once, through the generated component.
    @Override
    protected void inject() {
        if (!this.injected) {
            // Set before the call, so a failing inject is not retried on a later attach.
            this.injected = true;
            ((ListFragmentInjector)(((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())).inject(((TvFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, both the base context and the flag are unset, so null is
        // returned instead of wrapping a null context. With the flag set, the cached wrapper is
        // returned even after the base context is gone.
        if (super.getContext() == null && !this.contextValid) {
            return null;
        }

        this.ensureContextWrapper();
        return this.hiltContextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.hiltContextWrapper;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity than
        // this attach.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

}
