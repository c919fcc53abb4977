/*
 * Base fragment that routes its Context, layout inflater and member injection through Hilt's
 * FragmentComponentManager. On first attach it builds one ContextWrapper around the host context,
 * caches it and returns it from getContext. onGetLayoutInflater hands out an inflater bound to a
 * fresh wrapper of its own. inject asks the generated component to fill the fields of the
 * HRBetFragment this object must also be. The injected flag limits injection to once per instance,
 * and the cached wrapper is kept across later attaches.
 */
package app.hilt2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teldadex.common.ui.base.BaseRequestFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends BaseRequestFragment {
    private ContextWrapper contextWrapper;
    private boolean injected = false;
    private boolean usesFallbackContext;

    /**
     * Builds the wrapper only on first use, and later calls keep the first one. The fix flag is
     * read at the same moment from the same base context.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a cloned inflater, so the base inflater is left as it was while views inflated
        // through the clone get the wrapped context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    protected void inject() {
        // Both onAttach overloads call this method. The flag is set before injecting, so only the
        // first call injects. The casts throw ClassCastException unless this object is also a
        // GeneratedComponentManager and an HRBetFragment.
        if (!injected) {
            injected = true;
            ((HiltFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HRBetFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When detached, the base context is null and this returns null. If the fix flag is
        // disabled, the cached wrapper is returned instead.
        if (super.getContext() == null && !usesFallbackContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity than the one the cached wrapper was built from fails
        // this check with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
