/*
 * Hilt fragment base that gives this fragment a component-backed context and performs member
 * injection at most once. Attaching builds the wrapper on first need, confirms that the host
 * activity matches any earlier wrapper, and then injects. The inflater and getContext both return
 * that wrapper, so lookups go through the component.
 */
package matchdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseRequestFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class MatchBaseFragment extends BaseRequestFragment {
    private ContextWrapper componentContext;
    /**
     * Set before injection runs, so later onAttach calls, including both overloads firing for one
     * attach, skip injection.
     */
    private boolean injected = false;
    private boolean isGeneratedContext;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            // The cast chain requires this fragment to be both a GeneratedComponentManager and a
            // PenalizedJockeysFragment; otherwise ClassCastException is thrown.
            this.injected = true;
            ((MatchFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PenalizedJockeysFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured together with the wrapper; a true value keeps getContext returning the
            // wrapper after detach.
            this.isGeneratedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        if (contextWrapper != null) {
            if (FragmentComponentManager.findActivity(contextWrapper) != activity) {
                sameActivity = false;
            }
        }
        // The wrapper is created once and never cleared, so attaching to a different activity
        // would leave it stale; this check rejects that case.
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

    @Override
    public Context getContext() {
        if (super.getContext() != null || this.isGeneratedContext) {
            ensureContextWrapper();
            return this.componentContext;
        }
        // Null is returned only without a host context and with isGeneratedContext false, as
        // before the first wrapper is built.
        return null;
    }
}
