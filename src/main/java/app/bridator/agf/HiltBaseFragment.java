/*
 * Makes a fragment hand out a Hilt component context and injects the concrete fragment once it
 * attaches. Both onAttach overloads build the context wrapper through ensureContextWrapper and
 * then call inject. The injected flag lets the component's injectRaceFragment run at most once per
 * instance. getContext returns that wrapper instead of the host context. onGetLayoutInflater
 * clones the inflater over a wrapper, so views the fragment inflates see the component context
 * too. The wrapper is created on first use and then kept, which is why onAttach(Activity) checks
 * that a later attach names the same activity.
 */
package app.bridator.agf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldadex.common.ui.base.BaseRequestFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment extends BaseRequestFragment {
    private ContextWrapper componentContext;
    /**
     * Set from the get-context fix flag when the wrapper is built. While it is false, getContext
     * returns null once the host context is gone, instead of the kept wrapper.
     */
    private boolean hiltContextValid;
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    protected void inject() {
        // Checked first so that reaching onAttach again does not inject a second time.
        if (!injected) {
            injected = true;
            ((RaceFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectRaceFragment((HRAgfFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @Nullable
    public Context getContext() {
        if (super.getContext() == null && !hiltContextValid) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;

        // Fails when a wrapper already exists but was built over a different activity than the one
        // now attaching.
        Preconditions.checkState(
                (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
