/*
 * Assigns the supplied AppNavigator to the activity's viewModelFactory field by a direct field
 * write, so that field must be visible within this package.
 */
package com.teldadex.raffle.fenveLia.presentation.activity.fenveLia;

import app.network.AppNavigator;

// Field injector for FenveLiaActivity's navigator.
public abstract class FenveLiaActivityListenerInjector implements dagger.MembersInjector {
    public static void injectNavigator(FenveLiaActivity instance, AppNavigator navigator) {
        instance.viewModelFactory = navigator;
    }
}
