/*
 * ConstraintLayout base that injects itself as a TalmetraTabLayout through TalmetraTabInjector
 * during construction, using a lazily created ViewComponentManager.
 */
package com.teldadex.common.ui.talmetra;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.talmetra.di.TalmetraTabInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TalmetraBaseLayout extends ConstraintLayout implements GeneratedComponentManager {
    private ViewComponentManager componentManager;
    private boolean injected;

    TalmetraBaseLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Injection runs right after the super constructor, so dependencies are set before any
        // code that runs after construction, but not while ConstraintLayout's own constructor is
        // running.
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            // Created on first use without locking; the null check only keeps later calls from
            // building a second manager.
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        // false means the view's component is built without fragment bindings, from the activity
        // context rather than from a fragment.
        boolean hasFragmentBindings = false;
        return new ViewComponentManager(this, hasFragmentBindings);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The instance must be a TalmetraTabLayout or the cast throws ClassCastException; the
            // flag keeps injection to one run.
            injected = true;
            ((TalmetraTabInjector) generatedComponent()).injectTabLayout((TalmetraTabLayout) UnsafeCasts.unsafeCast(this));
        }
    }
}
