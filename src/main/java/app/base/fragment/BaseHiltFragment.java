/*
 * Gives a dialog-sheet fragment its Hilt component and member injection. The component manager is
 * created lazily, once. getContext and the layout inflater are wrapped so that lookups from this
 * fragment's code and views reach its component. On attach, the wrapper context is built, the host
 * activity is checked against any earlier one, and inject runs once, handing this sheet to
 * FragmentComponentInjector.
 */
package app.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import sheet.SheetDialogFragment;

/**
 * Hilt base for SearchablePickerSheet: holds the fragment component and injects the sheet on attach.
 */
public abstract class BaseHiltFragment extends SheetDialogFragment implements GeneratedComponentManager {

    /**
     * Volatile, together with componentLock, so the double-checked creation in getComponentManager
     * publishes one manager to every thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private android.content.ContextWrapper componentContext;
    private boolean contextInjected;
    /**
     * Guards inject, since both onAttach overloads can run for a single attach and a second
     * injection would reassign the fields.
     */
    private boolean injected = false;

    private void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When this flag is false, getContext returns null while the fragment has no host
            // context.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapped context lets views inflated here resolve the
        // fragment's component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting so a re-entrant call cannot inject twice. The cast requires
            // this instance to be a SearchablePickerSheet.
            injected = true;
            ((FragmentComponentInjector) generatedComponent()).injectComponent(((SearchablePickerSheet) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        return (super.getContext() == null && !contextInjected) ? null : this.getModifiedHiltContext();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the fragment is attached to a different activity than
        // the one its wrapper context was built for.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity
                , "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // Inject when the fragment is attached
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // Inject when the fragment is attached
        inject();
    }

    private Context getModifiedHiltContext() {
        injectIfNeeded();
        return componentContext;
    }
}
