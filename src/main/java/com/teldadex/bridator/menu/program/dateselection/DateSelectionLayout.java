/*
 * Base ConstraintLayout that injects its own dependencies during construction. The constructor
 * calls inject, which fetches the generated component from a lazily created ViewComponentManager
 * and injects this view cast to HRDateSelectionView; the injected flag keeps that to one call.
 */
package com.teldadex.bridator.menu.program.dateselection;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.ui.dateselection.DateSelectionViewInjector;

public abstract class DateSelectionLayout extends ConstraintLayout implements GeneratedComponentManager {
    private boolean injected;
    private ViewComponentManager componentManager;

    /**
     * Package-private, so only classes in this package can subclass it; injection runs before any
     * subclass constructor body.
     */
    DateSelectionLayout(Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        // false means the view has no fragment bindings, so its component comes from the hosting
        // activity.
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((DateSelectionViewInjector) generatedComponent()).injectDateSelectionView((HRDateSelectionView) UnsafeCasts.unsafeCast(this));
        }
    }

}
