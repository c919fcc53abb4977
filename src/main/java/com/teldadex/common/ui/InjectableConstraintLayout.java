/*
 * Base ConstraintLayout that injects its own dependencies from its constructor through Hilt's view
 * component. It lazily creates a ViewComponentManager and asks it for the generated component. It
 * then calls that component's inject with this view, at most once per instance.
 */
package com.teldadex.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.common.ui.DateSelectionViewInjector;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableConstraintLayout extends ConstraintLayout implements
    GeneratedComponentManager {

    private ViewComponentManager componentManager;

    private boolean injected;

    InjectableConstraintLayout(Context context, AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inject runs here, before the body of any subclass constructor.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ViewComponentManager getComponentManager() {
        // Created on first use; no lock guards this creation.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }

        return componentManager;
    }


    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        // The flag keeps repeated calls from injecting twice. The runtime object must be a
        // DateSelectionView and the component a DateSelectionViewInjector, or a ClassCastException
        // is thrown.
        if (!injected) {
            injected = true;
            ((DateSelectionViewInjector) generatedComponent()).inject(
                (DateSelectionView) UnsafeCasts.unsafeCast(this));
        }
    }
}
