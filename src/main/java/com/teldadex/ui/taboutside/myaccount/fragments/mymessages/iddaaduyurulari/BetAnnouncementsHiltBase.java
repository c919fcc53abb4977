/*
 * Gives an announcements fragment its dependency-injection context and runs its field injection
 * once. Attaching creates a wrapped component context. After that, getContext and the layout
 * inflater hand out that wrapper instead of the host's context, and inject fills the fields
 * through the generated component.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.mymessages.iddaaduyurulari;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import announcements.AnnouncementsComponent;
import app.announcements.AnnouncementsFragment;

import com.teldadex.common.ui.base.BaseRequestFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BetAnnouncementsHiltBase extends BaseRequestFragment {

    private ContextWrapper componentContext;
    private boolean hiltContext;
    private boolean injected = false;

    /**
     * Builds the wrapper only once; later calls keep the first wrapper and the flag that was read
     * with it.
     */
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        // The injected flag makes repeat calls from either onAttach overload do nothing.
        if (!injected) {
            injected = true;
            AnnouncementsComponent injector = ((AnnouncementsComponent) (((dagger.hilt.internal.GeneratedComponentManager) (UnsafeCasts.unsafeCast(this))).generatedComponent()));
            injector.inject((AnnouncementsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Returns the Hilt component context instead of the raw one
    @Override
    public Context getContext() {
        // With no base context, null is returned unless the recorded flag is set, in which case
        // the cached wrapper is returned.
        if (super.getContext() == null && !hiltContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // If a wrapper already exists from an earlier attach, the new activity must be the one it
        // wraps; otherwise checkState throws IllegalStateException with this message.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
