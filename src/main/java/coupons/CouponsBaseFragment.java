/*
 * Hilt fragment base that wraps the host context in a component context and injects members once.
 * On attach it lazily creates the wrapper, checks that the activity has not changed, and then
 * injects. getContext and the layout inflater both hand out the wrapper, so callers and inflated
 * views see the component.
 */
package coupons;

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

public abstract class CouponsBaseFragment extends BaseRequestFragment {
    private ContextWrapper componentContext;
    /**
     * Guards inject so that a repeated onAttach, such as both overloads running for one attach,
     * injects only once.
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
            // The flag is set before the component call. This fragment must be a
            // GeneratedComponentManager and an EditorsFragment, or the casts throw
            // ClassCastException.
            this.injected = true;
            ((CouponsFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((EditorsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once alongside the wrapper; when true, getContext keeps returning the wrapper
            // even after super.getContext() becomes null.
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
        // Fails with this message when an existing wrapper belongs to a different activity,
        // because componentContext is never reset and would keep the old one.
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
        // Reached only when there is no host context and isGeneratedContext is false, which
        // includes every call before the wrapper exists.
        return null;
    }
}
