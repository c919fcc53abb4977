/*
 * Gives this ConstraintLayout its own Hilt ViewComponentManager, created on first use and then
 * reused, and exposes that manager's component through generatedComponent(). Construction calls
 * injectView once. injectView casts the component to DropdownSelectionListener and calls
 * onDropdownSelected with this view cast to DropdownViewSelector.
 */
package com.teldadex.presentation.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import app.view.listener.DropdownSelectionListener;

public abstract class DropdownViewBase extends ConstraintLayout implements GeneratedComponentManager {

    private ViewComponentManager componentManager;
    private boolean injected;

    DropdownViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs inside the constructor, before subclass field initializers, so an injectView
        // override cannot rely on its own fields yet.
        injectView();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ViewComponentManager getComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    protected void injectView() {
        if (!this.injected) {
            this.injected = true;
            ((DropdownSelectionListener) generatedComponent()).onDropdownSelected((DropdownViewSelector) UnsafeCasts.unsafeCast(this));
        }
    }
}
